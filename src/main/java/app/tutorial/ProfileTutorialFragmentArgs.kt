/*
 * Rebuilds the tutorial screen's navigation arguments from a Bundle.
 */
package app.tutorial

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProfileTutorialFragmentArgs(
    val fromBNavBar: Boolean,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileTutorialFragmentArgs {
            // Sets the class loader before any value is read from the Bundle.
            bundle.classLoader = ProfileTutorialFragmentArgs::class.java.classLoader
            val __fromBNavBar : Boolean
            // fromBNavBar falls back to true when the key is absent.
            if (bundle.containsKey("fromBNavBar")) {
                __fromBNavBar = bundle.getBoolean("fromBNavBar")
            } else {
                __fromBNavBar = true
            }
            return ProfileTutorialFragmentArgs(__fromBNavBar)
        }
    }
}
