/*
 * Holds the two integer navigation arguments for the upload prescription screen, and each defaults
 * to -1.
 */
package app.prescription2

import android.os.Bundle
import androidx.navigation.NavArgs

data class UploadPrescriptionFragmentArgs(
    val prescriptionId: Int = -1,
    val navigatingFor: Int = -1
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UploadPrescriptionFragmentArgs {

            bundle.classLoader = UploadPrescriptionFragmentArgs::class.java.classLoader

            // A key missing from the bundle yields -1. For example, a bundle holding only
            // prescription_id 5 gives (5, -1).
            return UploadPrescriptionFragmentArgs(
                if (bundle.containsKey("prescription_id"))
                    bundle.getInt("prescription_id")
                else -1,
                if (bundle.containsKey("navigating_for"))
                    bundle.getInt("navigating_for")
                else -1
            )
        }
    }
}
