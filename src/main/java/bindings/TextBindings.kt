package bindings

import android.graphics.Paint
import android.widget.TextView

/**
 * Shows text in the view; the view is left alone when it already shows the same text.
 */
fun TextView.bindText(text: CharSequence?) {
    val current = this.text
    if (text == current || (text.isNullOrEmpty() && current.isNullOrEmpty())) return
    this.text = text
}

/**
 * Strikes the view's text through, or takes the line off.
 */
fun TextView.setStrikeThrough(strike: Boolean) {
    paintFlags = if (strike) {
        paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}
