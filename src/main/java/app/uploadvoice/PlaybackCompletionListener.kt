package app.uploadvoice

import android.media.MediaPlayer
import com.taltelor.voiceclonf.R
import com.taltelor.voiceclonf.ui.generateByAudio.GenerateVoiceByAudioActivity

/**
 * Resets the picked clip's player when playback ends: seek bar at the start, play icon shown.
 */
class PlaybackCompletionListener(private val activity: GenerateVoiceByAudioActivity) : MediaPlayer.OnCompletionListener {
    /**
     * Runs on every finished playback; the player itself is neither reset nor released here.
     */
    override fun onCompletion(player: MediaPlayer?) {
        activity.binding.seekBar.progress = 0
        activity.binding.playPauseButton.setImageResource(R.drawable.baseline_play_arrow_24)
        activity.isPaused = true
    }
}
