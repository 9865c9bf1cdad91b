package app.ui

import ae.torvevik.dawak.utils.widgets.WidgetInfoMessage

/** Binding adapters for the info-message widget. */
object BundleFactory {

    /** Shows [caption] as the widget's message; null clears it. */
    @JvmStatic
    fun setCaption(view: WidgetInfoMessage, caption: String?) {
        view.vBinding.labelView.text = caption
    }

    /** Shows [text] as the widget's message, spans (links) included. */
    @JvmStatic
    fun setText(view: WidgetInfoMessage, text: CharSequence?) {
        view.vBinding.labelView.text = text
    }

    /** Shows the drawable [iconRes] as the widget's icon. */
    @JvmStatic
    fun setIcon(view: WidgetInfoMessage, iconRes: Int) {
        view.vBinding.iconView.setImageResource(iconRes)
    }
}
