package messages

import ae.torvevik.dawak.utils.widgets.WidgetInfoMessage
import androidx.annotation.DrawableRes

/**
 * Binding adapters of WidgetInfoMessage: the text beside its icon, and the icon.
 */
object InfoMessageAdapters {

    @JvmStatic
    fun setMessage(view: WidgetInfoMessage, message: String?) {
        view.vBinding.labelView.text = message
    }

    /**
     * 0, the value before the view model has one, clears the icon.
     */
    @JvmStatic
    fun setIconRes(view: WidgetInfoMessage, @DrawableRes iconRes: Int) {
        view.vBinding.iconView.setImageResource(iconRes)
    }
}
