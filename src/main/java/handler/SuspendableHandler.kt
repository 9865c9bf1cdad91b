package handler

import app.callbacks2.CallbackRouterAppCases as CallbackRouter
import format.DisplayFormatter
import profile.ProfileMapper as DetailMapper
import mapping.ItemMapper
import app.order.OrderHolder

/**
 * Handles the order actions of the session (open, reorder, pay) with its mappers and router; the
 * view-model factory fills every field.
 */
class SuspendableHandler {
    lateinit var itemMapper: ItemMapper
    lateinit var detailMapper: DetailMapper
    lateinit var callbackRouter: CallbackRouter
    lateinit var sessionState: OrderHolder
    lateinit var displayFormatter: DisplayFormatter
}
