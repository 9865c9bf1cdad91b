/*
 * Applies one kind of update to a RescheduleFragment, chosen by caseId, so that one class can
 * serve as several observers. Case 0 shows a date, case 1 shows a time, and case 2 shows an order
 * address and wires the address button to ClickDispatcher(fragment, 2). Any other id reads an
 * Event that carries a reschedule result. Each case casts the fragment's binding to
 * RescheduleBaseBinding and casts its argument to the expected type, so a mismatch throws before
 * anything changes.
 */
package app.home.timeslots

import ae.torvevik.dawak.model.schema.home.OrderAddressResponse
import ae.torvevik.dawak.ui.home.home_fragment.reschedule.RescheduleFragment
import android.os.Bundle
import app.adapter.ClickDispatcher
import app.databinding.RescheduleBaseBinding
import app.ui.state.Event
import app.ui.signin.FunctionObserverAdapter as ObserverFunctionAdapter
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import com.google.firebase.crashlytics.FirebaseCrashlytics

class RescheduleLambda(private val fragment: RescheduleFragment, private val caseId: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (caseId) {
            0 -> {
                p1 as String
                (fragment.binding as RescheduleBaseBinding).dateLayout.valueText.text =
                    (try {
                        // Parses a yyyy-MM-dd string and reprints it as day, short English month,
                        // comma and year. Both steps use the default time zone, so the day never
                        // shifts. A parse failure is recorded and leaves the field empty.
                        val data = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(p1)
                        val outputSdf = SimpleDateFormat("d MMM,yyyy", Locale.ENGLISH).apply {
                            timeZone = TimeZone.getDefault()
                        }
                        outputSdf.format(data)
                    } catch (e: java.lang.Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        ""
                    })
            }
            1 -> {
                p1 as String
                (fragment.binding as RescheduleBaseBinding).timeLayout.valueText.text = p1.toString()
            }
            2 -> {
                // A null address empties the text, but the button is still wired.
                p1 as OrderAddressResponse?
                (fragment.binding as RescheduleBaseBinding).addressLayout.valueText.text =
                    p1?.addressLineOne
                (fragment.binding as RescheduleBaseBinding).addressLayout.actionButton.setOnClickListener(
                    ClickDispatcher(
                        fragment, 2
                    )
                )
            }
            else -> {
                // Null content matches neither branch below, so nothing happens.
                val rescheduleStatus = (p1 as Event<*>).getContent() as RescheduleResult?
                if (rescheduleStatus == RescheduleStatus) {
                    try {
                        (fragment.binding as RescheduleBaseBinding).addressLayout.actionButton.text =
                            fragment.viewModel.getLabel("action_reschedule")
                        (fragment.binding as RescheduleBaseBinding).addressLayout.labelText.text =
                            fragment.viewModel.getLabel("label_delivering_to")
                        // Re-enters this class with case 2, so each address the view model emits
                        // fills the address field.
                        fragment.viewModel.orderAddress.observe(
                            fragment, ObserverFunctionAdapter(4, RescheduleLambda(fragment, 2))
                        )
                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                    }
                } else if (rescheduleStatus is RescheduleSuccess) {
                    // Passes the order and prescription ids on, with the screen type set to
                    // ORDER_RESCHEDULED.
                    fragment.navigateWithArgs(
                        2131363124,
                        Bundle().apply {
                            putString("SUCCESS_SCREEN_TYPE", "ORDER_RESCHEDULED")
                            putString("ORDER_ID", rescheduleStatus.orderId)
                            putString("PRESCRIPTION_ID", rescheduleStatus.prescriptionId)
                        })
                }
            }
        }
    }
}
