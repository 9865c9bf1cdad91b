/*
 * Catch handler that prints the stack trace and emits no value.
 */
package app.productdetail

import kotlinx.coroutines.flow.FlowCollector

internal val errorLogLambda: suspend (FlowCollector<Any?>, Throwable) -> Unit = { _, throwable ->
    throwable.printStackTrace()
}
