package voiceprompt

/** Started from Java; the trailing continuation argument the Java callers pass is ignored. */
class GenerateVoiceByPromptAction(
    private val viewModel: GenerateVoiceByPromptViewModel,
    private val name: String,
    private val prompt: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any? = null,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // Sets value directly, so this must run on the main thread, as viewModelScope does.
        viewModel.mutableResult.value = viewModel.repository.generateVoice(name, prompt)
    }
}
