/*
 * Moves the bottom sheet's arguments into and out of a Bundle under the keys "options" and
 * "selectedOption"; toBundle and fromBundle must keep these keys the same.
 */
package b1

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of MaritalStatusBottomSheet: the statuses to offer and the one already chosen.
 */
data class MaritalStatusUiState(
    val options: Array<String>,
    val selectedOption: String?,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putStringArray("options", options)
        putString("selectedOption", selectedOption)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MaritalStatusUiState {
            bundle.classLoader = MaritalStatusUiState::class.java.classLoader
            // Options is required, so a bundle without it throws; selectedOption may be missing
            // and then reads back as null.
            val options = bundle.getStringArray("options")
                ?: throw IllegalArgumentException("Required argument \"options\" is missing and does not have an android:defaultValue")
            return MaritalStatusUiState(options, bundle.getString("selectedOption"))
        }
    }
}
