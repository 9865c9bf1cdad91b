package orderevents

import androidx.lifecycle.LiveData
import app.navigation.NavEvent

/**
 * Asks the MitaBex screen to open the order status of prescription [prescriptionId]; [orderStatus]
 * holds its status code, if known.
 */
class OrderStatusNavAlt(val prescriptionId: String, val orderStatus: LiveData<Int?>) : NavEvent()
