/*
 * Constraint layout that inflates the image-grid binding into itself. It reads string attribute 0
 * into both image and fileName, so they start equal. The title text then shows fileName, and a
 * null value leaves the title empty.
 */
package ae.torvevik.dawak.utils.widgets

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import di.StyleableIds
import ae.torvevik.dawak.R

import app.databinding.ImageGridBinding

class WidgetSelectedFile @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(
        context, attrs, 0
    ) {
    val vBinding: ImageGridBinding
    val typedArray: TypedArray
    val image: String?
    var fileName: String? = null

    init {
        val inflater = LayoutInflater.from(context)
        this.vBinding = ImageGridBinding.inflate(inflater, this, true)
        typedArray = context.obtainStyledAttributes(attrs, R.styleable.WidgetSelectedFile)
        image = typedArray.getString(0)
        // Same index as image above, so fileName starts as the same string.
        fileName = typedArray.getString(0)
        typedArray.recycle()

        // This local shadows the typedArray field. It is recycled without being read, so the title
        // comes from the fileName read earlier.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.WidgetSelectedFile)
        vBinding.titleText.setText(fileName)
        typedArray.recycle()
    }
}
