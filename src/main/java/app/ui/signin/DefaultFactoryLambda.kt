package app.ui.signin

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * A zero-argument function that returns the ViewModelProvider.Factory for ViewModels kept by the
 * owner in ownerLazy. The 0 passed to Lambda is its arity and matches Function0. Nothing is cached
 * here. Each invoke reads the default factory again, while the owner itself is held by the Lazy.
 */
class DefaultFactoryLambda(val fragment: Fragment, val ownerLazy: Lazy<ViewModelStoreOwner>, val variant: Int) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    /**
     * Reading ownerLazy.value runs the lazy initializer on the first call. So the owner is
     * resolved when a factory is first requested, not when this object is built. If that
     * initializer throws, invoke throws as well and no factory is returned.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // Every branch runs the same steps and returns the same factory, so variant never changes
        // the result. This includes else, which takes any value outside 0 to 28. Editing a single
        // branch would make only that variant behave differently.
        return when (variant) {
            0 -> {
                // 1. آیا با androidx.lifecycle.HasDefaultViewModelProviderFactory سازگار است؟
                val owner = ownerLazy.value
                // An owner that implements only ViewModelStoreOwner gives null here rather than a
                // ClassCastException. The lookup then moves on to the fragment's factory.
                val owner1stCast = if (owner is HasDefaultViewModelProviderFactory) owner else null
                // The safe call keeps ownerFactory null whenever the check above gave null. The
                // null test below therefore also handles an owner of the wrong type.
                val ownerFactory = owner1stCast?.defaultViewModelProviderFactory

                // The owner's own factory comes first, so the factory matches the store the
                // ViewModels live in. The fragment's factory is only the fallback. For example, if
                // the owner is this fragment, the result is the fragment's factory either way. An
                // owner that implements the interface supplies its own factory. An owner that only
                // holds a ViewModelStore falls back to the fragment's factory.
                if (ownerFactory != null) {
                    // یافت شد: Factory پیش‌فرض همان owner را برگردان
                    ownerFactory
                } else {
                    // جایگزین: از Factory پیش‌فرض Fragment استفاده کن
                    fragment.defaultViewModelProviderFactory
                }
            }
            1 -> {
                // 1. آیا با androidx.lifecycle.HasDefaultViewModelProviderFactory سازگار است؟
                val owner = ownerLazy.value
                val owner1stCast = if (owner is HasDefaultViewModelProviderFactory) owner else null
                val ownerFactory = owner1stCast?.defaultViewModelProviderFactory

                if (ownerFactory != null) {
                    // یافت شد: Factory پیش‌فرض همان owner را برگردان
                    ownerFactory
                } else {
                    // جایگزین: از Factory پیش‌فرض Fragment استفاده کن
                    fragment.defaultViewModelProviderFactory
                }
            }
            2 -> {
                // 1. آیا با androidx.lifecycle.HasDefaultViewModelProviderFactory سازگار است؟
                val owner = ownerLazy.value
                val owner1stCast = if (owner is HasDefaultViewModelProviderFactory) owner else null
                val ownerFactory = owner1stCast?.defaultViewModelProviderFactory

                if (ownerFactory != null) {
                    // یافت شد: Factory پیش‌فرض همان owner را برگردان
                    ownerFactory
                } else {
                    // جایگزین: از Factory پیش‌فرض Fragment استفاده کن
                    fragment.defaultViewModelProviderFactory
                }
            }
            3 -> {
                // 1. آیا با androidx.lifecycle.HasDefaultViewModelProviderFactory سازگار است؟
                val owner = ownerLazy.value
                val owner1stCast = if (owner is HasDefaultViewModelProviderFactory) owner else null
                val ownerFactory = owner1stCast?.defaultViewModelProviderFactory

                if (ownerFactory != null) {
                    // یافت شد: Factory پیش‌فرض همان owner را برگردان
                    ownerFactory
                } else {
                    // جایگزین: از Factory پیش‌فرض Fragment استفاده کن
                    fragment.defaultViewModelProviderFactory
                }
            }
            4 -> {
                // 1. آیا با androidx.lifecycle.HasDefaultViewModelProviderFactory سازگار است؟
                val owner = ownerLazy.value
                val owner1stCast = if (owner is HasDefaultViewModelProviderFactory) owner else null
                val ownerFactory = owner1stCast?.defaultViewModelProviderFactory

                if (ownerFactory != null) {
                    // یافت شد: Factory پیش‌فرض همان owner را برگردان
                    ownerFactory
                } else {
                    // جایگزین: از Factory پیش‌فرض Fragment استفاده کن
                    fragment.defaultViewModelProviderFactory
                }
            }
            5 -> {
                // 1. آیا با androidx.lifecycle.HasDefaultViewModelProviderFactory سازگار است؟
                val owner = ownerLazy.value
                val owner1stCast = if (owner is HasDefaultViewModelProviderFactory) owner else null
                val ownerFactory = owner1stCast?.defaultViewModelProviderFactory

                if (ownerFactory != null) {
                    // یافت شد: Factory پیش‌فرض همان owner را برگردان
                    ownerFactory
                } else {
                    // جایگزین: از Factory پیش‌فرض Fragment استفاده کن
                    fragment.defaultViewModelProviderFactory
                }
            }
            6 -> {
                // 1. آیا با androidx.lifecycle.HasDefaultViewModelProviderFactory سازگار است؟
                val owner = ownerLazy.value
                val owner1stCast = if (owner is HasDefaultViewModelProviderFactory) owner else null
                val ownerFactory = owner1stCast?.defaultViewModelProviderFactory

                if (ownerFactory != null) {
                    // یافت شد: Factory پیش‌فرض همان owner را برگردان
                    ownerFactory
                } else {
                    // جایگزین: از Factory پیش‌فرض Fragment استفاده کن
                    fragment.defaultViewModelProviderFactory
                }
            }
            7 -> {
                // 1. آیا با androidx.lifecycle.HasDefaultViewModelProviderFactory سازگار است؟
                val owner = ownerLazy.value
                val owner1stCast = if (owner is HasDefaultViewModelProviderFactory) owner else null
                val ownerFactory = owner1stCast?.defaultViewModelProviderFactory

                if (ownerFactory != null) {
                    // یافت شد: Factory پیش‌فرض همان owner را برگردان
                    ownerFactory
                } else {
                    // جایگزین: از Factory پیش‌فرض Fragment استفاده کن
                    fragment.defaultViewModelProviderFactory
                }
            }
            8 -> {
                // 1. آیا با androidx.lifecycle.HasDefaultViewModelProviderFactory سازگار است؟
                val owner = ownerLazy.value
                val owner1stCast = if (owner is HasDefaultViewModelProviderFactory) owner else null
                val ownerFactory = owner1stCast?.defaultViewModelProviderFactory

                if (ownerFactory != null) {
                    // یافت شد: Factory پیش‌فرض همان owner را برگردان
                    ownerFactory
                } else {
                    // جایگزین: از Factory پیش‌فرض Fragment استفاده کن
                    fragment.defaultViewModelProviderFactory
                }
            }
            9 -> {
                // 1. آیا با androidx.lifecycle.HasDefaultViewModelProviderFactory سازگار است؟
                val owner = ownerLazy.value
                val owner1stCast = if (owner is HasDefaultViewModelProviderFactory) owner else null
                val ownerFactory = owner1stCast?.defaultViewModelProviderFactory

                if (ownerFactory != null) {
                    // یافت شد: Factory پیش‌فرض همان owner را برگردان
                    ownerFactory
                } else {
                    // جایگزین: از Factory پیش‌فرض Fragment استفاده کن
                    fragment.defaultViewModelProviderFactory
                }
            }
            10 -> {
                // 1. آیا با androidx.lifecycle.HasDefaultViewModelProviderFactory سازگار است؟
                val owner = ownerLazy.value
                val owner1stCast = if (owner is HasDefaultViewModelProviderFactory) owner else null
                val ownerFactory = owner1stCast?.defaultViewModelProviderFactory

                if (ownerFactory != null) {
                    // یافت شد: Factory پیش‌فرض همان owner را برگردان
                    ownerFactory
                } else {
                    // جایگزین: از Factory پیش‌فرض Fragment استفاده کن
                    fragment.defaultViewModelProviderFactory
                }
            }
            11 -> {
                // 1. آیا با androidx.lifecycle.HasDefaultViewModelProviderFactory سازگار است؟
                val owner = ownerLazy.value
                val owner1stCast = if (owner is HasDefaultViewModelProviderFactory) owner else null
                val ownerFactory = owner1stCast?.defaultViewModelProviderFactory

                if (ownerFactory != null) {
                    // یافت شد: Factory پیش‌فرض همان owner را برگردان
                    ownerFactory
                } else {
                    // جایگزین: از Factory پیش‌فرض Fragment استفاده کن
                    fragment.defaultViewModelProviderFactory
                }
            }
            12 -> {
                // 1. آیا با androidx.lifecycle.HasDefaultViewModelProviderFactory سازگار است؟
                val owner = ownerLazy.value
                val owner1stCast = if (owner is HasDefaultViewModelProviderFactory) owner else null
                val ownerFactory = owner1stCast?.defaultViewModelProviderFactory

                if (ownerFactory != null) {
                    // یافت شد: Factory پیش‌فرض همان owner را برگردان
                    ownerFactory
                } else {
                    // جایگزین: از Factory پیش‌فرض Fragment استفاده کن
                    fragment.defaultViewModelProviderFactory
                }
            }
            13 -> {
                // 1. آیا با androidx.lifecycle.HasDefaultViewModelProviderFactory سازگار است؟
                val owner = ownerLazy.value
                val owner1stCast = if (owner is HasDefaultViewModelProviderFactory) owner else null
                val ownerFactory = owner1stCast?.defaultViewModelProviderFactory

                if (ownerFactory != null) {
                    // یافت شد: Factory پیش‌فرض همان owner را برگردان
                    ownerFactory
                } else {
                    // جایگزین: از Factory پیش‌فرض Fragment استفاده کن
                    fragment.defaultViewModelProviderFactory
                }
            }
            14 -> {
                // 1. آیا با androidx.lifecycle.HasDefaultViewModelProviderFactory سازگار است؟
                val owner = ownerLazy.value
                val owner1stCast = if (owner is HasDefaultViewModelProviderFactory) owner else null
                val ownerFactory = owner1stCast?.defaultViewModelProviderFactory

                if (ownerFactory != null) {
                    // یافت شد: Factory پیش‌فرض همان owner را برگردان
                    ownerFactory
                } else {
                    // جایگزین: از Factory پیش‌فرض Fragment استفاده کن
                    fragment.defaultViewModelProviderFactory
                }
            }
            15 -> {
                // 1. آیا با androidx.lifecycle.HasDefaultViewModelProviderFactory سازگار است؟
                val owner = ownerLazy.value
                val owner1stCast = if (owner is HasDefaultViewModelProviderFactory) owner else null
                val ownerFactory = owner1stCast?.defaultViewModelProviderFactory

                if (ownerFactory != null) {
                    // یافت شد: Factory پیش‌فرض همان owner را برگردان
                    ownerFactory
                } else {
                    // جایگزین: از Factory پیش‌فرض Fragment استفاده کن
                    fragment.defaultViewModelProviderFactory
                }
            }
            16 -> {
                // 1. آیا با androidx.lifecycle.HasDefaultViewModelProviderFactory سازگار است؟
                val owner = ownerLazy.value
                val owner1stCast = if (owner is HasDefaultViewModelProviderFactory) owner else null
                val ownerFactory = owner1stCast?.defaultViewModelProviderFactory

                if (ownerFactory != null) {
                    // یافت شد: Factory پیش‌فرض همان owner را برگردان
                    ownerFactory
                } else {
                    // جایگزین: از Factory پیش‌فرض Fragment استفاده کن
                    fragment.defaultViewModelProviderFactory
                }
            }
            17 -> {
                // 1. آیا با androidx.lifecycle.HasDefaultViewModelProviderFactory سازگار است؟
                val owner = ownerLazy.value
                val owner1stCast = if (owner is HasDefaultViewModelProviderFactory) owner else null
                val ownerFactory = owner1stCast?.defaultViewModelProviderFactory

                if (ownerFactory != null) {
                    // یافت شد: Factory پیش‌فرض همان owner را برگردان
                    ownerFactory
                } else {
                    // جایگزین: از Factory پیش‌فرض Fragment استفاده کن
                    fragment.defaultViewModelProviderFactory
                }
            }
            18 -> {
                // 1. آیا با androidx.lifecycle.HasDefaultViewModelProviderFactory سازگار است؟
                val owner = ownerLazy.value
                val owner1stCast = if (owner is HasDefaultViewModelProviderFactory) owner else null
                val ownerFactory = owner1stCast?.defaultViewModelProviderFactory

                if (ownerFactory != null) {
                    // یافت شد: Factory پیش‌فرض همان owner را برگردان
                    ownerFactory
                } else {
                    // جایگزین: از Factory پیش‌فرض Fragment استفاده کن
                    fragment.defaultViewModelProviderFactory
                }
            }
            19 -> {
                // 1. آیا با androidx.lifecycle.HasDefaultViewModelProviderFactory سازگار است؟
                val owner = ownerLazy.value
                val owner1stCast = if (owner is HasDefaultViewModelProviderFactory) owner else null
                val ownerFactory = owner1stCast?.defaultViewModelProviderFactory

                if (ownerFactory != null) {
                    // یافت شد: Factory پیش‌فرض همان owner را برگردان
                    ownerFactory
                } else {
                    // جایگزین: از Factory پیش‌فرض Fragment استفاده کن
                    fragment.defaultViewModelProviderFactory
                }
            }
            20 -> {
                // 1. آیا با androidx.lifecycle.HasDefaultViewModelProviderFactory سازگار است؟
                val owner = ownerLazy.value
                val owner1stCast = if (owner is HasDefaultViewModelProviderFactory) owner else null
                val ownerFactory = owner1stCast?.defaultViewModelProviderFactory

                if (ownerFactory != null) {
                    // یافت شد: Factory پیش‌فرض همان owner را برگردان
                    ownerFactory
                } else {
                    // جایگزین: از Factory پیش‌فرض Fragment استفاده کن
                    fragment.defaultViewModelProviderFactory
                }
            }
            21 -> {
                // 1. آیا با androidx.lifecycle.HasDefaultViewModelProviderFactory سازگار است؟
                val owner = ownerLazy.value
                val owner1stCast = if (owner is HasDefaultViewModelProviderFactory) owner else null
                val ownerFactory = owner1stCast?.defaultViewModelProviderFactory

                if (ownerFactory != null) {
                    // یافت شد: Factory پیش‌فرض همان owner را برگردان
                    ownerFactory
                } else {
                    // جایگزین: از Factory پیش‌فرض Fragment استفاده کن
                    fragment.defaultViewModelProviderFactory
                }
            }
            22 -> {
                // 1. آیا با androidx.lifecycle.HasDefaultViewModelProviderFactory سازگار است؟
                val owner = ownerLazy.value
                val owner1stCast = if (owner is HasDefaultViewModelProviderFactory) owner else null
                val ownerFactory = owner1stCast?.defaultViewModelProviderFactory

                if (ownerFactory != null) {
                    // یافت شد: Factory پیش‌فرض همان owner را برگردان
                    ownerFactory
                } else {
                    // جایگزین: از Factory پیش‌فرض Fragment استفاده کن
                    fragment.defaultViewModelProviderFactory
                }
            }
            23 -> {
                // 1. آیا با androidx.lifecycle.HasDefaultViewModelProviderFactory سازگار است؟
                val owner = ownerLazy.value
                val owner1stCast = if (owner is HasDefaultViewModelProviderFactory) owner else null
                val ownerFactory = owner1stCast?.defaultViewModelProviderFactory

                if (ownerFactory != null) {
                    // یافت شد: Factory پیش‌فرض همان owner را برگردان
                    ownerFactory
                } else {
                    // جایگزین: از Factory پیش‌فرض Fragment استفاده کن
                    fragment.defaultViewModelProviderFactory
                }
            }
            24 -> {
                // 1. آیا با androidx.lifecycle.HasDefaultViewModelProviderFactory سازگار است؟
                val owner = ownerLazy.value
                val owner1stCast = if (owner is HasDefaultViewModelProviderFactory) owner else null
                val ownerFactory = owner1stCast?.defaultViewModelProviderFactory

                if (ownerFactory != null) {
                    // یافت شد: Factory پیش‌فرض همان owner را برگردان
                    ownerFactory
                } else {
                    // جایگزین: از Factory پیش‌فرض Fragment استفاده کن
                    fragment.defaultViewModelProviderFactory
                }
            }
            25 -> {
                // 1. آیا با androidx.lifecycle.HasDefaultViewModelProviderFactory سازگار است؟
                val owner = ownerLazy.value
                val owner1stCast = if (owner is HasDefaultViewModelProviderFactory) owner else null
                val ownerFactory = owner1stCast?.defaultViewModelProviderFactory

                if (ownerFactory != null) {
                    // یافت شد: Factory پیش‌فرض همان owner را برگردان
                    ownerFactory
                } else {
                    // جایگزین: از Factory پیش‌فرض Fragment استفاده کن
                    fragment.defaultViewModelProviderFactory
                }
            }
            26 -> {
                // 1. آیا با androidx.lifecycle.HasDefaultViewModelProviderFactory سازگار است؟
                val owner = ownerLazy.value
                val owner1stCast = if (owner is HasDefaultViewModelProviderFactory) owner else null
                val ownerFactory = owner1stCast?.defaultViewModelProviderFactory

                if (ownerFactory != null) {
                    // یافت شد: Factory پیش‌فرض همان owner را برگردان
                    ownerFactory
                } else {
                    // جایگزین: از Factory پیش‌فرض Fragment استفاده کن
                    fragment.defaultViewModelProviderFactory
                }
            }
            27 -> {
                // 1. آیا با androidx.lifecycle.HasDefaultViewModelProviderFactory سازگار است؟
                val owner = ownerLazy.value
                val owner1stCast = if (owner is HasDefaultViewModelProviderFactory) owner else null
                val ownerFactory = owner1stCast?.defaultViewModelProviderFactory

                if (ownerFactory != null) {
                    // یافت شد: Factory پیش‌فرض همان owner را برگردان
                    ownerFactory
                } else {
                    // جایگزین: از Factory پیش‌فرض Fragment استفاده کن
                    fragment.defaultViewModelProviderFactory
                }
            }
            28 -> {
                // 1. آیا با androidx.lifecycle.HasDefaultViewModelProviderFactory سازگار است؟
                val owner = ownerLazy.value
                val owner1stCast = if (owner is HasDefaultViewModelProviderFactory) owner else null
                val ownerFactory = owner1stCast?.defaultViewModelProviderFactory

                if (ownerFactory != null) {
                    // یافت شد: Factory پیش‌فرض همان owner را برگردان
                    ownerFactory
                } else {
                    // جایگزین: از Factory پیش‌فرض Fragment استفاده کن
                    fragment.defaultViewModelProviderFactory
                }
            }
            else -> {
                // 1. آیا با androidx.lifecycle.HasDefaultViewModelProviderFactory سازگار است؟
                val owner = ownerLazy.value
                // Same rule as variant 0. Negative values and anything above 28 arrive here and
                // get the owner's factory, or else the fragment's.
                val owner1stCast = if (owner is HasDefaultViewModelProviderFactory) owner else null
                val ownerFactory = owner1stCast?.defaultViewModelProviderFactory

                if (ownerFactory != null) {
                    // یافت شد: Factory پیش‌فرض همان owner را برگردان
                    ownerFactory
                } else {
                    // جایگزین: از Factory پیش‌فرض Fragment استفاده کن
                    fragment.defaultViewModelProviderFactory
                }
            }
        }
    }
}
