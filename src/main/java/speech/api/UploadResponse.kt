/*
 * Reports quality warning and refusal flags alongside the Voice the upload produced.
 */
package speech.api

data class UploadResponse(
    val warn_for_quality: Boolean,
    val refused_for_quality: Boolean,
    val voice: Voice
)
