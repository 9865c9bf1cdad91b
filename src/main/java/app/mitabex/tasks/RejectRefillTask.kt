package app.mitabex.tasks

import ae.torvevik.dawak.ui.home.order_prescription_view.MitaBexViewModel
import app.mitabex.model.RefillItemUi
import kotlinx.coroutines.CoroutineScope

/**
 * Order-prescription flow: starts rejecting a refill by loading the reject reasons for the user to
 * pick from ([FetchRejectReasons]).
 */
class RejectRefillTask(
    private val viewModel: MitaBexViewModel,
    private val order: RefillItemUi,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FetchRejectReasons(viewModel, order).run()
    }
}
