/*
 * Adapts values emitted by a flow, with the handling chosen by elmKind. Kind 0 forwards the first
 * folding feature of each window layout. Kind 1 saves the first value a suspend predicate accepts
 * and then aborts the flow. Kind 2 pairs source info with a Rect. Any other kind runs one
 * Processor step against a ProcessingSession.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.flowcollect

import C5.f_2
import android.graphics.Rect
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import bounded.BoundedInfo
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import processing.ProcessingSession
import processing.Processor
import source.SourceInfo

class SafeCollector(
    @JvmField val elmKind: Int,
    @JvmField val payload: Any,
    @JvmField val attachment: Any?,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (elmKind) {
            0 -> {
                val info = value as WindowLayoutInfo
                attachment as f_2
                // Layouts with no FoldingFeature emit nothing downstream.
                val feature = info.displayFeatures.firstOrNull { it is FoldingFeature } as FoldingFeature?
                if (feature != null) {
                    (payload as FlowCollector<Any?>).emit(feature)
                }
            }
            1 -> {
                val wasEmit = (payload as suspend (Any?) -> Boolean).invoke(value)
                if (wasEmit) {
                    (attachment as Ref.ObjectRef<Any?>).element = value
                    // The value is stored in the ObjectRef before the throw; AbortFlowException,
                    // created with this collector as its owner, stops the upstream flow after the
                    // first accepted value.
                    throw AbortFlowException(this)
                }
            }
            2 -> {
                val state = value as SourceInfo
                (payload as FlowCollector<Any?>).emit(BoundedInfo(state, attachment as Rect))
            }
            else -> {
                // Failures of processing go to handleFailure; failures while accepting the result go to handleError first.
                try {
                    val processor = payload as Processor
                    // If process throws, accept never runs and shouldFinish keeps the value it had
                    // before.
                    val result = processor.process(value, (attachment as ProcessingSession).currentState())
                    try {
                        val session = attachment as ProcessingSession
                        session.shouldFinish = session.accept(result, value)
                    } catch (t: Throwable) {
                        ProcessingSession.handleError(attachment as ProcessingSession, t)
                    }
                } catch (t: Throwable) {
                    ProcessingSession.handleFailure(attachment as ProcessingSession, t)
                }
                // This check runs after either handler, so the session still finishes after a
                // failure as long as shouldFinish is true and the handlers themselves did not
                // throw.
                val session = attachment as ProcessingSession
                if (session.shouldFinish) {
                    session.finish()
                }
            }
        }
    }
}
