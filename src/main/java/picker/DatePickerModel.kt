package picker

import androidx.lifecycle.LiveData

/**
 * What a date field (DateSelectorBinding) is bound to: the chosen date as display text, and the
 * calendar icon's tap.
 */
interface DatePickerModel {
    val selectedDate: LiveData<String>

    fun onCalendarClick()
}
