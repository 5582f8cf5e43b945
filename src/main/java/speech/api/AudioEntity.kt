/*
 * Holds an audio item's URL and its identifier together as immutable values.
 */
package speech.api

data class AudioEntity(
        val url: String,
        val id: String
)
