/*
 * Fragment that shows an order's status steps. It binds its own OrderStatusViewModel to the
 * layout, copies the prescription and order ids from its arguments, and starts the status fetch.
 * Every result event is then handed to CancelUiCreator.
 */
package ae.torvevik.dawak.ui.home.order_status

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.OrderStatusBinding
import app.viewmodel.FragmentDefaultFactory
import javax.inject.Inject
import app.ui.callbacks.CancelUiCreator

@AndroidEntryPoint
class OrderStatus : Hilt_OrderStatus<OrderStatusBinding>() {

	@Inject
	lateinit var viewModelFactory:FragmentDefaultFactory

	/**
	 * Because ownerProducer returns this, the view model is scoped to this fragment and not to its
	 * activity.
	 */
	private val viewModel: OrderStatusViewModel by viewModels(
		ownerProducer = { this }
	)

	override fun bindArguments() {
		with(getBinding()) {
			this.viewModel = this@OrderStatus.viewModel
			lifecycleOwner = this@OrderStatus
		}
		arguments?.let{
			viewModel.apply {
				if(it.containsKey("PRESCRIPTION_ID"))
					prescriptionId = it.getString("PRESCRIPTION_ID", "")
				if(it.containsKey("ORDER_ID"))
					orderId = it.getString("ORDER_ID", "")

				// The fetch starts only when a prescription id is present; without one the error
				// shows, even if an order id was given.
				if(prescriptionId.isNotEmpty())
					getTransportInfo(prescriptionId)
				else
					viewModel.showError("orderId incorrect.")
			}

		}
	}

	override fun observeViewModel() {
		// observe BaseViewModel data
		observe(viewModel)
		// observe OrderStatusViewModel data
		viewModel.apply {
			result.observe(this@OrderStatus) { event ->
				when (event?.peekContent()) {
                    else -> {
                        // The when has only an else branch, so every event, including null, is
                        // passed on with 0.
                        CancelUiCreator(this@OrderStatus, 0).invoke(event)
                    }
                }
			}
		}
	}

	/** The status list's adapter; null until the steps are shown. */
	var adapter: app.ui.callbacks.OrderStatusAdapter? = null

	@JvmName("requireViewModel")
	fun getViewModel(): OrderStatusViewModel = viewModel
}
