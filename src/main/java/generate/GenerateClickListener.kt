package generate

import android.content.Intent
import android.view.View
import com.taltelor.voiceclonf.ui.generateByAudio.GenerateVoiceByAudioActivity

/**
 * Click action 1 opens the audio picker; the screen receives the pick as request 201.
 */
class GenerateClickListener(private val target: Any, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Any other id is ignored. The pick comes back to the activity under request code 201.
        if (id == 1) {
            (target as GenerateVoiceByAudioActivity).startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("audio/*"), 201)
        }
    }
}
