/*
 * Builds the manage-patient screen's navigation argument from a Bundle, with fromBNavBar set to
 * true when the key is absent.
 */
package app.patient

import android.os.Bundle
import androidx.navigation.NavArgs

data class ManagePatientArgs(val fromBNavBar: Boolean) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ManagePatientArgs {
            bundle.classLoader = ManagePatientArgs::class.java.classLoader
            return ManagePatientArgs(
                fromBNavBar = if (bundle.containsKey("fromBNavBar")) bundle.getBoolean("fromBNavBar") else true
            )
        }
    }
}
