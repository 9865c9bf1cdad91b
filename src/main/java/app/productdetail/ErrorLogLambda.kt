package app.productdetail

import kotlinx.coroutines.flow.FlowCollector as i_2

/**
 * Only prints the stack trace. The first argument is ignored.
 */
internal val errorLogLambda: suspend (i_2<Any?>, Throwable) -> Unit = { _, throwable ->
    throwable.printStackTrace()
}
