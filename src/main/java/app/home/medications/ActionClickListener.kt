/*
 * Routes a click to one of several handlers chosen by kind, which also decides the types that
 * owner and argument are cast to; a mismatched pair throws ClassCastException only when the click
 * happens. Kind 0 reads the ActionButton's click type and drives the fragment's view model: it
 * looks up orders with findOrder, then launches a task on viewModelScope, runs a helper directly,
 * or navigates. Kinds 1 and 3 pass a list item to an adapter's callback, kind 2 finishes the
 * activity and dismisses its dialog, and kind 4 switches the bottom navigation and refreshes the
 * home screen. Every other kind shows the soft keyboard for a text field.
 */
package app.home.medications

import app.order.event.AcceptRefill
import app.order.event.ActionButton
import app.order.event.AllControlledMedications
import app.order.event.CancelInsurance
import actions.CheckDelivery
import app.order.event.EditExternalMedication
import app.order.event.NavToCompleteOrder
import app.order.event.NavToDeliveryDetails
import app.order.event.NavToLiveTracking
import app.order.event.NavToOrderDetails
import app.order.event.NavToOderStatus as NavToOrderStatus
import app.order.event.NavToPrescriptionDetails
import app.order.event.NavToRateAndReview
import app.order.event.PlaceOrder
import app.order.event.RejectRefill
import app.order.event.RescheduleRefill
import app.order.event.SendForReinsuranceApproval
import app.order.event.ViewOrders
import ae.torvevik.dawak.model.schema.home.AllRefillResponses
import ae.torvevik.dawak.model.schema.home.OrderResponse
import ae.torvevik.dawak.ui.home.home_fragment.home_view.HomeFragment
import ae.torvevik.dawak.ui.home.order_prescription_view.MitaBexFragment
import ae.torvevik.dawak.ui.home.repositories.HomeActivity
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.viewModelScope
import navigation.OpenDeliveredOrder
import app.navigation.OrderNumberNav
import app.navigation.PrescriptionOrderNav
import app.mitabex.tasks.OpenOrderDetails
import app.navigation.OrderStatusNav
import app.mitabex.tasks.OpenHistoryPrescription
import app.navigation.PrescriptionSelectedNav
import app.navigation.RateAndReviewNav
import app.mitabex.tasks.AcceptRefillTask
import app.mitabex.tasks.CancelInsuranceTask
import app.mitabex.tasks.CheckDeliveryCoroutine
import app.mitabex.tasks.EditExternalMedicationTask
import app.mitabex.tasks.ReinsuranceApprovalTask
import app.mitabex.tasks.RejectRefillTask
import app.mitabex.tasks.RunSubmitMedication
import app.mitabex.tasks.ViewOrdersTask
import callbacks.ViewModelCallback
import com.google.android.material.textfield.TextInputEditText
import app.databinding.HomeBottomBarBinding as ActivityHomeBinding
import app.databinding.ProductDetailBaseBinding as MitaBexItemBinding
import android.app.Dialog as AppDialog
import kotlinx.coroutines.launch
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import medication.MedicationCategory
import app.order.listing.OrderListAdapter
import refills.RefillOrdersAdapter

/**
 * owner and argument are typed Any, and their real types depend on kind; for example, kind 1 needs
 * an OrderListAdapter and an OrderResponse.Order.
 */
