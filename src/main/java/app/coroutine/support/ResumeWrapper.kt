package app.coroutine.support

import coroutines.ResultBox
import coroutines.ScopeCoroutineBase
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

internal open class ResumeWrapper(
    @JvmField
    val continuation: Continuation<Any?>,
    context: CoroutineContext,
) : ScopeCoroutineBase<Any?>(context, true), CoroutineStackFrame {

    final override val isScopeCoroutine: Boolean get() = true

    /**
     * Null when the caller continuation is not a stack frame.
     */
    final override val callerFrame: CoroutineStackFrame? get() = continuation as? CoroutineStackFrame

    /**
     * Resumes through the intercepted continuation, so the caller continues on its own dispatcher
     * and still honours cancellation.
     */
    override fun afterResume(state: Any?) {
        CancellableResume.resumeCancellableWith(continuation.intercepted(), ResultBox.success(state), null)
    }

    /**
     * Completion resumes the caller directly, without interception.
     */
    override fun afterCompletion(state: Any?) {
        continuation.resumeWith(ResultBox.success(state))
    }
}
