/*
 * Handles a pick from a saved-card list by copying the owner's payment details with firstCardValue
 * and secondCardValue set from card.c() and card.d(), then handing them to b_2.b(owner). When
 * request3DS is set, it starts a card payment in PaymentSdkActivity and finishes the current
 * activity. Otherwise it pushes a TokenizationFragment over the content view.
 */
package app.payment.lambdas2

import com.payment.paymentsdk.PaymentSdkActivity
import com.payment.paymentsdk.save_cards.entities.PaymentSDKSavedCardInfo
import com.payment.paymentsdk.save_cards.entities.a_2
import com.payment.paymentsdk.save_cards.presentation.ui.SavedCardsActivity
import com.payment.paymentsdk.save_cards.presentation.ui.b_2
import kotlin.jvm.internal.Lambda

class SavedCardSelectedLambda(@JvmField val owner: b_2) : Lambda<Unit>(2), (a_2, Int) -> Unit {
    override fun invoke(card: a_2, position: Int) {
        (owner.requireActivity() as SavedCardsActivity).a(true)
        val mPaymentDetails = b_2.a(owner).copy(firstCardValue = card.c(), secondCardValue = card.d())
        b_2.b(owner).a(mPaymentDetails)
        if (mPaymentDetails.request3DS) {
            val activity = owner.requireActivity()
            // Only the 3DS path attaches a PaymentSDKSavedCardInfo built from card.a() and
            // card.b().
            val mPaymentDetails2 = mPaymentDetails.copy(savedCardInfo = PaymentSDKSavedCardInfo(card.a(), card.b()))
            // The !! requires PaymentSdkActivity.Companion.mCallback to be set before any card is
            // picked.
            PaymentSdkActivity.startCardPayment(
                activity,
                mPaymentDetails2,
                PaymentSdkActivity.Companion.mCallback!!
            )
            activity.finish()
            // Returning here keeps the tokenization fragment below from also being added.
            return
        }
        val beginTransaction = owner.requireActivity().supportFragmentManager.beginTransaction()
        // Because of the back-stack entry, pressing back pops the fragment and shows the card list
        // again.
        beginTransaction.addToBackStack(null)
        val fragment = com.payment.paymentsdk.tokenizationpayment.view.TokenizationFragment.newInstance(mPaymentDetails)
        // The fragment is added rather than replaced, so the current content stays underneath it.
        beginTransaction.add(android.R.id.content, fragment, "")
        beginTransaction.commit()
    }
}
