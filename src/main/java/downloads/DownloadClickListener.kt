package downloads

import android.view.View
import com.taltelor.voiceclonf.ui.generatedAudio.GeneratedAudioActivity
import com.taltelor.voiceclonf.ui.generatedAudio.GeneratedAudioElevenLabsActivity

/**
 * Click actions by id: 5 leaves the result screen, 6 shares the ElevenLabs clip.
 */
class DownloadClickListener(private val target: Any, private val id: Int) : View.OnClickListener {
    /**
     * target is cast for each id: 5 needs a GeneratedAudioActivity and 6 needs a
     * GeneratedAudioElevenLabsActivity. Any other id does nothing.
     */
    override fun onClick(view: View?) {
        when (id) {
            5 -> (target as GeneratedAudioActivity).onBackPressed()
            6 -> (target as GeneratedAudioElevenLabsActivity).shareAudio()
        }
    }
}
