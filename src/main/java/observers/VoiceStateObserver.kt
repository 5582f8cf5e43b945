/*
 * Reacts to each upload Result posted to the screen's LiveData; a Result that is neither Success
 * nor Error changes nothing.
 */
package observers

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.taltelor.voiceclonf.ui.generateAudio.GenerateAudioActivity
import com.taltelor.voiceclonf.ui.generateByAudio.GenerateVoiceByAudioActivity
import kotlinx.coroutines.launch
import speech.api.Result
import speech.api.UploadResponse

/**
 * Upload result of a voice cloned from a file: a new voice is saved and opened for speech, an error
 * brings the form back with its message.
 */
class VoiceStateObserver(private val activity: GenerateVoiceByAudioActivity) : Observer<Result<UploadResponse>> {
    override fun onChanged(value: Result<UploadResponse>) {
        when (value) {
            is Result.Success -> {
                val upload = value.data
                // The save runs in the process-wide lifecycle scope, which is not cancelled when
                // this activity finishes a few lines below, so the database write can complete
                // after the screen is gone.
                ProcessLifecycleOwner.get().lifecycleScope.launch { GenerateVoiceByAudioActivity.SaveVoiceCoroutine(activity, upload).save() }
                activity.binding.progressLayout.visibility = View.GONE
                val intent = Intent(activity, GenerateAudioActivity::class.java)
                // The new voice's id and name travel as extras under the same keys
                // VoiceClickListener uses for this screen.
                intent.putExtra("id", upload.voice.id)
                intent.putExtra("name", upload.voice.name)
                activity.startActivity(intent)
                activity.finish()
            }
            is Result.Error -> {
                activity.binding.formLayout.visibility = View.VISIBLE
                activity.binding.progressLayout.visibility = View.GONE
                // Re-enabling the upload button lets the user try again after reading the message.
                activity.binding.uploadButton.isEnabled = true
                Toast.makeText(activity, value.message, Toast.LENGTH_LONG).show()
            }
        }
    }
}
