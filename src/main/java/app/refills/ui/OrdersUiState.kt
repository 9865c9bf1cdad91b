/*
 * Refills UI event carrying the list of orders to display.
 */
package app.refills.ui

import ae.torvevik.dawak.model.schema.home.AllRefillResponses.Order

class OrdersUiState(val orders: List<Order>) : RefillsUiEvent()
