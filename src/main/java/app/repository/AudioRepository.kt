/*
 * Wraps each AudioApi call in apiCall, so callers get Success or Error instead of a Response or a
 * thrown IOException.
 */
package app.repository

import audioapi.AudioApi
import java.io.File
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import speech.api.AudioGenerationRequest
import speech.api.AudioGenerationResponse
import speech.api.PromptRequest
import speech.api.Result
import speech.api.UploadResponse
import speech.api.Voice

class AudioRepository(private val api: AudioApi) {
    suspend fun generateAudio(voiceId: String, text: String, emotion: String): Result<AudioGenerationResponse> =
        apiCall { api.generateAudio(AudioGenerationRequest(voiceId, emotion, text)) }

    suspend fun generateVoice(name: String, prompt: String): Result<Voice> =
        apiCall { api.generateVoice(PromptRequest(name, prompt)) }

    suspend fun uploadVoice(name: String, file: File): Result<UploadResponse> = apiCall {
        val audio = file.asRequestBody("audio/*".toMediaType())
        api.uploadVoice(name.toRequestBody("text/plain".toMediaType()), MultipartBody.Part.createFormData("files", file.name, audio))
    }
}

/** A 2xx answer with a body is a Success; otherwise an Error with the error body (or the status), or the I/O failure. */
internal suspend fun <T : Any> apiCall(call: suspend () -> Response<T>): Result<T> = try {
    val response = call()
    val body = response.body()
    // A 2xx with a null body also becomes an Error; for example, a 404 with a blank error body
    // yields Error("HTTP 404").
    if (response.isSuccessful && body != null) Result.Success(body)
    else Result.Error(response.errorBody()?.string()?.takeIf { it.isNotBlank() } ?: "HTTP ${response.code()}")
} catch (e: IOException) {
    // Only I/O failures are caught; any other exception reaches the caller.
    Result.Error(e.message ?: e.toString())
}
