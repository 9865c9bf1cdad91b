/*
 * Event carrying a refill response whose filter params open the filter sheet.
 */
package refill.history.ui

import ae.torvevik.dawak.model.schema.home.AllRefillResponses

class ShowFilter(
    val refillResponse: AllRefillResponses,
) : RefillHistoryEvent()
