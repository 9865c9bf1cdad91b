package app.ui.state

import ae.torvevik.dawak.model.network.ApiError

/**
 * Hands an unhandled event's content to the matching callback: progress to onLoading, a failed
 * call's ApiError to onApiError, any other failure to onError and every other result to
 * onSuccess. An event already handled does nothing.
 */
fun Event<Any?>?.collectState(
    onLoading: () -> Unit,
    onSuccess: (Any?) -> Unit,
    onApiError: (ApiError) -> Unit,
    onError: (Throwable) -> Unit
) {
    val content = this?.getContentIfNotHandled() ?: return
    when (content) {
        is ProgressState -> onLoading()
        is ApiError -> onApiError(content)
        is Throwable -> onError(content)
        else -> onSuccess(content)
    }
}
