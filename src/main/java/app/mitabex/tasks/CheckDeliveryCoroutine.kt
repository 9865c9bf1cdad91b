package app.mitabex.tasks

import ae.torvevik.dawak.model.schema.GeneralResponseModel
import ae.torvevik.dawak.model.schema.home.CanOrderResponse
import ae.torvevik.dawak.ui.home.order_prescription_view.MitaBexViewModel
import app.mitabex.model.RefillItemUi
import app.util.ResponseUtils

/** Asks whether [item] can be delivered and calls [onOrderEnable] or [onOrderDisable] accordingly. */
class CheckDeliveryCoroutine(val viewModel: MitaBexViewModel, val item: RefillItemUi, val onOrderEnable: () -> Unit, val onOrderDisable: () -> Unit) {
    suspend operator fun invoke() {
        try {
            val response = viewModel.homeApi.getOrderReceipt("${item.itemId}")
            // Progress is hidden here on failure, exception or unusable data; a successful check leaves it
            // to the callbacks.
            if (!ResponseUtils.isSuccessful(response)) viewModel.hideProgress()
            else {
                val model = response.data as GeneralResponseModel<*>?
                val canOrderResponse = (model?.data as? CanOrderResponse)
                // Data that is missing or not a CanOrderResponse ends the check with neither
                // callback called and progress hidden.
                if (canOrderResponse == null) { viewModel.hideProgress(); return }
                if (canOrderResponse.canDeliver) onOrderEnable.invoke() else onOrderDisable.invoke()
            }
        } catch (e: Exception) { viewModel.hideProgress(); e.printStackTrace() }
    }
}
