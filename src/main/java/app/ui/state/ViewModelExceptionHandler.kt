/*
 * A coroutine exception handler set up in BaseViewModel's context, which catches failures that no
 * coroutine catches itself. An ApiError is shown on the screen through the view model's showError.
 * Any other throwable is sent only to the crash reporter and is not shown.
 */
package app.ui.state

import ae.torvevik.dawak.model.network.ApiError
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ViewModelExceptionHandler(private val viewModel: BaseViewModel) :
    CoroutineExceptionHandler, AbstractCoroutineContextElement(
    CoroutineExceptionHandler.Key
) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (exception is ApiError) {
            viewModel.showError(exception.message.toString())
        } else {
            CrashReporter.getInstance().recordException(exception)
        }
    }
}
