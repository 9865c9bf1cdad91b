package datepicker

/**
 * Told the day the user picked: once as "yyyy-MM-dd" for display and once as the UTC ISO form
 * the server expects.
 */
interface DateSelectionListener {
    fun onDateSelected(date: String)
    fun onRequestDateSelected(date: String)
}
