/*
 * Text input field that refuses the context-menu paste action and passes every other menu item to
 * standard handling.
 */
package ae.torvevik.dawak.ui.utils.components

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.textfield.TextInputEditText

class NoCopyPasteEditText(context: Context, attrs: AttributeSet) :
    TextInputEditText(context, attrs) {
    override fun onTextContextMenuItem(id: Int): Boolean {
        // Skipping super means paste never runs; false reports it unhandled.
        return if (id == android.R.id.paste) false else super.onTextContextMenuItem(id)
    }
}
