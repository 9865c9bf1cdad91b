package app.coroutine.support

import coroutines.recoverResult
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
     * A resume already runs in the caller's context, so it resumes the caller directly; a failed
     * state resumes it with the exception.
     */
    override fun afterResume(state: Any?) {
        continuation.resumeWith(recoverResult(state, continuation))
    }

    /**
     * Completion may come from another thread or dispatcher: it resumes through the intercepted
     * continuation, so the caller continues on its own dispatcher and still honours cancellation.
     */
    override fun afterCompletion(state: Any?) {
        CancellableResume.resumeCancellableWith(continuation.intercepted(), recoverResult(state, continuation), null)
    }
}
