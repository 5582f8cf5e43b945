package recording

import android.media.MediaPlayer
import com.taltelor.voiceclonf.R
import com.taltelor.voiceclonf.ui.generateByMic.GenerateVoiceByMicActivity

/**
 * Resets the recording's player when playback ends: seek bar at the start, play icon shown.
 */
class PlaybackCompletionListener(private val activity: GenerateVoiceByMicActivity) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(player: MediaPlayer?) {
        activity.binding.seekBar.progress = 0
        activity.binding.playPauseButton.setImageResource(R.drawable.play_24dp_000000_fill0_wght400_grad0_opsz24)
        // Marks the player paused, so the state matches the play icon just shown.
        activity.isPaused = true
    }
}
