/*
 * Frame layout showing two labelled views side by side from one binding. Attributes 3 and 4 give
 * the first and second label texts. Attribute 2 gives one text appearance shared by both labels.
 * Boolean attributes 0 and 1 control whether the first and second views are shown. All values are
 * read once, in init, before the array is recycled.
 */
package ae.torvevik.dawak.utils.widgets

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.annotation.StyleRes

import di.StyleableIds
import ae.torvevik.dawak.R

import app.databinding.PairedViewsBinding

class WidgetPriceView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(
        context, attrs, 0
    ) {
    val vBinding: PairedViewsBinding

    init {
        val inflater = LayoutInflater.from(context)
        this.vBinding = PairedViewsBinding.inflate(inflater, this, true)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.WidgetPriceView)

        val firstText = typedArray.getText(3)
        vBinding.firstLabel.text = firstText
        val secondLabel = typedArray.getText(4)
        vBinding.secondLabel.text = secondLabel

        // Each call reads attribute 2 again, so both labels get the same style.
        vBinding.firstLabel.setTextAppearance(readTextAppearance(typedArray))
        vBinding.secondLabel.setTextAppearance(readTextAppearance(typedArray))

        // Index 1 controls the second view and index 0 the first. Both default to false, so each
        // view stays GONE unless its attribute is set to true.
        vBinding.secondView.visibility = if (typedArray.getBoolean(1, false)) VISIBLE else GONE
        vBinding.firstView.visibility = if (typedArray.getBoolean(0, false)) VISIBLE else GONE
        typedArray.recycle()
    }

    companion object {
        // attribute 2 is the text appearance, with a default style as fallback
        @StyleRes
        @JvmStatic
        fun readTextAppearance(typedArray: TypedArray): Int {
            // An absent attribute throws, and the catch turns that into null. A present attribute
            // yields its resource id instead.
            val textStyle: Int? = try {
                if (typedArray.hasValue(2)) {
                    typedArray.getResourceId(2, 0)
                } else {
                    throw IllegalArgumentException("Attribute not defined in set.")
                }
            } catch (e: Exception) {
                null
            }
            // A null result falls back to the fixed default style id.
            return textStyle ?: 2132084055
        }
    }
}
