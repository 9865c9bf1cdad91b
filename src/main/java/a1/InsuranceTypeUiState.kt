/*
 * Carries the insurance type sheet's arguments through a Bundle. toBundle writes options and
 * selectedOption under those same keys, and fromBundle reads them back. options is required, while
 * an absent selectedOption gives null.
 */
package a1

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of InsuranceTypeBottomSheet: the insurance types to offer and the one already chosen.
 */
data class InsuranceTypeUiState(
    val options: Array<String>,
    val selectedOption: String?,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putStringArray("options", options)
        putString("selectedOption", selectedOption)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InsuranceTypeUiState {
            bundle.classLoader = InsuranceTypeUiState::class.java.classLoader
            // A bundle without options fails here with IllegalArgumentException.
            val options = bundle.getStringArray("options")
                ?: throw IllegalArgumentException("Required argument \"options\" is missing and does not have an android:defaultValue")
            return InsuranceTypeUiState(options, bundle.getString("selectedOption"))
        }
    }
}
