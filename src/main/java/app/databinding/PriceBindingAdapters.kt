package app.databinding

import ae.torvevik.dawak.utils.widgets.WidgetPriceView

/**
 * Binding adapters of WidgetPriceView: the title in its first label and the amount in its second.
 */
object PriceBindingAdapters {

    @JvmStatic
    fun setTitle(view: WidgetPriceView, title: String?) {
        view.vBinding.firstLabel.text = title
    }

    @JvmStatic
    fun setPrice(view: WidgetPriceView, price: String?) {
        view.vBinding.secondLabel.text = price
    }
}
