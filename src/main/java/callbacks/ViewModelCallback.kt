package callbacks

import ae.torvevik.dawak.ui.home.order_prescription_view.MitaBexViewModel

/**
 * A failure callback of a view model's task, taking the failure's message; kind picks the role
 * and owner is the view model. Kind 14: MitaBexViewModel's insurance cancellation failed, so its
 * loading is hidden and the message becomes its error message.
 */
class ViewModelCallback(
    @JvmField val owner: Any,
    @JvmField val kind: Int,
) : (String?) -> Unit {
    override fun invoke(message: String?) {
        when (kind) {
            14 -> (owner as MitaBexViewModel).let { model ->
                model.hideProgress()
                model.setErrorMessage(message.orEmpty())
            }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
