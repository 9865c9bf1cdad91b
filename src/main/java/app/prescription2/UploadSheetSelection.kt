package app.prescription2

import ae.torvevik.dawak.ui.base_ui.bottomsheet.DawakBSArgs
import ae.torvevik.dawak.ui.home.patient.upload_prescription.UploadPrescriptionFragment

/**
 * Takes the value picked in a selection bottom sheet of the upload screen. Kind 0 is the insurance
 * sheet, whose options are the insurance names; any other kind is the medical-facility sheet,
 * whose options are the sheet's items. A value not among the options is ignored.
 */
class UploadSheetSelection(
    private val kind: Int,
    private val options: Any?,
    private val fragment: UploadPrescriptionFragment,
) : (String) -> Unit {
    override fun invoke(value: String) {
        when (kind) {
            0 -> if ((options as List<*>).contains(value)) fragment.viewModel.selectInsurance(value)
            else -> if ((options as DawakBSArgs).items.any { it.title == value }) {
                fragment.viewModel.selectFacility(value)
            }
        }
    }
}
