/*
 * Bundles unrelated zero-argument actions into one Function0. The constructor stores a target and
 * an integer selector, and invoke casts target to the type that the selector's branch expects and
 * returns that branch's result. Some branches build objects (an SQLite helper, a TextView, a
 * logger, shared preferences, a stored model, an input connection), one computes a number, and
 * others do layout bookkeeping and return Unit. The selector must match the runtime type of
 * target, or the cast throws ClassCastException. Any selector without its own branch, such as 0 or
 * 7, falls to the last branch, which expects a ThrowableActivity.
 */
package app.payment

import android.database.sqlite.SQLiteOpenHelper
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.lifecycle.a0_2
import androidx.lifecycle.d0_2
import androidx.lifecycle.q0_2
import app.bouncer.BouncerDefaults
import app.bouncer.BouncerState
import app.bouncer.LifecycleAwareAction
import app.bouncer.PermissionRationaleStore
import app.boundary.BoundaryBuffer
import app.bridge.BridgeEvent
import app.bridge.ViewBridge
import app.camera.CameraController
import app.host.HostContext
import app.ids.CompositeId
import app.input.InputTarget
import app.inspector.TransactionModelFactory
import app.layout.LayoutCoordinator
import app.layout.MeasureState
import app.layout.NodeLayoutState
import app.layout.ScopeNode
import app.logging.TaggedLogger
import app.modelprovider.ModelStoreProvider
import app.policy.DefaultPolicy
import app.policy.PolicyModes
import app.provider.ContextProvider
import app.sqlite.DatabaseHolder
import app.sqlite.SqliteHelper
import app.sqlite.SqliteHelperFactory
import app.text.LayoutLineInfo
import app.text.TextCharIterator
import app.text.TextLayoutWrapper
import app.textpaint.PaintHolder
import app.textsource.TextSource
import com.chuckerteam.chucker.internal.ui.throwable.ThrowableActivity
import java.io.File
import java.math.BigInteger
import java.text.BreakIterator
import kotlin.jvm.internal.Lambda

/**
 * Shared [Function0] implementation for several call sites: [selector] picks the block
 * that [invoke] runs against [target].
 */
