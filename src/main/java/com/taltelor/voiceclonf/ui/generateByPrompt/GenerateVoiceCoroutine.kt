/*
 * A suspend () -> Unit block, fit for Coroutines.launch, that saves the given voice through the
 * activity when invoked; the continuation argument is ignored.
 */
package com.taltelor.voiceclonf.ui.generateByPrompt

import speech.api.Voice

/**
 * Saves a voice made from a prompt.
 */
class GenerateVoiceCoroutine(
    private val activity: GenerateVoiceByPromptActivity,
    private val voice: Voice,
    @Suppress("UNUSED_PARAMETER") continuation: Any? = null,
) : suspend () -> Unit {
    override suspend operator fun invoke() = activity.saveVoice(voice)
}
