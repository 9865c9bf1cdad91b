/*
 * Stands for a callable reference to MultiTouchViewPager.onPageScrollStateChanged as a
 * one-argument Int function, supplying the name, signature and owner that Kotlin reflection reads
 * from a function reference.
 */
package app.viewer

import com.stfalcon.imageviewer.common.pager.MultiTouchViewPager
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class PageScrollStateListener(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int
) : FunctionReference(arity, receiver, owner, name, signature, flags),
    Function1<Int, Unit> {
    /**
     * The cast throws ClassCastException if the reference was bound to anything other than a
     * MultiTouchViewPager.
     */
    override fun invoke(state: Int) {
        // The bound pager needs no work for a scroll state change.
        receiver as MultiTouchViewPager
    }

    override val name: String
        get() {
            return "onPageScrollStateChanged"
        }
    /**
     * (I)V is the JVM descriptor of a method taking one int and returning void.
     */
    override fun getSignature(): String {
        return "onPageScrollStateChanged(I)V"
    }

    override fun getOwner(): KDeclarationContainer? {
        return Reflection.getOrCreateKotlinClass(
            MultiTouchViewPager::class.java
        )
    }
}
