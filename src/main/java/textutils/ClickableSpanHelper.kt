package textutils

import android.text.Spannable
import android.text.Spanned

/**
 * Puts spans over a piece of text inside a longer text.
 */
object ClickableSpanHelper {

    /**
     * Sets [span] over the first occurrence of [part] in [text]; when [part] is not there, the text
     * is left as it is.
     */
    @JvmStatic
    fun apply(text: Spannable, span: Any, part: String) {
        val start = text.indexOf(part)
        if (part.isEmpty() || start < 0) return
        text.setSpan(span, start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
