package datepicker

import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

/**
 * Shows a Material date picker with a title in the given fragment manager; the chosen day (UTC
 * milliseconds) goes to the listener when the user confirms.
 */
class DatePickerLauncher(val fm: FragmentManager, val title: String) {

    fun showDatePicker(
        dateSelectedListener: MaterialPickerOnPositiveButtonClickListener<Long>,
        constraints: CalendarConstraints,
    ) {
        val picker = MaterialDatePicker.Builder.datePicker()
            .setTitleText(title)
            .setCalendarConstraints(constraints)
            .build()
        picker.addOnPositiveButtonClickListener(dateSelectedListener)
        picker.show(fm, "DATE_PICKER")
    }

    /** Shows the picker as showDatePicker does; null constraints allow any day. */
    fun show(
        dateSelectedListener: MaterialPickerOnPositiveButtonClickListener<Long>,
        constraints: CalendarConstraints?,
    ) = showDatePicker(dateSelectedListener, constraints ?: CalendarConstraints.Builder().build())
}
