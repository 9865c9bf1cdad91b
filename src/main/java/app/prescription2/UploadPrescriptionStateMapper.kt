/*
 * Turns observed values into new values for a target MutableLiveData, and type chooses the rule.
 * Types 0 to 3 post the primary or secondary text that the view model builds. Types 4 and 5 report
 * whether a Dubai-flow condition holds while upload is enabled. Type 6 picks a PrescriptionFlow
 * from the facility type and the payment source. Any other type, including 7 from the secondary
 * constructor, records a new facility, clears the form when one was already selected, and derives
 * the flow from that facility.
 */
package app.prescription2

import ae.torvevik.dawak.domain.model.MedicalFacilityType
import ae.torvevik.dawak.model.schema.home.FacilityType
import ae.torvevik.dawak.ui.home.patient.upload_prescription.UploadPrescriptionViewModel
import androidx.lifecycle.MutableLiveData
import app.ui2.LabelTranslator
import app.deeplink.ScreenSource
import app.prescription2.PaymentSource as CancelUiCreator

class UploadPrescriptionStateMapper(
    private val flow: MutableLiveData<Any?>,
    private val viewModel: UploadPrescriptionViewModel,
    private val type: Int
) : (Any?) -> Unit {

    /**
     * The two-argument form fixes type to 7, which takes the facility-change branch.
     */
    constructor(
        viewModel: UploadPrescriptionViewModel,
        flow: MutableLiveData<Any?>
    ) : this(flow, viewModel, 7)

    override fun invoke(value: Any?) {
        when(type){
            // postValue allows calls from off the main thread. Several values posted in quick
            // succession may collapse to the last one.
            0 -> flow.postValue(UploadPrescriptionViewModel.buildPrimaryText(viewModel))

            1 -> flow.postValue(UploadPrescriptionViewModel.buildPrimaryText(viewModel))

            2 -> flow.postValue(UploadPrescriptionViewModel.buildSecondaryText(viewModel))

            3 -> flow.postValue(UploadPrescriptionViewModel.buildSecondaryText(viewModel))

            // value must be a non-null Boolean, and all three conditions must hold. For example,
            // true with upload enabled but readyState SEHA gives false.
            4 -> flow.value = (value as Boolean?)!!
                && viewModel.isUploadEnabled.value == true && viewModel.readyState.value ==PrescriptionFlow.DUBAI_FIELDS
            5 -> flow.value =viewModel.needsPrescriptionFile.value == true
                    && viewModel.isUploadEnabled.value == true &&
                    value == PrescriptionFlow.DUBAI_FIELDS
            // NON_SEHA splits by payment source and DUBAI maps directly. Anything else falls back
            // to SEHA, including a null facility type and NON_SEHA with another payment source.
            6 -> flow.value = when {
                viewModel.medicalFacilityType.value?.typeEnum == MedicalFacilityType.NON_SEHA &&
                        value == CancelUiCreator.Insurance  ->  PrescriptionFlow.AD_INSURANCE

                viewModel.medicalFacilityType.value?.typeEnum == MedicalFacilityType.NON_SEHA &&
                        value == CancelUiCreator.SelfPay -> PrescriptionFlow.AD_SELF_PAY

                viewModel.medicalFacilityType.value?.typeEnum == MedicalFacilityType.DUBAI  -> PrescriptionFlow.DUBAI_FIELDS


                else -> PrescriptionFlow.SEHA
            }

            else -> {
                val facility = value as FacilityType?
                if (facility != null) {
                    if (viewModel.selectedFacility != null) {
                        val newFacility = facility.typeEnum
                        with(viewModel.uploadHandler) {
                            // isResetting stays set while the fields are cleared. A nested call
                            // that reaches this point during the clearing skips clearing again.
                            if (!isResetting) {
                                isResetting = true
                                when (newFacility) {
                                    MedicalFacilityType.SEHA, MedicalFacilityType.DUBAI, MedicalFacilityType.NON_SEHA -> {
                                        // Clears the form when the facility changes
                                        val target = model as UploadPrescriptionViewModel
                                        // -1 marks that no patient is selected, and the patient id
                                        // label returns to the translated select_patient text.
                                        target.selectedPatientIndex = -1
                                        target.selectedPatient.value = null
                                        target.backCardImage.value = null
                                        target.frontCardImage.value = null
                                        target.prescriptionFiles.value = ArrayList()
                                        target.erxNumber.value = ""
                                        target.selectedPatientId.value = LabelTranslator.translate(
                                            "select_patient",
                                            ScreenSource.UploadPrescription
                                        )
                                        target.remarks.value = ""
                                        // This uses postValue, which defers the change, unlike the
                                        // direct assignments above.
                                        target.isSubmitEnabled.postValue(false)
                                    }
                                    else -> {}
                                }
                                isResetting = false
                            }
                        }
                    }
                    // The facility is stored whether or not a reset ran, so later changes find a
                    // previous selection and trigger the reset.
                    viewModel.selectedFacility = facility
                }
                // titleText is read as the payment source, and the cast throws if it holds another
                // non-null type.
                val paymentType = viewModel.titleText.value as CancelUiCreator?
                flow.value = when {
                    // This is the same mapping as type 6 but driven by the incoming facility. A
                    // null value skips the storing above and yields SEHA.
                    facility?.typeEnum == MedicalFacilityType.NON_SEHA &&
                            paymentType == CancelUiCreator.Insurance  ->  PrescriptionFlow.AD_INSURANCE
                    facility?.typeEnum == MedicalFacilityType.NON_SEHA &&
                            paymentType == CancelUiCreator.SelfPay -> PrescriptionFlow.AD_SELF_PAY
                    facility?.typeEnum == MedicalFacilityType.DUBAI  -> PrescriptionFlow.DUBAI_FIELDS
                    else -> PrescriptionFlow.SEHA
                }
            }
        }
    }
}