@Suppress("UNCHECKED_CAST")
class ConfigLambda(
    val target: Any?,
    val selector: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * The event argument is ignored; selector 20 selects a branch that does nothing and returns
     * Unit.
     */
    constructor(bridge: ViewBridge, event: BridgeEvent) : this(bridge, 20)

    /**
     * No work happens at construction; each invoke call redoes its branch, so branch 3 builds a
     * fresh helper on every call.
     */
    override fun invoke(): Any? = when (selector) {
        3 -> {
            val t = target as SqliteHelperFactory
            val name = t.name
            val callback = t.callback
            val context = t.context
            // The no-backup directory is used only when a name is given and useNoBackupDirectory
            // is set; a null name always takes the else branch and keeps the null.
            val helper: SQLiteOpenHelper = if (name != null && t.useNoBackupDirectory) {
                // For a name of "orders.db", the helper gets the absolute path of orders.db inside
                // the context's no-backup files directory.
                val backupPath = File(
                    context.noBackupFilesDir, name
                ).absolutePath
                SqliteHelper(context, backupPath, DatabaseHolder(), callback)
            } else {
                SqliteHelper(context, name, DatabaseHolder(), callback)
            }
            // The write-ahead logging setting is applied after either constructor call, so both
            // paths get it before the helper is returned.
            helper.setWriteAheadLoggingEnabled(t.writeAheadLoggingEnabled)
            helper
        }
        6 -> TextView(target as HostContext)
        // When camera is null, startPreview is skipped and the branch yields null instead of Unit.
        8 -> (target as CameraController).camera?.startPreview()
        9 -> {
            // The logger tag is the runtime class's simple name, so each subclass of
            // LifecycleAwareAction logs under its own name.
            val simpleName = (target as LifecycleAwareAction).javaClass.simpleName
            TaggedLogger(simpleName, null, 6)
        }
        // Mode 0 is Context.MODE_PRIVATE, so the preferences file is private to the app.
        10 -> (target as PermissionRationaleStore).context.getSharedPreferences("bouncer_shared_prefs", 0)
        11 -> {
            val r = target as CompositeId
            // The result is high shifted left 64 bits, ORed with middle shifted 32 bits, ORed with
            // low; high 1, middle 2, low 3 gives 2^64 + 2·2^32 + 3. Middle and low stay in
            // separate bit ranges only when each lies in 0..2^32-1.
            BigInteger.valueOf(r.high).shiftLeft(32).or(BigInteger.valueOf(r.middle)).shiftLeft(32).or(BigInteger.valueOf(r.low))
        }
        12 -> BouncerState((target as ContextProvider).context)
        13 -> {
            BouncerDefaults.defaultPolicy
            PolicyModes.select(2)
            DefaultPolicy.instance
        }
        15 -> {
            val layoutState = (target as androidx.compose.ui.node.a_2).v
            // The measure pass is always flagged for relayout; the lookahead pass is nullable and
            // is flagged only when present.
            layoutState.measurePass.relayoutRequested = true
            val lookahead = layoutState.lookaheadPass
            if (lookahead != null) {
                lookahead.relayoutRequested = true
            }
            Unit
        }
        16 -> {
            val t = target as MeasureState
            val root = t.layoutState
            root.nextChildOrder = 0
            run {
                val children = root.node.n()
                val childCount = children.size
                // The do-while body runs before its check, so the childCount > 0 guard is what
                // keeps an empty child list from being indexed.
                if (childCount > 0) {
                    val list = children.content
                    var i = 0
                    do {
                        val intermediate = (list[i] as androidx.compose.ui.node.a_2).v.measurePass
                        // The order from before the layout action is kept in previousOrder, and
                        // order is set to Int.MAX_VALUE; isPlaced is cleared, and usage 2 becomes
                        // 3.
                        intermediate.previousOrder = intermediate.order
                        intermediate.order = Int.MAX_VALUE
                        intermediate.isPlaced = false
                        if (intermediate.usage == 2)
                            intermediate.usage = 3
                    } while (++i < childCount)
                }
            }
            val layoutState = t.layoutState
            run {
                // Every child's usedByParent is cleared before the layout action runs, so after it
                // only children set again during the action read true.
                val children = layoutState.node.n()
                val childCount = children.size
                if (childCount > 0) {
                    val list = children.content
                    var i = 0
                    do {
                        (list[i] as androidx.compose.ui.node.a_2).v.measurePass.alignmentFlags.usedByParent = false
                    } while (++i < childCount)
                }
            }
            // The pending layout action is called with the scope of its receiver; the receiver
            // must be a ScopeNode and the action a one-argument function.
            val holder = t.coordinator().pendingLayout()
            val scope = (holder.receiver as ScopeNode).scope
            (holder.action as Function1<Any?, Any?>).invoke(scope)
            val node = layoutState.node
            run {
                val children = node.n()
                val childCount = children.size
                if (childCount > 0) {
                    val list = children.content
                    var i = 0
                    do {
                        val child = list[i] as androidx.compose.ui.node.a_2
                        // A child whose l() differs from the order saved before the action
                        // triggers node.z() and node.p(), once per such child; for example, saved
                        // order 2 and l() equal to Int.MAX_VALUE runs both calls and also
                        // markNotPlaced.
                        if (child.v.measurePass.previousOrder != child.l()) {
                            node.z()
                            node.p()
                            if (child.l() == Int.MAX_VALUE)
                                child.v.measurePass.markNotPlaced()
                        }
                    } while (++i < childCount)
                }
            }
            run {
                val children = node.n()
                val childCount = children.size
                if (childCount > 0) {
                    val list = children.content
                    var i = 0
                    do {
                        // The final pass copies each child's usedByParent, as left after the
                        // action, into previousUsedByParent.
                        val intermediate = (list[i] as androidx.compose.ui.node.a_2).v.measurePass.alignmentFlags
                        intermediate.previousUsedByParent = intermediate.usedByParent
                    } while (++i < childCount)
                }
            }
            Unit
        }
        17 -> {
            val t = target as NodeLayoutState
            // The pending state is handed to whatever requireHost returns.
            t.requireHost().dispatch(t.pendingState)
            Unit
        }
        18 -> {
            (target as LayoutCoordinator).outer?.invalidateLayer()
            Unit
        }
        19 -> {
            (target as Function1<Any?, Any?>).invoke(LayoutCoordinator.sharedScope)
            Unit
        }
        20 -> Unit
        21 -> {
            val t = target as TextSource
            val textLocale = (t.paintHolder as PaintHolder).paint.textLocale
            val text = (t.layoutHolder as TextLayoutWrapper).layout.text
            val boundary = BoundaryBuffer(20)
            val len = text.length
            if (text.length < 0) {
                throw IllegalArgumentException("input start index is outside the CharSequence")
            }
            if (len < 0 || len > text.length) {
                throw IllegalArgumentException("input end index is outside the CharSequence")
            }
            // The word-boundary iterator follows the paint's text locale and is set over the
            // layout text through TextCharIterator; the branch returns the BoundaryBuffer made
            // above.
            val breakIterator: BreakIterator = BreakIterator.getWordInstance(textLocale)
            maxOf(0, -50)
            minOf(text.length, len + 50)
            breakIterator.setText(TextCharIterator(len, text))
            boundary
        }
        22 -> {
            val t = target as q0_2
            val factory = a0_2(0)
            // The model is looked up by its class under a fixed key string, and the result is cast
            // to d0_2.
            ModelStoreProvider(t, factory).get(d0_2::class.java, "androidx.lifecycle.internal.SavedStateHandlesVM") as d0_2
        }
        23 -> LayoutLineInfo((target as TextLayoutWrapper).layout)
        // "input_method" is the value of Context.INPUT_METHOD_SERVICE; a null service would throw
        // at the cast to the non-null InputMethodManager type.
        27 -> ((target as app.viewref.ViewReference).view as View).context.getSystemService("input_method") as InputMethodManager
        // The false argument creates the connection as not being a full editor.
        28 -> BaseInputConnection((target as InputTarget).view, false)
        else -> {
            // A missing transaction_id extra gives 0, which is passed on as the transaction id.
            val longExtra = (target as ThrowableActivity).intent.getLongExtra("transaction_id", 0L)
            TransactionModelFactory(0, longExtra)
        }
    }
}
