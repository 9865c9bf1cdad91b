/*
 * Lets Glide fetch GlideUrl images through an OkHttp client. The factory builds a Loader, the
 * Loader wraps each request in a new Fetcher, and the Fetcher runs one asynchronous call. A
 * successful response hands the body's byte stream to Glide; an IOException or a non-2xx status
 * reports a failure. Glide calls loadData first, then cleanup, which closes what the response left
 * open.
 */
package loaders

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.HttpException
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import java.io.IOException
import java.io.InputStream
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * Makes Glide load network images (GlideUrl) through the given OkHttp client, so they pass the
 * client's interceptors.
 */
class OkHttpLoaderFactory(private val client: OkHttpClient) : ModelLoaderFactory<GlideUrl, InputStream> {

    /**
     * Each build returns a new Loader that shares the same client.
     */
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<GlideUrl, InputStream> = Loader(client)

    override fun teardown() {}

    /** Loads each GlideUrl with one OkHttp call. */
    class Loader(private val client: OkHttpClient) : ModelLoader<GlideUrl, InputStream> {
        override fun buildLoadData(model: GlideUrl, width: Int, height: Int, options: Options): ModelLoader.LoadData<InputStream> =
            ModelLoader.LoadData(model, Fetcher(client, model))

        override fun handles(model: GlideUrl): Boolean = true
    }

    /** Fetches one URL with its headers; the body stays open until cleanup. */
    class Fetcher(private val client: OkHttpClient, private val url: GlideUrl) : DataFetcher<InputStream>, Callback {
        /**
         * The call is kept so that cancel can abort it, and the body and stream are kept so that
         * cleanup can close them after Glide has read the stream.
         */
        private var call: Call? = null
        private var body: ResponseBody? = null
        private var stream: InputStream? = null
        private var callback: DataFetcher.DataCallback<in InputStream>? = null

        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
            val builder = Request.Builder().url(url.toStringUrl())
            for ((name, value) in url.headers) builder.addHeader(name, value)
            this.callback = callback
            // The callback is stored before enqueue because the response may arrive on OkHttp's
            // thread right away.
            call = client.newCall(builder.build()).also { it.enqueue(this) }
        }

        override fun onFailure(call: Call, e: IOException) {
            callback?.onLoadFailed(e)
        }

        override fun onResponse(call: Call, response: Response) {
            body = response.body
            // A 404, for example, becomes HttpException(message, 404). The body is still kept so
            // that cleanup closes it.
            if (response.isSuccessful) {
                stream = body?.byteStream()
                callback?.onDataReady(stream)
            } else {
                callback?.onLoadFailed(HttpException(response.message, response.code))
            }
        }

        /**
         * After cleanup the callback is null, so a response that arrives late reports nothing.
         */
        override fun cleanup() {
            stream?.close()
            body?.close()
            callback = null
        }

        override fun cancel() {
            call?.cancel()
        }

        override fun getDataClass(): Class<InputStream> = InputStream::class.java

        override fun getDataSource(): DataSource = DataSource.REMOTE
    }
}
