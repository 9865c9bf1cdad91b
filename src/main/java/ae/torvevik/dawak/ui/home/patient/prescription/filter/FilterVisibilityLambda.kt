/*
 * Hides parts of the filter sheet according to the kind of filter it was opened for. The date,
 * active and reference kinds each remove the status label and list, and date and reference also
 * remove the date range. A null or any other kind leaves the layout as it is.
 */
package ae.torvevik.dawak.ui.home.patient.prescription.filter

import android.view.View
import app.databinding.RefillFilterFragmentBinding

class FilterVisibilityLambda(val sheet: PrescriptionFilterBottomSheet) :
    (PrescriptionFilterBottomSheet.FilterFor?) -> Unit {
    override fun invoke(filter: PrescriptionFilterBottomSheet.FilterFor?) {
        filter?.let {
            when (it) {
                PrescriptionFilterBottomSheet.FilterFor.DATE -> {
                    (sheet.binding as RefillFilterFragmentBinding).apply {
                        this.dateRangeGp.visibility = View.GONE
                        this.statusLblTv.visibility = View.GONE
                        this.rvStatus.visibility = View.GONE
                    }
                }

                // Of the handled kinds, only this one keeps the date range visible.
                PrescriptionFilterBottomSheet.FilterFor.ACTIVE -> {
                    (sheet.binding as RefillFilterFragmentBinding).apply {
                        this.statusLblTv.visibility = View.GONE
                        this.rvStatus.visibility = View.GONE
                    }
                }

                PrescriptionFilterBottomSheet.FilterFor.REFERENCE -> {
                    (sheet.binding as RefillFilterFragmentBinding).apply {
                        this.dateRangeGp.visibility = View.GONE
                        this.statusLblTv.visibility = View.GONE
                        this.rvStatus.visibility = View.GONE
                    }
                }

                else -> {}
            }
        }
    }
}
