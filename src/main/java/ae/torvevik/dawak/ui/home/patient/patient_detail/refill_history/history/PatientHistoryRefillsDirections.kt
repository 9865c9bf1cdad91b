package ae.torvevik.dawak.ui.home.patient.patient_detail.refill_history.history

import ae.torvevik.dawak.R
import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Where the patient's refill history navigates to: re-ordering a refill opens its delivery
 * details.
 */
class PatientHistoryRefillsDirections private constructor() {

    /**
     * To the delivery details (deliveryDetailFragment) of the re-ordered refill, whose id goes as
     * the int PRESCRIPTION_ID that screen reads; an id that is not a number is sent as 0.
     */
    private data class ActionPatientHistoryRefillsFragmentToDeliveryMethodFragment(
        val refillId: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.deliveryDetailFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("PRESCRIPTION_ID", refillId.toIntOrNull() ?: 0)
            return result
        }
    }

    companion object {
        fun actionPatientHistoryRefillsFragmentToDeliveryMethodFragment(refillId: String): NavDirections =
            ActionPatientHistoryRefillsFragmentToDeliveryMethodFragment(refillId)
    }
}
