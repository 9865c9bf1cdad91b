package orderactions

import ae.torvevik.dawak.R
import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions to the order-status screen of a prescription, with the status it is in (-1 unknown).
 */
data class ReviewAction(val prescriptionId: Int, val orderStatus: Int) : NavDirections {
    override fun getActionId(): Int = R.id.orderStatus

    override fun getArguments(): Bundle = Bundle().apply {
        putInt("PRESCRIPTION_ID", prescriptionId)
        putInt("ORDER_STATUS", orderStatus)
    }
}
