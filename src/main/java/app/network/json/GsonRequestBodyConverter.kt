/*
 * Serializes any value into a JSON request body: the Gson type adapter writes it through a Gson
 * JSON writer into an in-memory okio buffer, whose bytes become a UTF-8 JSON body.
 */
package app.network.json

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import retrofit2.Converter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import java.io.OutputStreamWriter
import java.nio.charset.Charset

/**
 * Gson implementation of [RequestConverter].
 */
class GsonRequestBodyConverter(private val gson: Gson, private val adapter: TypeAdapter<Any?>) : Converter<Any?, RequestBody> {

    override fun convert(value: Any?): RequestBody {
        val buffer = Buffer()
        // The writer encodes characters as UTF-8, matching the charset in the media type.
        val writer = OutputStreamWriter(buffer.outputStream(), UTF_8)
        val jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing flushes buffered characters into the buffer; reading bytes before it could yield
        // an empty or truncated body.
        jsonWriter.close()
        return buffer.readByteString().toRequestBody(JSON_MEDIA_TYPE)
    }

    companion object {
        private val JSON_MEDIA_TYPE = "application/json; charset=UTF-8".toMediaType()
        private val UTF_8 = Charset.forName("UTF-8")
    }
}
