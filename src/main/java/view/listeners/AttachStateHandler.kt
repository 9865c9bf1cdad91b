/*
 * Dispatches a single View attach/detach listener on kind, casting target to the type each kind
 * expects. Kinds 0 and 3 register accessibility-related listeners when the view attaches and
 * remove them when it detaches. Kinds 1 and 2 act only on detach, removing a global layout
 * listener and then unregistering this handler. Kind 4 releases a callback on detach, and any
 * other kind unregisters itself and cancels the target on detach. On attach, kinds 1, 2, 4 and any
 * others do nothing.
 */
package view.listeners

import android.os.Build
import android.view.View
import ae.torvevik.dawak.R
import app.callbacks.ExplorationStateListener
import app.db.dao.LabelDao
import app.view.tree.ViewParentGetter
import app.view.layout.LayoutHolder
import app.view.layout.LayoutListenerHolder
import appinit.SequenceUtils
import coroutines.Cancellable
import view.compat.ContentCaptureHelper
import view.compat.ViewCompatHelper
import view.platform.AccessibilityDelegate
import view.platform.LayoutAwareView

class AttachStateHandler(
    val target: Any,
    val kind: Int
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {
        when (kind) {
            1 -> {}
            2 -> {}

            // kind == 0: register the touch exploration listener
            0 -> {
                val tracker = target as ExplorationView
                // Registration also requires the tracker itself to be attached; each time, a new
                // ExplorationStateListener wraps the callback.
                if (tracker.callback != null && tracker.accessibilityManager != null && tracker.isAttachedToWindow) {
                    tracker.accessibilityManager!!.addTouchExplorationStateChangeListener(
                        ExplorationStateListener(tracker.callback!!)
                    )
                }
            }

            4 -> {}

            // kind == 3: register accessibility listeners on attach
            3 -> {
                val delegate = target as AccessibilityDelegate
                val manager = delegate.accessibilityManager
                manager.addAccessibilityStateChangeListener(delegate.stateListener)
                manager.addTouchExplorationStateChangeListener(delegate.touchListener)
                if (Build.VERSION.SDK_INT >= 30) {
                    // From API 30, the view's importance is set to 1 through ViewCompatHelper.
                    ViewCompatHelper.setImportance(view, 1)
                }
                var session: LabelDao?
                session = null
                // A content capture session is looked up only from API 29; without one, or on
                // older releases, pendingSession is reset to null rather than kept from an earlier
                // attach.
                if (Build.VERSION.SDK_INT >= 29) {
                    val contentCaptureSession = ContentCaptureHelper.getSession(view)
                    if (contentCaptureSession != null) {
                        session = LabelDao(22, contentCaptureSession, view)
                    }
                }
                delegate.pendingSession = session
            }
        }
    }

    override fun onViewDetachedFromWindow(view: View) {
        when (kind) {
            // kind == 0: unregister touch exploration listener
            0 -> {
                val tracker = target as ExplorationView
                if (tracker.callback != null && tracker.accessibilityManager != null) {
                    tracker.accessibilityManager!!.removeTouchExplorationStateChangeListener(
                        ExplorationStateListener(tracker.callback!!)
                    )
                }
            }

            // kind == 1: remove layout listener from holder
            1 -> {
                val holder = target as LayoutHolder
                if (holder.observer != null) {
                    // A ViewTreeObserver that is no longer alive throws when used, so the view's
                    // current observer replaces it before the listener is removed.
                    if (!holder.observer!!.isAlive) {
                        holder.observer = view.viewTreeObserver
                    }
                    holder.observer!!.removeGlobalOnLayoutListener(holder.layoutListener)
                }
                // Unregistering this handler makes the cleanup run for one detach only.
                view.removeOnAttachStateChangeListener(this)
            }

            // kind == 2: remove layout listener from holder
            2 -> {
                // Same cleanup as kind 1, for a holder whose fields have different names.
                val holder = target as LayoutListenerHolder
                if (holder.treeObserver != null) {
                    if (!holder.treeObserver!!.isAlive) {
                        holder.treeObserver = view.viewTreeObserver
                    }
                    holder.treeObserver!!.removeGlobalOnLayoutListener(holder.layoutListener)
                }
                view.removeOnAttachStateChangeListener(this)
            }

            // kind == 3: unregister accessibility listeners on detach
            3 -> {
                val delegate = target as AccessibilityDelegate
                // Reverses kind 3's attach: pending work on the handler is dropped, the same
                // listener objects registered on attach are removed, and the session is cleared.
                delegate.handler.removeCallbacks(delegate.pendingRunnable)
                val manager = delegate.accessibilityManager
                manager.removeAccessibilityStateChangeListener(delegate.stateListener)
                manager.removeTouchExplorationStateChangeListener(delegate.touchListener)
                delegate.pendingSession = null
            }

            // kind == 4: release the callback unless an ancestor view is tagged with pass_through
            4 -> {
                var skipDrain = false
                // Walks the target's ancestors: a View tagged pass_through=true stops the walk and
                // suppresses the release, while a false tag or no tag keeps looking. E.g. tags
                // [none, false, true] skip the release; [false, none] let it run.
                for (parent in SequenceUtils.parentsOf(
                    (target as LayoutAwareView).parent,
                    ViewParentGetter
                )) {
                    if (parent !is View) continue
                    val flag = (parent as View).getTag(R.id.pass_through) as? Boolean
                    if (flag != null) {
                        skipDrain = flag
                    }
                    if (skipDrain) {
                        skipDrain = true
                        break
                    }
                }
                // The release drops the callback reference and requests a new layout.
                if (!skipDrain) {
                    val callback = (target as LayoutAwareView).callback
                    callback?.release()
                    (target as LayoutAwareView).callback = null
                    (target as LayoutAwareView).requestLayout()
                }
            }

            // other kinds: stop listening and cancel the target
            else -> {
                // Unregisters before cancelling with a null cause, so this runs once per handler.
                view.removeOnAttachStateChangeListener(this)
                (target as Cancellable).cancel(null)
            }
        }
    }
}
