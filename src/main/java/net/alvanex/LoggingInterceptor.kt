/*
 * Adds the configured headers and query parameters to each outgoing OkHttp request, then, unless
 * the configured level is 1, writes a boxed trace of the request and its response to the log under
 * the config's tag. The request half logs the URL, then the method with optional headers, then the
 * optional body. The call down the chain is timed, and the response half logs URL, path, success
 * flag, elapsed milliseconds, status, optional headers and optional body. Level 2 shows headers
 * and bodies, 3 only headers and 4 only bodies. Bodies are read from copies, so the caller still
 * receives an unread response body.
 */
package net.alvanex

import app.debug.HitBox
import app.log.Preconditions
import app.text.ContextHelper
import config.Frame
import okhttp3.Interceptor
import okhttp3.internal.http.promisesBody
import okhttp3.internal.http.RealInterceptorChain
import okio.Buffer
import okio.GzipSource
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit

class LoggingInterceptor(val config: Frame) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        // The cast requires the chain to be OkHttp's RealInterceptorChain; any other Chain
        // implementation fails here with ClassCastException.
        val realInterceptorChain = chain as RealInterceptorChain
        var request = realInterceptorChain.request()
        val newBuilder = request.newBuilder()
        val frame = this.config
        // addHeader appends rather than replaces, so a header already on the request keeps its
        // value and gains a second one; entries whose map value is null are skipped.
        for (key in frame.headers.keys) {
            val value = frame.headers[key]
            if (value != null) {
                newBuilder.addHeader(key, value)
            }
        }
        val httpUrl = request.url
        // newBuilder(String) resolves the link against this URL and returns null when it cannot be
        // parsed; passing the URL's own string gives a builder for the same URL.
        val urlBuilder = httpUrl.newBuilder(httpUrl.toString())
        if (urlBuilder != null) {
            val queryParameters = frame.httpUrl
            // Each configured pair is appended, so a name already in the query repeats, e.g.
            // ?page=1 plus page=2 gives ?page=1&page=2.
            for (key in queryParameters.keys) {
                urlBuilder.addQueryParameter(key, queryParameters[key])
            }
        }
        request = newBuilder
            .url(urlBuilder?.build()!!)
            .build()
        // Level 1 sends the augmented request with no logging or timing at all.
        if (frame.level == 1) {
            return realInterceptorChain.proceed(request)
        }
        val lineSeparator = LogFormat.LINE_SEPARATOR
        val requestUrl = request.url
        val urlString = requestUrl.toUrl().toString()
        val headers = request.headers
        val method = request.method
        val requestBodyText: String
        val requestBody = request.body
        if (requestBody != null) {
            val bodyBuilder = StringBuilder().append(lineSeparator).append("Body:").append(lineSeparator)
            // Only bodies with no Content-Encoding, identity or gzip are read; any other encoding
            // gets a placeholder, and a failed write becomes a short JSON-shaped error text
            // instead of aborting the call.
            val bodyText: String = try {
                val contentEncoding = headers["Content-Encoding"]
                if (contentEncoding == null || contentEncoding.equals("identity", ignoreCase = true)
                    || contentEncoding.equals("gzip", ignoreCase = true)
                ) {
                    // The body is written into a separate Buffer, and the charset comes from the
                    // content type or falls back to UTF-8.
                    val buffer = Buffer()
                    requestBody.writeTo(buffer)
                    val contentType = requestBody.contentType()
                    val charset: Charset =
                        contentType?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
                    // When ContextHelper.isPrintable accepts the buffer, the text is followed by
                    // the declared length, e.g. a 12-byte payload ends with "12-byte body";
                    // otherwise only the length is reported.
                    if (ContextHelper.isPrintable(buffer)) {
                        Preconditions.encodeBody(buffer.readString(charset)) + lineSeparator + requestBody.contentLength() + "-byte body"
                    } else {
                        "binary " + requestBody.contentLength() + "-byte body omitted"
                    }
                } else {
                    "encoded body omitted)"
                }
            } catch (e: IOException) {
                "{\"err\": \"" + e.message + "\"}"
            }
            requestBodyText = bodyBuilder.append(bodyText).toString()
        } else {
            requestBodyText = ""
        }
        // Opening border of the request block; the matching closing border is logged once the URL,
        // method and body lines are out.
        HitBox.log(
            frame.logTag,
            "\u250c\u2500\u2500\u2500\u2500\u2500\u2500 Request \u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500"
        )
        val urlLines = arrayOf<String>(
            "URL: $urlString"
        )
        Preconditions.logLines(frame.logTag, urlLines, false)
        val level = frame.level
        // Headers appear only at levels 2 and 3, and only when Preconditions.isEmptyString rejects
        // the headers' string form.
        val showHeaders = level == 3 || level == 2
        val methodText = StringBuilder().append("Method: @").append(method).append(LogFormat.PREFIX_SEPARATOR)
            .append(if (Preconditions.isEmptyString(headers.toString()) || !showHeaders) "" else "Headers:$lineSeparator${Preconditions.headersToString(headers)}")
            .toString()
        // Splitting on the separator turns each header line into its own entry for logLines.
        Preconditions.logLines(
            frame.logTag,
            methodText.split(lineSeparator).toTypedArray(),
            true
        )
        val level2 = frame.level
        // Bodies are logged only at levels 2 and 4; at other levels the body text built above is
        // discarded.
        if (level2 == 2 || level2 == 4) {
            Preconditions.logLines(
                frame.logTag,
                requestBodyText.split(lineSeparator).toTypedArray(),
                true
            )
        }
        HitBox.log(
            frame.logTag,
            "\u2514\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500"
        )
        // The timer brackets only the downstream call, so the request logging above is not counted
        // in the reported milliseconds.
        val nanoTime = System.nanoTime()
        val response: okhttp3.Response
        try {
            response = realInterceptorChain.proceed(request)
        } catch (e: Exception) {
            // A failed call still gets a Response block with a single failure line, and the
            // exception is rethrown unchanged so callers see the same error.
            HitBox.log(
                frame.logTag,
                "\u250c\u2500\u2500\u2500\u2500\u2500\u2500 Response \u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500"
            )
            HitBox.log(frame.logTag, "\u2502 Response failed")
            HitBox.log(
                frame.logTag,
                "\u2514\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500"
            )
            throw e
        }
        // toMillis truncates, e.g. 2,750,000 ns elapsed is reported as 2ms.
        val millis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - nanoTime)
        val isSuccessful = response.isSuccessful
        val pathSegments = requestUrl.pathSegments
        val responseHeaders = response.headers
        val message = response.message
        // The logged response URL is taken from the request URL, not from the response.
        val responseUrl = requestUrl.toString()
        val responseBodyBuilder = StringBuilder().append(lineSeparator).append("Body:").append(lineSeparator)
        val body = response.body!!
        val contentLength = body.contentLength()
        val responseBodyText: String
        // promisesBody is false for HEAD requests and for statuses such as 204 or 304 without a
        // declared length; then a fixed marker replaces the body.
        if (!response.promisesBody()) {
            responseBodyText = "End request - Promises Body"
        } else {
            val contentEncoding = responseHeaders["Content-Encoding"]
            if (contentEncoding != null && !contentEncoding.equals(
                    "identity",
                    ignoreCase = true
                ) && !contentEncoding.equals("gzip", ignoreCase = true)
            ) {
                responseBodyText = "encoded body omitted"
            } else {
                val source = body.source()
                // Requesting Long.MAX_VALUE bytes makes the source hold the whole body in memory;
                // that buffer is only cloned afterwards, never consumed, so the caller can still
                // read the body.
                source.request(Long.MAX_VALUE)
                var buffer = source.buffer
                var gzippedLength: Long? = null
                val equals = "gzip".equals(responseHeaders["Content-Encoding"], true)
                // For gzip, the compressed size is kept and a clone is inflated into a new Buffer,
                // leaving the compressed bytes in the source untouched.
                if (equals) {
                    gzippedLength = buffer.size
                    GzipSource(buffer.clone()).use { gzipSource ->
                        val unzipped = Buffer()
                        unzipped.writeAll(gzipSource)
                        buffer = unzipped
                    }
                }
                val contentType = body.contentType()
                val charset: Charset =
                    contentType?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
                // Branch order matters: non-printable content reports its size after any
                // decompression; any contentLength other than 0, including -1 for unknown, logs
                // the text; only a declared 0 falls through to the size summary, which adds the
                // gzipped size when known, e.g. "120:byte, 80-gzipped-byte body".
                responseBodyText = if (!ContextHelper.isPrintable(buffer)) {
                    "End request - binary " + buffer.size + ":byte body omitted"
                } else if (contentLength != 0L) {
                    Preconditions.encodeBody(
                        buffer.clone().readString(charset)
                    )
                } else if (gzippedLength != null) {
                    "End request - " + buffer.size + ":byte, " + gzippedLength + "-gzipped-byte body"
                } else {
                    "End request - " + buffer.size + ":byte body"
                }
            }
        }
        val responseBodyLog = responseBodyBuilder.append(responseBodyText).toString()
        val responseUrlLines = arrayOf<String>("URL: $responseUrl", "\n")
        val level3 = frame.level
        val showResponseHeaders = level3 == 3 || level3 == 2
        val segments = java.lang.StringBuilder()
        // Segments are rejoined with leading slashes, e.g. [api, v1] becomes /api/v1, and prefix
        // the status line.
        for (path in pathSegments) {
            segments.append("/")
            segments.append(path)
        }
        val segmentString = segments.toString()
        val statusText = (if (segmentString.isNotEmpty()) "$segmentString - " else "") + "[is success : " + isSuccessful + "] - Received in: " + millis + "ms" + LogFormat.PREFIX_SEPARATOR + "Status Code: " + response.code + " / " + message + LogFormat.PREFIX_SEPARATOR + (if (Preconditions.isEmptyString(responseHeaders.toString()) || !showResponseHeaders) "" else "Headers:$lineSeparator${Preconditions.headersToString(responseHeaders)}")
        // Splitting on lineSeparator gives each header line its own logLines entry.
        val statusLines = statusText.split(lineSeparator).toTypedArray()
        HitBox.log(
            frame.logTag,
            "\u250c\u2500\u2500\u2500\u2500\u2500\u2500 Response \u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500"
        )
        Preconditions.logLines(
            frame.logTag,
            responseUrlLines,
            true
        )
        Preconditions.logLines(
            frame.logTag,
            statusLines,
            true
        )
        val level4 = frame.level
        // Same level rule as the request body: only levels 2 and 4 print the response body.
        if (level4 == 2 || level4 == 4) {
            Preconditions.logLines(
                frame.logTag,
                responseBodyLog.split(lineSeparator).toTypedArray(),
                true
            )
        }
        HitBox.log(frame.logTag, "\u2514\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500")
        // The response goes back unchanged; its body source still holds all the bytes buffered
        // above.
        return response
    }
}
