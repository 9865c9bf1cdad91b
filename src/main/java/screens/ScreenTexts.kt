package screens

import android.content.Context
import app.deeplink.ImageSource
import app.deeplink.ScreenSource
import app.ui2.LabelTranslator

/**
 * The message the success screen shows under its title.
 */
object ScreenTexts {

    /**
     * The translated description for the result type; order results add the order number. A null
     * type, or one with no description, gives an empty text.
     */
    @JvmStatic
    fun describe(context: Context, type: ImageSource?, orderId: String): String = when (type) {
        null -> ""
        ImageSource.SIGNUP -> LabelTranslator.translateOn("description", ScreenSource.SuccessSignUp)
        ImageSource.PATIENT_ADDED_SUCCESSFULLY,
        ImageSource.PATIENT_ALREADY_SAME_USER,
        ImageSource.PATIENT_ALREADY_OTHER_USER -> ImageSource.descriptionFor(null, type, "")
        ImageSource.ORDER_PLACED,
        ImageSource.ORDER_PLACED_ONLINE -> LabelTranslator.translateOn("description", ScreenSource.SuccessPayment) + " " + orderId
        ImageSource.APPOINTMENT_CONFIRMATION,
        ImageSource.APPOINTMENT_RESCHEDULE -> LabelTranslator.translateOn("description", ScreenSource.SuccessReschedule)
        ImageSource.SENT_FOR_INSURANCE_APPROVAL -> LabelTranslator.translateOn("description", ScreenSource.SuccessInsuranceSentApproval)
        ImageSource.INSURANCE_NOT_COVERED,
        ImageSource.PAYMENT_PROCESSING_ISSUE -> LabelTranslator.translateOn("description_failed_payment", ScreenSource.PaymentFailure)
        else -> ""
    }
}
