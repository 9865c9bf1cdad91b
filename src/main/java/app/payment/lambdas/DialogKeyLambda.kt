/*
 * Type 0 returns the dialog's "keyToListen" argument, or null without arguments; any other type
 * dismisses it.
 */
package app.payment.lambdas

import com.payment.paymentsdk.creditcard.view.KeyDialogFragment

class DialogKeyLambda(val dialog: KeyDialogFragment, val type: Int) : () -> Any? {

    override fun invoke(): Any? = when (type) {
        0 -> dialog.arguments?.getString("keyToListen")
        else -> dialog.dismiss()
    }
}
