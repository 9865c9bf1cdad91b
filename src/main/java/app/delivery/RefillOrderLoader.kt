/*
 * Loads the order's prescription page and fills the view model's state from its first result: the
 * order, card mode when it is already paid, and the delivery address, then emits OrderLoaded. A
 * failed response shows the server message and leaves the screen.
 */
package app.delivery

import ae.torvevik.dawak.ui.home.home_fragment.delivery_detail.DeliveryDetailViewModel
import ae.torvevik.dawak.model.schema.profile.AddressModel
import app.deeplink.PaymentMethod
import app.ui.state.Event
import util.isSuccess

suspend fun DeliveryDetailViewModel.RefillOrderLoader(dawakOrderId: Int) {
    val response =
        repository.fetchPrescriptionsPage(dawakOrderId.toString(), null, false)

    if (response.isSuccess()) {
        // Set on any successful response, before checking whether a result exists.
        paid.value = true
        val model = response.data?.data
        if (model != null) {
            val order = model.result.firstOrNull()

            if (order != null) {
                refillOrders.value = order
                if (refillOrders.value?.isPaid == true) {
                    paymentMode.value = PaymentMethod.CARD
                }

                model.address?.apply {
                    // A missing address id becomes 0.
                    deliveryAddress.value =
                        AddressModel(
                            title = this.text,
                            type = this.type,
                            id = this.id ?: 0
                        )
                }
                // Emitted only when an order was found, so an empty result list emits nothing.
                mutableResult.value = Event(OrderLoaded)
            }


        }
    } else {
        showMessage(response.message.toString())
        navigateAway()
    }
}
