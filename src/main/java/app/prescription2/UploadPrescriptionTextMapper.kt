/*
 * Maps a PrescriptionFlow to screen output by type: 0 gives the button title, 1 the description
 * text, and any other type a Boolean.
 */
package app.prescription2

import ae.torvevik.dawak.ui.home.patient.upload_prescription.UploadPrescriptionViewModel

class UploadPrescriptionTextMapper(
    private val viewModel: UploadPrescriptionViewModel,
    private val type: Int
) : Function1<PrescriptionFlow?, Any?> {
    override fun invoke(flow: PrescriptionFlow?): Any? {
        return when (type){
            // SEHA shows view_prescription, and every other flow, including null, shows the upload
            // title.
            0-> if (flow == PrescriptionFlow.SEHA)
                viewModel.translate("view_prescription")
            else
                viewModel.translate("upload_Button_title")
            // The fallback Boolean is true when the flow is not SEHA and selectedId is null. For
            // example, AD_SELF_PAY with no selection gives true.
            1-> when (flow) {
                PrescriptionFlow.SEHA -> viewModel.translate("upload_prescription_description_SEHA_text")
                PrescriptionFlow.DUBAI_FIELDS -> viewModel.translate("dha_guidelines_label")
                else -> viewModel.translate("upload_prescription_description_text")
            }
            else-> (flow != PrescriptionFlow.SEHA) && viewModel.selectedId == null
        }
    }
}
