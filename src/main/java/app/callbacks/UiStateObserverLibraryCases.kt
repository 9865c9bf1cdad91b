/*
 * Runs one callback case chosen by caseIndex, with host holding the object the case works on and
 * p1 the value passed in. Case 0 records a read into the current scope under a lock, case 7 copies
 * layer properties and flags those that changed, and case 21 draws under read observation. Case 22
 * settles a future, case 26 publishes a configuration copy and case 28 sends one signal. Cases 5
 * and 20 return true and case 27 returns a disposer; all others, including an unknown index,
 * return Unit.
 */
package app.callbacks

import channels.MessageChannel
import collection.PendingSlot
import app.home.medications.DeferredAction
import app.coroutine.context.ContextElement
import graphics.BorderCanvas
import graphics.ColorValues
import graphics.DrawCanvas
import graphics.LayerStrategies
import graphics.Painter
import node.Layout
import node.Node
import node.NodeCallbacks
import platform.HostView
import platform.HostViewDisposer
import platform.Owner
import platform.SnapshotManager
import runtime.ObservableValue
import vectors.ElementList
import android.content.res.Configuration
import futures.DeferredHolder
import java.util.concurrent.CancellationException

import dispatch.DispatchTarget
import app.shared.TaggedDispatcher

/**
 * Cases of UiStateObserver that copy Jetpack Compose internals (and, case 22, WorkManager's internal
 * JobListenableFuture; case 5, a library's dispatcher attach that no app code calls); the minifier had merged them into UiStateObserver. Stays out of the build:
 * Compose is not in the build and these cases reach private/internal library members.
 */
