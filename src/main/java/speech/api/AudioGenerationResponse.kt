/*
 * Describes one generated audio item; audio_url is nullable, so callers must handle missing audio.
 */
package speech.api

data class AudioGenerationResponse(
    val id: String,
    val name: String,
    val created_at: String,
    val text: String,
    val audio_url: String?,
    val emotion: String
)
