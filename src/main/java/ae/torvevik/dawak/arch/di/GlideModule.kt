package ae.torvevik.dawak.arch.di

import android.content.Context
import com.bumptech.glide.b_2
import components.ComponentRegistry
import loaders.OkHttpLoaderFactory
import modules.BaseGlideModule
import network.CryptoInterceptor
import network.ImageEntryPoint
import okhttp3.OkHttpClient

/**
 * Configures Glide to fetch images through an OkHttp client that carries
 * the app's [CryptoInterceptor].
 */
@ae.torvevik.dawak.arch.di.GlideModule
class GlideModule : BaseGlideModule() {
    override fun registerComponents(
        context: Context,
        glide: b_2,
        registry: ComponentRegistry
    ) {
        val entryPoint = com.bumptech.glide.c_2.h(context, ImageEntryPoint::class.java)
        // The interceptor gets the repository from the entry point, not from a constructor
        // parameter.
        val cryptoInterceptor = CryptoInterceptor(entryPoint.dataRepository)
        // Every image request made through this client passes through the interceptor.
        val okHttp = OkHttpClient.Builder()
            .addInterceptor(cryptoInterceptor)
            .build()
        val factory = OkHttpLoaderFactory(okHttp)
        glide.d.l(factory)
    }
}
