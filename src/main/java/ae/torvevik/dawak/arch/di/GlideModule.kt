/*
 * When Glide registers its components, this module builds an OkHttp client whose interceptor takes
 * its data repository from a Hilt entry point on the application. It then makes that client's
 * loader factory the only one Glide uses to turn a GlideUrl into an InputStream.
 */
package ae.torvevik.dawak.arch.di

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry as ComponentRegistry
import loaders.OkHttpLoaderFactory
import com.bumptech.glide.module.AppGlideModule as BaseGlideModule
import network.CryptoInterceptor
import network.ImageEntryPoint
import okhttp3.OkHttpClient
import com.bumptech.glide.load.model.GlideUrl
import java.io.InputStream

/**
 * Configures Glide to fetch images through an OkHttp client that carries
 * the app's [CryptoInterceptor].
 */
@com.bumptech.glide.annotation.GlideModule
class GlideModule : BaseGlideModule() {
    override fun registerComponents(
        context: Context,
        glide: Glide,
        registry: ComponentRegistry
    ) {
        val entryPoint = dagger.hilt.android.EntryPointAccessors.fromApplication(context, ImageEntryPoint::class.java)
        val cryptoInterceptor = CryptoInterceptor(entryPoint.dataRepository)
        val okHttp = OkHttpClient.Builder()
            .addInterceptor(cryptoInterceptor)
            .build()
        val factory = OkHttpLoaderFactory(okHttp)
        // Replace drops the default and any earlier loaders for GlideUrl to InputStream, so every
        // such image load passes through the interceptor.
        glide.registry.replace(GlideUrl::class.java, InputStream::class.java, factory)
    }
}
