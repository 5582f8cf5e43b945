package speech.api

/**
 * Lighter id-and-name view of a voice, without the quality and sample fields.
 */
data class VoiceEntity(val id: String, val name: String)
