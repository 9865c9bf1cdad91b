package app.delivery

import ae.torvevik.dawak.model.schema.home.RefillOrders
import android.widget.TextView
import ae.torvevik.dawak.ui.home.home_fragment.delivery_detail.DeliveryDetailFragment
import ae.torvevik.dawak.ui.home.home_fragment.delivery_detail.DeliveryDetailViewModel
import androidx.lifecycle.MutableLiveData
import app.api2.HomeApi
import paymentmodel.SamsungPayStatus

/*
 * The delivery screen's state under the names its listeners and tasks in this package use.
 */

internal val DeliveryDetailFragment.viewModel: DeliveryDetailViewModel
    get() = deliveryViewModel

internal val DeliveryDetailFragment.samsungPayStatus: SamsungPayStatus
    get() = samsungPayState

internal val DeliveryDetailFragment.samsungPayViewModel
    get() = samsungPayHelper

internal var DeliveryDetailFragment.samsungPayPending: Boolean
    get() = samsungPayRecheck
    set(value) {
        samsungPayRecheck = value
    }

internal val DeliveryDetailViewModel.repository: HomeApi
    get() = homeApi

internal val DeliveryDetailViewModel.paid: MutableLiveData<Boolean>
    get() = paidState

/** The delivery row (deliveryInfo): the order's delivery date and time slot, once it has one. */
internal fun TextView.setOrders(orders: RefillOrders?) {
    text = listOfNotNull(orders?.deliveryDate, orders?.deliveryTime).filter { it.isNotBlank() }.joinToString(" ")
}
