package com.payment.paymentsdk.helper.utilities

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import com.payment.paymentsdk.R

/**
 * To show an error dialog with custom text
 */
fun Activity.showErrorDialog(msg: String) {
    // Back press and outside touches cannot dismiss it, so only OK closes it, and OK also finishes
    // the activity.
    AlertDialog
        .Builder(this)
        .setTitle(R.string.payment_sdk_error_validation_title)
        .setMessage(msg)
        .setCancelable(false)
        .setPositiveButton(
            R.string.payment_sdk_ok,
            this::onDialogOkClicked,
        )
        .show()
}

private fun Activity.onDialogOkClicked(dialog: DialogInterface, which: Int) {
    dismissDialogAndFinish(dialog, which)
}

/**
 * To dismiss the dialog currently showing and finish the activity
 * @param dialog is a reference to the dialog which is currently showing
 * @param id is button id on the dialog
 */
private fun Activity.dismissDialogAndFinish(dialog: DialogInterface, id: Int) {
    dialog.dismiss()
    // The button id is ignored, so any button ends the activity.
    finish()
}
