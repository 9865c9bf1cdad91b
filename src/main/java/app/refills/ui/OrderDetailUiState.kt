/*
 * Refills UI event bundling an order, an integer position and an optional CompleteOrderUi.
 */
package app.refills.ui

import ae.torvevik.dawak.model.schema.home.AllRefillResponses.Order
import ae.torvevik.dawak.ui.home.order_prescription_view.model.CompleteOrderUi

class OrderDetailUiState(val position: Int, val medications: Order, val orderUi: CompleteOrderUi?) :
    RefillsUiEvent()
