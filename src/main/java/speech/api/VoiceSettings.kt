/*
 * Groups the stability, similarity boost, integer style and speaker-boost settings for one voice.
 */
package speech.api

data class VoiceSettings(
        val stability: Float,
        val similarity_boost: Float,
        val style: Int,
        val use_speaker_boost: Boolean
)
