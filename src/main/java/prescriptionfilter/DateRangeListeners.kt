package prescriptionfilter

import ae.torvevik.dawak.ui.home.patient.prescription.filter.PrescriptionFilterBottomSheet
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The picked day (UTC milliseconds from the Material picker) as "yyyy-MM-dd". */
internal fun formatPickedDay(selection: Long): String =
    SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }
        .format(Date(selection))

/** Sets the start of the sheet's date range to the day picked. */
class StartDateListener(val sheet: PrescriptionFilterBottomSheet) : MaterialPickerOnPositiveButtonClickListener<Long> {
    override fun onPositiveButtonClick(selection: Long) {
        sheet.viewModel.startDate.value = formatPickedDay(selection)
    }
}

/** Sets the end of the sheet's date range to the day picked. */
class EndDateListener(val sheet: PrescriptionFilterBottomSheet) : MaterialPickerOnPositiveButtonClickListener<Long> {
    override fun onPositiveButtonClick(selection: Long) {
        sheet.viewModel.endDate.value = formatPickedDay(selection)
    }
}
