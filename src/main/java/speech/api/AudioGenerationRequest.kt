/*
 * Carries a voice id, an emotion label and the text for audio generation.
 */
package speech.api

data class AudioGenerationRequest(val voice_id: String, val emotion: String, val text: String)
