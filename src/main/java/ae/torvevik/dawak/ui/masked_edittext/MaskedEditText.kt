package ae.torvevik.dawak.ui.masked_edittext

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Text input of the phone and Emirates ID fields (add-patient and self-patient forms). The
 * layouts give it no mask attributes and its callers use it as a plain EditText: text, hint,
 * enabled state, text watchers and editor actions.
 */
class MaskedEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr)
