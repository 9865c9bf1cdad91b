/*
 * Runs its init block once, when the object is first initialized. The block builds a stack trace
 * element from the current frame and resolves two class names, each falling back to a fixed string
 * if the lookup throws.
 */
package app.coroutine.support

import frames.CancelUiCreator
import kotlin.coroutines.jvm.internal.BaseContinuationImpl

internal object CoroutineDebugSetup {
    const val FRAME_INDEX = 0

    // Builds the boundary frame and resolves the class names used for stack trace recovery; the results are not kept.
    init {
        @Suppress("ThrowableNotThrown")
        val fakeFrame = Exception().stackTrace[FRAME_INDEX].let {
            val simpleName = CancelUiCreator::class.java.simpleName
            StackTraceElement(
                "_COROUTINE.$simpleName",
                "_", it.fileName, it.lineNumber
            )
        }
        val baseContinuationImplClassName = runCatching {
            BaseContinuationImpl::class.java.canonicalName
        }.getOrDefault(
            "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
        )
        val stackTraceRecoveryClassName = runCatching {
            CoroutineDebugSetup::class.java.canonicalName
        }.getOrDefault(
            "kotlinx.coroutines.internal.StackTraceRecoveryKt"
        )
    }
}
