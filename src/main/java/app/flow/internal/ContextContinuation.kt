/*
 * Wraps a continuation so it resumes through the delegate under a substituted coroutine context,
 * exposing the delegate as its caller stack frame when it is one.
 */
package app.flow.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

internal class ContextContinuation(
    @JvmField val delegate: Continuation<Any?>,
    override val context: CoroutineContext
) : Continuation<Any?>, CoroutineStackFrame {
    override val callerFrame: CoroutineStackFrame? get() = delegate as? CoroutineStackFrame
    override fun getStackTraceElement(): StackTraceElement? = null
    override fun resumeWith(result: Result<Any?>) = delegate.resumeWith(result)
}
