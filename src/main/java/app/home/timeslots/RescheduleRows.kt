package app.home.timeslots

import android.widget.TextView
import app.databinding.PatientActionRowBinding
import app.databinding.RescheduleBaseBinding
import app.databinding.SingleTextBinding

/**
 * The rows of the reschedule screen under the names the screen's tasks use: the date slot, the
 * time slot and the delivery-address row with its reschedule button.
 */
val RescheduleBaseBinding.dateLayout: SingleTextBinding
    get() = firstSlotLayout

val RescheduleBaseBinding.timeLayout: SingleTextBinding
    get() = secondSlotLayout

val RescheduleBaseBinding.addressLayout: PatientActionRowBinding
    get() = confirmLayout

/** The text a slot row shows. */
val SingleTextBinding.valueText: TextView
    get() = messageText

/** The address line of the address row. */
val PatientActionRowBinding.valueText: TextView
    get() = subtitleView

/** The label above the address line. */
val PatientActionRowBinding.labelText: TextView
    get() = titleView
