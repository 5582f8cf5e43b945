package com.taltelor.voiceclonf.ui.generateByMic

import speech.api.UploadResponse

/**
 * Saves the voice of a recording's upload result.
 */
class SaveVoiceCoroutine(
    private val activity: GenerateVoiceByMicActivity,
    private val upload: UploadResponse,
    @Suppress("UNUSED_PARAMETER") continuation: Any? = null,
) : suspend () -> Unit {
    /**
     * Runs saveVoice in the coroutine that invokes it; the continuation argument is ignored.
     */
    override suspend operator fun invoke() = activity.saveVoice(upload)
}
