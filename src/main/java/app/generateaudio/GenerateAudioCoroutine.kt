/*
 * Packages one audio request as a suspend lambda with its voice, text and emotion captured.
 */
package app.generateaudio

class GenerateAudioCoroutine(
    private val viewModel: GenerateAudioViewModel,
    private val voiceId: String,
    private val text: String,
    private val emotion: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any? = null,
) : suspend () -> Unit {
    override suspend operator fun invoke(
    ) {
        // Stores the repository's answer in the view model's result.
        viewModel.mutableResult.value = viewModel.repository.generateAudio(voiceId, text, emotion)
    }
}
