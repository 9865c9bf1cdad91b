/*
 * Holds the select address sheet's one navigation argument and rebuilds it from a Bundle.
 */
package app.address.selection

import android.os.Bundle

import androidx.navigation.NavArgs

data class SelectAddressSheetArgs(
    val refreshList: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectAddressSheetArgs {
            bundle.classLoader = SelectAddressSheetArgs::class.java.classLoader
            return SelectAddressSheetArgs(
                if (bundle.containsKey("refresh_list")) {
                    bundle.getBoolean("refresh_list")
                } else {
                    false
                }
            )
        }
    }
}
