/*
 * Turns a tap into an action on the screen the listener was built for: id picks a branch, and
 * target is cast to that branch's activity, so a mismatched pair throws ClassCastException on tap.
 * The play branch toggles the activity's shared player and icon, and restarts its progress updater
 * on resume; any other id does nothing.
 */
package actions

import android.view.View
import com.taltelor.voiceclonf.R
import com.taltelor.voiceclonf.ui.createVoice.CreateVoiceActivity
import com.taltelor.voiceclonf.ui.generatedAudio.GeneratedAudioActivity
import com.taltelor.voiceclonf.ui.generatedAudio.GeneratedAudioElevenLabsActivity

/**
 * Click actions by id: 1 leaves the create screen, 4 downloads a generated clip, 5 plays or pauses
 * the ElevenLabs clip.
 */
class ActionClickListener(private val target: Any, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (id) {
            1 -> (target as CreateVoiceActivity).onBackPressed()
            4 -> (target as GeneratedAudioActivity).downloadAudio()
            5 -> {
                val activity = target as GeneratedAudioElevenLabsActivity
                // With no player, the tap does nothing.
                val player = activity.mediaPlayer ?: return
                if (player.isPlaying) {
                    player.pause()
                    activity.binding.playPauseButton.setImageResource(R.drawable.baseline_play_arrow_24)
                } else {
                    activity.isPaused = false
                    player.start()
                    activity.binding.playPauseButton.setImageResource(R.drawable.baseline_pause_24)
                    activity.handler.postDelayed(activity.progressUpdater, 0)
                }
            }
        }
    }
}
