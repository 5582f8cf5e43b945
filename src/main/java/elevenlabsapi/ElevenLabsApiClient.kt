/*
 * Creates the single Retrofit client for the text-to-speech service the first time the object is
 * touched, with JSON bodies converted by Gson.
 */
package elevenlabsapi

import com.taltelor.voiceclonf.data.remote.ApiSettings
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Built once, from the settings read on first use. */
object ElevenLabsApiClient {
    @JvmField
    val api: ElevenLabsApi = Retrofit.Builder()
        .baseUrl(ApiSettings.elevenLabsBaseUrl)
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            // The interceptor runs for every request, so the key is read from settings each time;
            // when there is no key, the header is left off.
            ApiSettings.elevenLabsApiKey?.let { request.header("xi-api-key", it) }
            chain.proceed(request.build())
        }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ElevenLabsApi::class.java)
}
