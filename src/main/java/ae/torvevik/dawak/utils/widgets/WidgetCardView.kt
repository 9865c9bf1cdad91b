/*
 * Card container that inflates its binding into itself and reads styled attributes once, during
 * init. A boolean attribute chooses between two background drawables. A text attribute fills the
 * title, which is hidden when that text is missing or blank. An optional drawable replaces the
 * avatar image. The enabled field is set to true at init and then changed only through setEnable.
 */
package ae.torvevik.dawak.utils.widgets

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import di.StyleableIds
import ae.torvevik.dawak.R

import app.databinding.PatientCardBaseBinding

import androidx.appcompat.content.res.AppCompatResources as DrawableUtils

class WidgetCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) :
    FrameLayout(
        context, attrs, 0
    ) {
    val vBinding: PatientCardBaseBinding
    var titlePlaceholderText: String? = null
    private var enabled: Boolean? =
        null

    init {
        val inflater = LayoutInflater.from(context)

        this.vBinding =
            PatientCardBaseBinding.inflate(inflater, this, true)

        enabled = true

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.WidgetCardView)

        // attribute 0 picks the dark card background
        vBinding.root.background =
            if (typedArray.getBoolean(
                    0, false
                )
            ) DrawableUtils.getDrawable(context, 2131231252) else DrawableUtils.getDrawable(
                context, 2131100989
            )
        vBinding.nameText.apply {
            // Both lines read the same attribute, so they always see the same value. Example: no
            // title attribute gives null text and GONE visibility.
            text = readTitleText(typedArray)
            visibility = if (readTitleText(typedArray).isNullOrBlank()) View.GONE else View.VISIBLE
        }

        // attribute 3 is the avatar drawable
        val titleAvatar = typedArray.getDrawable(3)
        // Without this attribute the avatar keeps whatever image the layout gives it.
        if (titleAvatar != null) {
            vBinding.avatar.setImageDrawable(titleAvatar)
        }
        // Every read of typedArray must come before this point, because the array can't be used
        // after recycle.
        typedArray.recycle()
    }

    fun setEnable(enabled: Boolean?) {
        this.enabled = enabled
    }

    companion object {
        // attribute 2 is the title text
        @JvmStatic
        fun readTitleText(typedArray: TypedArray): CharSequence? {
            // A missing attribute and a value that can't become text both throw inside the try.
            // The catch turns either case into null, so callers get null rather than an exception.
            return try {
                val text: CharSequence? =
                    if (typedArray.hasValue(2)) {
                        typedArray.getText(2)
                    } else {
                        throw IllegalArgumentException("Attribute not defined in set.")
                    }
                if (text == null) {
                    throw IllegalStateException("Attribute value could not be coerced to CharSequence.")
                }
                text
            } catch (e: Exception) {
                null
            }
        }

    }
}
