package ae.torvevik.dawak.ui.home.home_fragment.reschedule

import ae.torvevik.dawak.R
import android.view.View
import android.widget.TextView
import app.databinding.PatientActionRowBinding
import app.databinding.RescheduleBaseBinding

/**
 * The reschedule screen's toolbar: its title, which carries the back chevron, and what a tap on
 * it does.
 */
class RescheduleHeader(root: View) {
    val tvToolbar: TextView = root.findViewById(R.id.tvToolbar)

    var backClick: View.OnClickListener? = null
        set(value) {
            field = value
            tvToolbar.setOnClickListener(value)
        }
}

/** The toolbar at the top of the reschedule screen. */
val RescheduleBaseBinding.header: RescheduleHeader
    get() = RescheduleHeader(root)

/** The confirm row at the bottom of the reschedule screen. */
val RescheduleBaseBinding.layoutConfirm: PatientActionRowBinding
    get() = confirmLayout

/** What a tap on the confirm row's button does. */
var PatientActionRowBinding.confirmClick: View.OnClickListener?
    get() = null
    set(value) {
        actionButton.setOnClickListener(value)
    }
