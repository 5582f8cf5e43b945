/*
 * Declares the audio API's three POST endpoints for Retrofit. Paths are relative to the base URL
 * set in AudioApiClient, and each suspend method returns the raw Response so apiCall can read the
 * status and the error body.
 */
package audioapi

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import speech.api.AudioGenerationRequest
import speech.api.AudioGenerationResponse
import speech.api.PromptRequest
import speech.api.UploadResponse
import speech.api.Voice

/** The audio API: samples with emotion, voices from a prompt or from an uploaded file. */
interface AudioApi {
    @POST("api/v2/samples")
    suspend fun generateAudio(@Body request: AudioGenerationRequest): Response<AudioGenerationResponse>

    @POST("api/v2/voices/from-prompt/")
    suspend fun generateVoice(@Body request: PromptRequest): Response<Voice>

    /**
     * Multipart form: a name text part plus the file part, whose own headers carry its field name.
     */
    @Multipart
    @POST("api/v2/voices/clone-from-file/")
    suspend fun uploadVoice(@Part("name") name: RequestBody, @Part files: MultipartBody.Part): Response<UploadResponse>
}
