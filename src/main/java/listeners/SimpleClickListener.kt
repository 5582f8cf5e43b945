/*
 * Dispatches by the id given at construction and casts target to the matching activity on each
 * click, so a mismatched pair throws only when tapped.
 */
package listeners

import android.view.View
import androidx.lifecycle.viewModelScope
import app.uploadvoice.UploadVoiceCoroutine
import com.taltelor.voiceclonf.ui.generateByMic.GenerateVoiceByMicActivity
import com.taltelor.voiceclonf.ui.generateByPrompt.GenerateVoiceByPromptActivity
import kotlinx.coroutines.launch
import java.io.File

/**
 * Click actions by id: 2 uploads the recording with its name, 3 copies the second sample prompt into
 * the prompt field.
 */
class SimpleClickListener(private val target: Any, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (id) {
            2 -> {
                val activity = target as GenerateVoiceByMicActivity
                val file = File(activity.outputPath.toString())
                val name = activity.binding.nameInput.text.toString()
                // The form is hidden and the button disabled, so a second tap cannot start another
                // upload while this one runs.
                activity.binding.inputLayout.visibility = View.GONE
                activity.binding.progressBar.visibility = View.VISIBLE
                activity.binding.generateButton.isEnabled = false
                val viewModel = activity.viewModel
                // viewModelScope keeps the upload running across configuration changes and cancels
                // it when the view model is cleared.
                viewModel.viewModelScope.launch { UploadVoiceCoroutine(viewModel, name, file)() }
            }
            3 -> {
                val binding = (target as GenerateVoiceByPromptActivity).binding
                binding.promptInput.setText(binding.secondExampleText.text)
            }
        }
    }
}
