package androidx.navigation

import android.os.Bundle
import kotlin.reflect.KClass

/**
 * Stand-in for NavArgsLazy of navigation-common-ktx 2.3, which navigation-fragment-ktx's
 * navArgs() builds: the registry here serves no navigation-common-ktx of that line (see the
 * README). On first access it reads the arguments through the Args class's static
 * fromBundle(Bundle) and keeps the result.
 */
class NavArgsLazy<Args : NavArgs>(
    private val navArgsClass: KClass<Args>,
    private val argumentProducer: () -> Bundle
) : Lazy<Args> {
    private var cached: Args? = null

    override val value: Args
        get() {
            cached?.let { return it }
            val fromBundle = navArgsClass.java.getMethod("fromBundle", Bundle::class.java)
            @Suppress("UNCHECKED_CAST")
            val args = fromBundle.invoke(null, argumentProducer()) as Args
            cached = args
            return args
        }

    override fun isInitialized(): Boolean = cached != null
}
