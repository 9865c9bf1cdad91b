package com.payment.paymentsdk.helper.extensions

import android.view.View

/** The view with this id inside this one; throws when there is none. */
fun View.findView(id: Int): View = findViewById(id)

/** Shows the view for true and removes it from the layout for false or null. */
fun View.setVisible(isVisible: Boolean?) {
    visibility = if (isVisible == true) View.VISIBLE else View.GONE
}

/** Removes the view from the layout. */
fun View.hideView() {
    visibility = View.GONE
}
