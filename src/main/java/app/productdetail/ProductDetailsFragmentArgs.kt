/*
 * Navigation arguments holding one Int id, read from a Bundle's "id" entry. When the key is
 * absent, fromBundle falls back to -1.
 */
package app.productdetail

import android.os.Bundle

data class ProductDetailsFragmentArgs(val id: Int) : androidx.navigation.NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductDetailsFragmentArgs {
            bundle.classLoader = ProductDetailsFragmentArgs::class.java.classLoader
            val productId = bundle.let { bd ->
                if (bd.containsKey("id")) bd.getInt("id") else -1
            }
            return ProductDetailsFragmentArgs(productId)
        }
    }
}
