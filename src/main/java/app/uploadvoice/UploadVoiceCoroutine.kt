/*
 * When invoked, uploads the named audio file through the view model's repository and writes the
 * outcome into the view model's result.
 */
package app.uploadvoice

import java.io.File

class UploadVoiceCoroutine(
    private val viewModel: GenerateVoiceByAudioViewModel,
    private val name: String,
    private val audioFile: File,
    @Suppress("UNUSED_PARAMETER") continuation: Any? = null,
) : suspend () -> Unit {
    override suspend operator fun invoke(
    ){
        viewModel.mutableResult.value = viewModel.repository.uploadVoice(name, audioFile)
    }
}
