/*
 * Bundles the text, a model id and VoiceSettings into one speech request.
 */
package speech.api

data class TextToSpeechRequest(
        val text: String,
        val model_id: String,
        val voice_settings: VoiceSettings
)