@Suppress("UNCHECKED_CAST")
class UiStateObserverLibraryCases(
    @JvmField val host: Any?,
    @JvmField val caseIndex: Int,
) : (Any?) -> Any? {

    /**
     * Each case casts host and p1 to its own types, so an instance paired with the wrong index
     * fails with ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            // Returns true whatever the attach does.
            5 -> {
                (p1 as DispatchTarget).attach(host as TaggedDispatcher)
                return true
            }

            // While selector is set, reads are ignored.
            0 -> {
                val lambda = host as ConfigLambda
                if (!lambda.selector) {
                    synchronized(lambda.scopeMaps) {
                        // currentMap and its currentScope must be set when a read arrives; the !!
                        // turns a missing one into NullPointerException.
                        val another = lambda.currentMap!!
                        val scope = another.currentScope!!
                        val token = another.currentToken
                        // The read set is made on the scope's first read and stored both as
                        // currentScopeReads and under the scope in scopeToValues, so later reads
                        // in that scope reuse it.
                        var flow = another.currentScopeReads
                        if (flow == null) {
                            flow = PendingSlot()
                            another.currentScopeReads = flow
                            another.scopeToValues.set(scope, flow)
                        }
                        another.recordRead(p1, token, scope, flow)
                    }
                }
            }

            // Copies each property that differs from the painter and ORs that property's bit into
            // mutatedFields, keeping bits already set. If only alpha and rotationZ differ, 4 or
            // 1024 adds 1028.
            7 -> {
                val s = p1 as BorderCanvas
                val painter = host as Painter
                if (s.scaleX != painter.scaleX) {
                    s.mutatedFields = s.mutatedFields or 1
                    s.scaleX = painter.scaleX
                }

                if (s.scaleY != painter.scaleY) {
                    s.mutatedFields = s.mutatedFields or 2
                    s.scaleY = painter.scaleY
                }

                if (s.alpha != painter.alpha) {
                    s.mutatedFields = s.mutatedFields or 4
                    s.alpha = painter.alpha
                }

                if (s.translationX != painter.translationX) {
                    s.mutatedFields = s.mutatedFields or 8
                    s.translationX = painter.translationX
                }

                if (s.translationY != painter.translationY) {
                    s.mutatedFields = s.mutatedFields or 16
                    s.translationY = painter.translationY
                }

                if (s.shadowElevation != painter.shadowElevation) {
                    s.mutatedFields = s.mutatedFields or 32
                    s.shadowElevation = painter.shadowElevation
                }

                if (s.rotationX != painter.rotationX) {
                    s.mutatedFields = s.mutatedFields or 256
                    s.rotationX = painter.rotationX
                }

                if (s.rotationY != painter.rotationY) {
                    s.mutatedFields = s.mutatedFields or 512
                    s.rotationY = painter.rotationY
                }

                if (s.rotationZ != painter.rotationZ) {
                    s.mutatedFields = s.mutatedFields or 1024
                    s.rotationZ = painter.rotationZ
                }

                if (s.cameraDistance != painter.cameraDistance) {
                    s.mutatedFields = s.mutatedFields or 2048
                    s.cameraDistance = painter.cameraDistance
                }

                if (s.transformOrigin != painter.transformOrigin) {
                    s.mutatedFields = s.mutatedFields or 4096
                    s.transformOrigin = painter.transformOrigin
                }

                if (s.shape != painter.shape) {
                    s.mutatedFields = s.mutatedFields or 8192
                    s.shape = painter.shape
                }

                if (s.clip != painter.clip) {
                    s.mutatedFields = s.mutatedFields or 16384
                    s.clip = painter.clip
                }

                // Colors and the compositing strategy are compared through their helpers, not with
                // !=.
                if (!ColorValues.areEqual(s.ambientShadowColor, painter.ambientShadowColor)) {
                    s.mutatedFields = s.mutatedFields or 64
                    s.ambientShadowColor = painter.ambientShadowColor
                }

                if (!ColorValues.areEqual(s.spotShadowColor, painter.spotShadowColor)) {
                    s.mutatedFields = s.mutatedFields or 128
                    s.spotShadowColor = painter.spotShadowColor
                }

                if (!LayerStrategies.areEqual(s.compositingStrategy, painter.compositingStrategy)) {
                    s.mutatedFields = s.mutatedFields or 32768
                    s.compositingStrategy = painter.compositingStrategy
                }
            }

            20 -> {
                (host as ElementList).add(p1 as ContextElement)
                return true
            }

            21 -> {
                val canvas = p1 as DrawCanvas
                val node = host as Node

                // The draw runs inside observeReads, so state read while drawing is tied to the
                // node and onCommitAffectingLayer can react when it changes; an unplaced node only
                // records a skipped draw.
                if (node.layoutNode.isPlaced) {
                    val snapshotObserver = (Layout.requireOwner(node.layoutNode) as Owner).snapshotObserver

                    snapshotObserver.observeReads(
                        node,
                        NodeCallbacks.onCommitAffectingLayer,
                        DeferredAction(4, node, canvas),
                    )

                    node.lastDrawSkipped = false
                } else {
                    node.lastDrawSkipped = true
                }
            }

            22 -> {
                val error = p1 as Throwable?
                val holder = host as DeferredHolder

                // Null means normal completion, and the future must already be done or require
                // throws IllegalArgumentException.
                if (error == null) {
                    require(holder.future.isDone)
                } else if (error is CancellationException) {
                    // A cancellation cancels the future with interruption allowed; any other error
                    // fails it with its cause when it has one, else with the error itself.
                    holder.future.cancel(true)
                } else {
                    holder.future.setException(error.cause ?: error)
                }
            }

            26 -> {
                // A copy is stored, so later changes to the passed Configuration don't reach
                // observers, and each call sets a new object.
                val configuration = Configuration(p1 as Configuration)

                (host as ObservableValue).value = configuration
            }

            27 -> return HostViewDisposer(host as HostView)

            28 -> {
                // Only the first caller since sent was last false sends; trySend doesn't suspend
                // and its result is not checked.
                if (SnapshotManager.sent.compareAndSet(false, true)) {
                    (host as MessageChannel).trySend(Unit)
                }
            }
        }
        return Unit
    }
}
