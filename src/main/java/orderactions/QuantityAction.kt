package orderactions

import ae.torvevik.dawak.R
import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions from the MitaBex list to the medicine-quantity sheet for one medication request.
 */
data class QuantityAction(val medicationId: Int) : NavDirections {
    override fun getActionId(): Int = R.id.action_mitaBex_to_medicineCountSheet

    override fun getArguments(): Bundle = Bundle().apply { putInt("medication_id", medicationId) }
}
