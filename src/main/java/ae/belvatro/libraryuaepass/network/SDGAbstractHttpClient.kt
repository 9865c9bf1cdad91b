package ae.belvatro.libraryuaepass.network

import okhttp3.Credentials
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit requesters of one BelmeTra host. When a client id and secret are given they
 * go with every request as HTTP Basic client authentication, never as request parameters.
 */
abstract class SDGAbstractHttpClient(
    val url: String,
    private val clientId: String?,
    private val clientSecret: String?
) {
    private val retrofit: Retrofit by lazy {
        val httpClient = OkHttpClient.Builder()
        if (clientId != null && clientSecret != null) {
            httpClient.addInterceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder()
                        .header("Authorization", Credentials.basic(clientId, clientSecret))
                        .build()
                )
            }
        }
        Retrofit.Builder()
            .baseUrl(url)
            .client(httpClient.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun <T> createRequester(requesterClass: Class<T>): T = retrofit.create(requesterClass)
}
