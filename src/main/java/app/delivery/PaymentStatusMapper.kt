/*
 * Callback object that posts whether the order needs no further payment: true when the order is
 * marked paid or the view model's total is 0.0f. It uses postValue, so it can run off the main
 * thread.
 */
package app.delivery

import ae.torvevik.dawak.model.schema.home.RefillOrders
import ae.torvevik.dawak.model.schema.profile.AddressModel
import ae.torvevik.dawak.ui.home.home_fragment.delivery_detail.DeliveryDetailViewModel
import androidx.lifecycle.MutableLiveData

class PaymentStatusMapper(val resultLiveData:MutableLiveData<Boolean>, val viewModel: DeliveryDetailViewModel, val mode: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when(mode){
            // Mode 0 expects a RefillOrders and reads its own isPaid. Any other mode expects an
            // AddressModel, used only for the cast, and reads the view model's current order
            // instead. A wrong argument type throws ClassCastException.
            0->{
                val isPhysicalForm = p1 as RefillOrders
                resultLiveData.apply {
                    postValue(
                        isPhysicalForm.isPaid == true || viewModel.getTotal() == 0.0f
                    )
                }
            }
            else->{

                (p1 as AddressModel).apply {
                    resultLiveData.apply {
                        postValue(
                            viewModel.refillOrders.value?.isPaid == true || viewModel.getTotal() == 0.0f
                        )
                    }
                }
            }
        }
    }
}
