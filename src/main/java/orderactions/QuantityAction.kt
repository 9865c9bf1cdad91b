package orderactions

import ae.torvevik.dawak.R
import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions from a row of a MitaBex card's OTC list (a tapped product, by its id) to the
 * product's details.
 */
data class QuantityAction(val medicationId: Int) : NavDirections {
    override fun getActionId(): Int = R.id.action_mitaBex_to_productDetails

    override fun getArguments(): Bundle = Bundle().apply { putInt("id", medicationId) }
}
