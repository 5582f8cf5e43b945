package elevenlabsapi

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import speech.api.TextToSpeechRequest

/** The ElevenLabs text-to-speech API; the body is buffered (no @Streaming), so it can be read on any thread. */
interface ElevenLabsApi {
    /**
     * Returns the raw Response, so an HTTP error status does not throw; callers must check it.
     */
    @Headers("Accept: audio/mpeg")
    @POST("v1/text-to-speech/{voice_id}")
    suspend fun textToSpeech(@Path("voice_id") voiceId: String, @Body request: TextToSpeechRequest): Response<ResponseBody>
}
