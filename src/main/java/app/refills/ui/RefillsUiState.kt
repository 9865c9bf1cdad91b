/*
 * Refills UI event carrying a whole refill response, not just its orders.
 */
package app.refills.ui

import ae.torvevik.dawak.model.schema.home.AllRefillResponses

class RefillsUiState(val refills: AllRefillResponses) : RefillsUiEvent()
