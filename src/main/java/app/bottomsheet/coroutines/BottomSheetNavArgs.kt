/*
 * Holds the sheet's one required DawakBSArgs navigation argument, which fromBundle rebuilds from
 * the key "SheetArgs"; equality, hashing and the string form all depend on that single value.
 */
package app.bottomsheet.coroutines

import ae.torvevik.dawak.ui.base_ui.bottomsheet.DawakBSArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

class BottomSheetNavArgs(
    val SheetArgs: DawakBSArgs
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BottomSheetNavArgs {
            // The class loader is set first so the stored object's class can be resolved when the
            // value is read back.
            bundle.classLoader = BottomSheetNavArgs::class.java.classLoader
            if (!bundle.containsKey("SheetArgs")) {
                throw IllegalArgumentException("Required argument \"SheetArgs\" is missing and does not have an android:defaultValue")
            }
            // This checks the declared class, not the stored value, so in a given build it either
            // fails on every call or never fails.
            if (!Parcelable::class.java.isAssignableFrom(DawakBSArgs::class.java) &&
                !Serializable::class.java.isAssignableFrom(DawakBSArgs::class.java)) {
                throw UnsupportedOperationException("${DawakBSArgs::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key mapped to null throws here, and a stored value of another type fails with
            // ClassCastException at the cast.
            @Suppress("DEPRECATION")
            val SheetArgs = bundle.get("SheetArgs") as DawakBSArgs?
                ?: throw IllegalArgumentException("Argument \"SheetArgs\" is marked as non-null but was passed a null value.")
            return BottomSheetNavArgs(SheetArgs)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BottomSheetNavArgs) {
            return false
        }
        if (this.SheetArgs != other.SheetArgs) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = this.SheetArgs.hashCode()
        return result
    }

    override fun toString(): String =
        "DawakBottomSheetArgs(SheetArgs=$SheetArgs)"
}
