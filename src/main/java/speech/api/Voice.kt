/*
 * Describes one voice with its sample count; mos is nullable and may be absent.
 */
package speech.api

data class Voice(
    val id: String,
    val name: String,
    val created_at: String,
    val favorite: Boolean,
    val mos: Double?,
    val samples_count: Int
)
