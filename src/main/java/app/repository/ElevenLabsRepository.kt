/*
 * Sends text to the ElevenLabs text-to-speech call with a fixed model and fixed voice settings,
 * and returns the raw audio body through apiCall's Success or Error.
 */
package app.repository

import elevenlabsapi.ElevenLabsApi
import okhttp3.ResponseBody
import speech.api.Result
import speech.api.TextToSpeechRequest
import speech.api.VoiceSettings

class ElevenLabsRepository(private val api: ElevenLabsApi) {
    suspend fun generateAudio(voiceId: String, text: String): Result<ResponseBody> = apiCall {
        api.textToSpeech(voiceId, TextToSpeechRequest(text, "eleven_multilingual_v2", VoiceSettings(0.5f, 0.75f, 0, true)))
    }
}
