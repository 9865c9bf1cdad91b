package inspector

import android.content.Context
import collector.InspectorCollector
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import java.io.File
import java.io.IOException

/**
 * Stand-in for Chucker's HTTP inspector interceptor, which the registry doesn't serve. Each call
 * passes through unchanged and is recorded in collector: method, URL, headers with the values of
 * headersToRedact replaced by "**", and up to maxContentLength bytes of each body. A response body
 * is read unless it is known to be empty, or always with alwaysReadResponseBody; it is read
 * through peekBody, so the caller still gets the whole body. Bodies are kept in memory, so
 * cacheDirectoryProvider is never asked for a directory.
 */
class InspectorInterceptor(
    val context: Context,
    val collector: InspectorCollector,
    val maxContentLength: Long,
    val cacheDirectoryProvider: () -> File?,
    val alwaysReadResponseBody: Boolean,
    val headersToRedact: Set<String>,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBody = request.body?.let { body ->
            try {
                val buffer = Buffer()
                body.writeTo(buffer)
                buffer.readUtf8(minOf(buffer.size, maxContentLength))
            } catch (e: IOException) {
                null
            }
        }
        val transaction = InspectorCollector.Transaction(
            request.method, request.url.toString(), redact(request.headers), requestBody, System.currentTimeMillis()
        )
        collector.onRequestSent(transaction)
        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            transaction.error = e.toString()
            collector.onResponseReceived(transaction)
            throw e
        }
        transaction.tookMs = (System.nanoTime() - start) / 1_000_000
        transaction.responseCode = response.code
        transaction.responseHeaders = redact(response.headers)
        if (alwaysReadResponseBody || response.body?.contentLength() != 0L) {
            transaction.responseBody = response.peekBody(maxContentLength).string()
        }
        collector.onResponseReceived(transaction)
        return response
    }

    private fun redact(headers: Headers): List<Pair<String, String>> =
        headers.map { (name, value) ->
            name to if (headersToRedact.any { it.equals(name, ignoreCase = true) }) "**" else value
        }
}
