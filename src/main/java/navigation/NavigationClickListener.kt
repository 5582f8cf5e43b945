/*
 * Dispatches by the constructor id to one of two activities, casting target on each click; unknown
 * ids do nothing.
 */
package navigation

import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import app.generateaudio.GenerateAudioElevenLabsCoroutine
import com.taltelor.voiceclonf.ui.createVoice.CreateVoiceActivity
import com.taltelor.voiceclonf.ui.generateAudio.GenerateAudioElevenLabsActivity
import com.taltelor.voiceclonf.ui.generateByAudio.GenerateVoiceByAudioActivity
import kotlinx.coroutines.launch
import speech.api.Result

/**
 * Click actions by id: 2 opens cloning from an audio file, 3 generates speech with an ElevenLabs
 * voice when the text fits in the characters left.
 */
class NavigationClickListener(private val target: Any, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (id) {
            2 -> {
                val activity = target as CreateVoiceActivity
                activity.startActivity(Intent(activity, GenerateVoiceByAudioActivity::class.java))
                // Finishing the chooser means back from the audio cloning screen does not return
                // to it.
                activity.finish()
            }
            3 -> {
                val activity = target as GenerateAudioElevenLabsActivity
                // With no voice id extra, the click returns before touching the UI.
                val voiceId = activity.intent.getStringExtra("id") ?: return
                activity.binding.progressBar.visibility = View.VISIBLE
                activity.binding.generateButton.isEnabled = false
                val viewModel = activity.viewModel
                val text = activity.binding.textInput.text.toString()
                // The text must be no longer than the characters the view model allows. With
                // maxLength 100, a 100-character text is sent and a 101-character text is
                // rejected.
                if (viewModel.maxLength >= text.length) {
                    viewModel.viewModelScope.launch { GenerateAudioElevenLabsCoroutine(viewModel, voiceId, text)() }
                } else {
                    // Posting to mutableResult delivers this error to whatever observes that
                    // LiveData, just as a failed request would.
                    viewModel.mutableResult.value = Result.Error("Number of Characters exceed available Tokens")
                }
            }
        }
    }
}
