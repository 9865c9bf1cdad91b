package ae.torvevik.dawak.ui.home.order_status

import app.viewmodel.FragmentDefaultFactory

/**
 * Entry point of the fragment component for OrderStatus; its Hilt_ base checks that the component
 * is there and hands the screen its view-model factory when the component offers one.
 */
interface OrderStatusInjector {
    fun viewModelFactory(): FragmentDefaultFactory
}
