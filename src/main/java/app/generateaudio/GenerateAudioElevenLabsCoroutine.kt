package app.generateaudio

class GenerateAudioElevenLabsCoroutine(
    private val viewModel: GenerateAudioElevenLabsViewModel,
    private val voiceId: String,
    private val text: String,
) {
    suspend operator fun invoke(
    ) {
        // The repository's result replaces whatever value was stored before, so the last call to
        // finish wins.
        viewModel.mutableResult.value = viewModel.repository.generateAudio(voiceId, text)
    }
}