class ActionClickListener(
    val kind: Int,
    val owner: Any,
    val argument: Any
) : View.OnClickListener {
    /**
     * view is never read, so every input comes from the constructor values.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val action = owner as ActionButton
                val binding = argument as MitaBexItemBinding
                // Runs only when isDisabled is exactly false, so a disabled button does nothing; a
                // null clickHandler on the binding also makes the click a no-op.
                if (action.isDisabled == false) {
                    val listeners = binding.clickHandler
                    if (listeners != null) {
                        val clickListenerType = action.clickListenerType
                        // The listeners' fragment is cast to MitaBexFragment, and its
                        // view model serves every action below.
                        val model = (listeners.owner as MitaBexFragment).viewModel
                        // Only AcceptRefill, the PlaceOrder submit and CheckDelivery launch on
                        // this context; the other tasks start on the default dispatcher of
                        // viewModelScope.
                        val context = model.ioContext
                        when (clickListenerType) {
                            is AcceptRefill -> {
                                // findOrder turns the event's orderId into the order object that
                                // each task expects, and most order actions below do the same
                                // lookup first.
                                val order = model.findOrder(clickListenerType.orderId)
                                model.viewModelScope.launch(context, block = AcceptRefillTask(model, order))
                            }
                            is RescheduleRefill -> {
                                model.openReschedule(model.findOrder(clickListenerType.orderId))
                            }
                            is NavToOrderStatus -> {
                                model.navigate(OrderNumberNav(clickListenerType.orderId.toString(), clickListenerType.orderNumber))
                            }
                            is CancelInsurance -> {
                                model.setErrorMessage("")
                                val order = model.findOrder(clickListenerType.orderId)
                                // Both callbacks are handed to CancelInsuranceTask, and the
                                // failure path goes through ViewModelCallback with kind 14 on the
                                // same model.
                                val onSuccess = DeferredActionAppCases(2, model, clickListenerType)
                                val onFailure = ViewModelCallback(model, 14)
                                model.viewModelScope.launch(block = CancelInsuranceTask(model, order, onSuccess, onFailure))
                            }
                            is AllControlledMedications -> {
                                model.openMedications(category = MedicationCategory.CONTROLLED)
                            }
                            is SendForReinsuranceApproval -> {
                                val order = model.findOrder(clickListenerType.orderId)
                                val args = model.args
                                // The approval task needs the prescription order id from the
                                // screen args; if args or that id is null, the click does the
                                // lookup but launches nothing.
                                if (args != null) {
                                    val refillId = args.prescriptionOrderId
                                    if (refillId != null) {
                                        model.viewModelScope.launch(block = ReinsuranceApprovalTask(model, order, refillId))
                                    }
                                }
                            }
                            is RejectRefill -> {
                                val order = model.findOrder(clickListenerType.orderId)
                                model.viewModelScope.launch(block = RejectRefillTask(model, order))
                            }
                            is EditExternalMedication -> {
                                val order = model.findOrder(clickListenerType.orderId)
                                model.setErrorMessage("")
                                model.viewModelScope.launch(block = EditExternalMedicationTask(model, order))
                            }
                            is ViewOrders -> {
                                // ViewOrdersTask needs no order, so no lookup is done here.
                                model.viewModelScope.launch(block = ViewOrdersTask(model))
                            }
                            is PlaceOrder -> {
                                val order = model.findOrder(clickListenerType.orderId)
                                // Submit when a selected medication was changed or the order is modified,
                                // otherwise only when every selected medication is confirmed
                                var canSubmit = order.medications.filterNotNull().filter { it.isSelected }.firstOrNull {
                                    // A selected medication counts as changed unless its
                                    // editedQuantity is non-null, equals quantity and its
                                    // confirmation is unchanged. For example, editedQuantity 2
                                    // with quantity 2 and isConfirmed still equal to
                                    // isInitiallyConfirmed is unchanged, while a null
                                    // editedQuantity always counts as changed.
                                    !(it.editedQuantity != null && it.editedQuantity == it.quantity &&
                                            it.isConfirmed == it.isInitiallyConfirmed)
                                } != null || order.isModified
                                if (!canSubmit) {
                                    // When no medication is selected, all returns true, so an
                                    // empty selection still submits.
                                    canSubmit = order.medications.filterNotNull().filter { it.isSelected }.all { it.isConfirmed }
                                }
                                if (canSubmit) {
                                    // addressId falls back to 0 when args or its addressId is
                                    // null.
                                    model.viewModelScope.launch(context) { RunSubmitMedication(model, order, model.args?.addressId ?: 0).run() }
                                    return
                                }
                                // When the order does not qualify for submit, the user goes to the
                                // prescription screen for the order's itemId rather than its
                                // orderId.
                                model.navigate(PrescriptionSelectedNav(order.itemId.toString()))
                                return
                            }
                            is NavToDeliveryDetails -> {
                                // Unlike the PlaceOrder fallback, this target is built from the
                                // event's orderId.
                                model.navigate(PrescriptionSelectedNav(clickListenerType.orderId.toString()))
                            }
                            is NavToLiveTracking -> {
                                model.navigate(PrescriptionOrderNav(clickListenerType.orderId.toString(), clickListenerType.orderNumber))
                            }
                            is NavToRateAndReview -> {
                                model.navigate(RateAndReviewNav(clickListenerType.orderId.toString()))
                            }
                            is NavToCompleteOrder -> {
                                model.navigate(OpenDeliveredOrder(clickListenerType.orderId))
                            }
                            is NavToPrescriptionDetails -> {
                                val order = model.findOrder(clickListenerType.orderId)
                                // Unlike most actions here, this runs synchronously on the click
                                // thread instead of in a coroutine.
                                OpenHistoryPrescription(model, order).run()
                            }
                            is CheckDelivery -> {
                                val order = model.findOrder(clickListenerType.orderId)
                                // The coroutine receives two callbacks, which report the result to
                                // onDeliveryChecked with true or false for the same order.
                                model.viewModelScope.launch(context) { CheckDeliveryCoroutine(model, order, { model.onDeliveryChecked(order, true) }, { model.onDeliveryChecked(order, false) })() }
                            }
                            is NavToOrderDetails -> {
                                OpenOrderDetails(model, model.findOrder(clickListenerType.orderId)).run()
                            }
                            else -> {}
                        }
                    }
                }
            }
            1 -> {
                // Only the order's id reaches onItemClick, not the order itself.
                val adapter = owner as OrderListAdapter
                val order = argument as OrderResponse.Order
                adapter.onItemClick.invoke(order.orderId)
            }
            2 -> {
                val activity = owner as Activity
                val dialog = argument as AppDialog
                // finishAffinity finishes this activity and the activities below it with the same
                // affinity, and then the dialog is dismissed.
                activity.finishAffinity()
                dialog.dismiss()
            }
            3 -> {
                val adapter = owner as RefillOrdersAdapter
                val order = argument as AllRefillResponses.Order
                // The refill id is sent together with the patientId held by the adapter and the
                // full order.
                adapter.listener.onRefillClick(order.id, adapter.patientId, order)
            }
            4 -> {
                val binding = owner as ActivityHomeBinding
                val activity = argument as HomeActivity
                // The bottom navigation item is switched outside the try, so only the fragment
                // lookup and the refresh are guarded.
                binding.bottomNavigation.selectedItemId = 2131362396
                try {
                    val fragment = activity.supportFragmentManager.primaryNavigationFragment
                    // The refresh happens only when the primary navigation fragment is a
                    // HomeFragment; any other fragment, or none, is left alone.
                    if (fragment is HomeFragment) {
                        fragment.refreshData()
                    }
                } catch (e: Exception) {
                    // Failures during the refresh are reported to Crashlytics instead of crashing
                    // the click.
                    CrashReporter.getInstance().recordException(e)
                }
            }
            else -> {
                val editText = owner as TextInputEditText
                val context = argument as Context
                // Focus is requested first so that the keyboard opens for this field. Any kind not
                // listed above lands here, so its owner must be a TextInputEditText.
                editText.requestFocus()
                val systemService = context.getSystemService("input_method")
                (systemService as InputMethodManager).showSoftInput(editText, 1)
            }
        }
    }
}
