package databinding

import android.view.View
import app.databinding.DialogActionBaseBinding

/**
 * The retry-transaction screen's binding (fragment_retry_transaction), under the name the screen
 * uses: the binding mapper creates PaymentFailureBinding for that layout ("payment failed", "try
 * again").
 */
typealias FragmentRetryTransactionBinding = DialogActionBaseBinding

/** The screen's way back: its try-again button, which returns to where the payment started. */
val DialogActionBaseBinding.ivNavigation: View
    get() = actionButton
