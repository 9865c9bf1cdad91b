/*
 * Frame layout that inflates the icon-label binding into itself. It obtains its styled attributes
 * and recycles them without reading any, so the attributes have no effect on the view.
 */
package ae.torvevik.dawak.utils.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import di.StyleableIds
import ae.torvevik.dawak.R

import app.databinding.IconLabelBinding

class WidgetInfoMessage : FrameLayout {
    val vBinding: IconLabelBinding

    /**
     * Delegates with a defStyleAttr of 0, the form Android uses when inflating from XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        val inflater = LayoutInflater.from(context)
        this.vBinding = IconLabelBinding.inflate(inflater, this, true)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.WidgetInfoMessage)

        typedArray.recycle()
    }

}
