/*
 * Posts a ScreenOpened event with postValue, so it may be called from any thread.
 */
package app.delivery

import ae.torvevik.dawak.ui.home.home_fragment.delivery_detail.DeliveryDetailViewModel
import app.ui.state.Event

fun DeliveryDetailViewModel.ScreenOpenEvent() {
    mutableResult.postValue(Event(ScreenOpened))
}
