/*
 * Builds the Retrofit AudioApi with Gson conversion and an OkHttp client that adds a bearer token
 * to each request.
 */
package audioapi

import com.taltelor.voiceclonf.data.remote.ApiSettings
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Built once, from the settings read on first use. */
object AudioApiClient {
    @JvmField
    val api: AudioApi = Retrofit.Builder()
        .baseUrl(ApiSettings.audioApiBaseUrl)
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            // The token is read on every request, so a changed property applies without a rebuild;
            // with no token the header is left off.
            ApiSettings.audioApiToken?.let { request.header("Authorization", "Bearer $it") }
            chain.proceed(request.build())
        }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(AudioApi::class.java)
}
