/*
 * Five single-argument functions share one class, and a fixed case index picks which one runs. The
 * companion holds one shared instance for each case, so callers pass them where an (Any?) -> Any?
 * is expected.
 */
package app.prescription2

import ae.torvevik.dawak.R
import ae.torvevik.dawak.model.schema.profile.request.InsuranceType
import app.deeplink.ScreenSource
import app.prescription.upload.FileDataUi
import app.prescription.upload.PrescriptionFileStatus
import app.prescription2.PaymentSource as CancelUiCreator
import app.ui2.LabelTranslator

class UploadPrescriptionFunctions private constructor(private val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * Each case casts its input, so an input of the wrong type throws ClassCastException.
     */
    override fun invoke(input: Any?): Any? = when (caseIndex) {
        // Cases 0 and 1 behave the same: they return true for any non-null string, including an
        // empty one.
        0 -> input as String? != null
        1 -> input as String? != null
        // This is true only when the list is non-null and holds a file with status RejectedAction,
        // so a null list gives false.
        2 -> (input as ArrayList<FileDataUi>?)?.any { it.verificationStatus == PrescriptionFileStatus.RejectedAction } == true
        // A null insurance type falls back to the translated placeholder label for the
        // UploadPrescription screen.
        3 -> (input as InsuranceType?)?.name ?: LabelTranslator.translateOn("select_insurance_types", ScreenSource.UploadPrescription)
        else -> when (input as Int?) {
            R.id.selfPayInsurance -> CancelUiCreator.Insurance
            else -> CancelUiCreator.SelfPay
        }
    }

    companion object {
        val hasText = UploadPrescriptionFunctions(0)
        val hasValue = UploadPrescriptionFunctions(1)
        val hasRejectedAction = UploadPrescriptionFunctions(2)
        val insuranceTypeName = UploadPrescriptionFunctions(3)
        val paymentMethodFromId = UploadPrescriptionFunctions(4)
    }
}
