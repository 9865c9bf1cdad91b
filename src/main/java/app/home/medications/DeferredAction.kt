/*
 * Runs one deferred piece of work when invoked, chosen by kind, with owner and argument cast to
 * the types that kind needs; a mismatched pair throws ClassCastException only at invocation. The
 * branches cover a payment result callback, layout placement and layer updates, removal of an
 * attach listener, the expandable billing and shipping sections, finishing a navigator entry, and
 * recording composition values. The two secondary constructors fix the kind to 11 or 14 and do not
 * keep one of their parameters.
 */
package app.home.medications

import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.compose.runtime.collection.IdentityArraySet
import androidx.fragment.app.Fragment
import androidx.lifecycle.p_2
import androidx.lifecycle.u_2
import com.payment.paymentsdk.creditcard.view.cardform.view.CardForm
import com.payment.paymentsdk.creditcard.view.customs.ExpandableBillingInfo
import com.payment.paymentsdk.creditcard.view.customs.ExpandableShippingInfo
import composeview.AttachListener
import composeview.ComposeContainerView
import composeview.OwnerView
import composition.TrackedCompositionImpl
import graphics.LayerScope
import navigator.FragmentNav
import navigator.NavEntry
import payment.AuthorizationResult
import payment.CreditCardFragment
import placement.PlaceScope
import placement.PlaceableNode
import uinode.CoordinatorNode
import uinode.LayoutNodeDelegate
import uinode.MeasureNodeDelegate
import uinode.NodeOwners

class DeferredAction(val kind: Int, val owner: Any, val argument: Any) : () -> Unit {
    /**
     * entry is not kept. Kind 14 has no branch of its own, so invoking it reaches the else branch,
     * which completes every pending transition.
     */
    constructor(fragment: Fragment, entry: NavEntry, navigator: FragmentNav) : this(14, navigator, fragment)
    /**
     * flag is not kept, and kind 11 finishes exactly the entry that is given.
     */
    constructor(navigator: FragmentNav, entry: NavEntry, flag: Boolean) : this(11, navigator, entry)

    override operator fun invoke() {
        val c = argument
        val b1 = owner
        when (kind) {
            1 -> {
                (b1 as CreditCardFragment).onResult.invoke(c as AuthorizationResult)
            }
            3 -> {
                val delegate = b1 as LayoutNodeDelegate
                val placementScope: PlaceScope = delegate.coordinator().lookahead?.placementScope
                    ?: (NodeOwners.requireOwner(delegate.node) as OwnerView).placementScope
                val measureDelegate = c as MeasureNodeDelegate
                val layerBlock = measureDelegate.layerBlock
                // Without a layer block, the coordinator is placed with the measured position and
                // zIndex as they are.
                if (layerBlock == null) {
                    PlaceScope.place(delegate.coordinator(), measureDelegate.position, measureDelegate.zIndex)
                } else {
                    val placeable: PlaceableNode = delegate.coordinator()
                    val position = measureDelegate.position
                    val zIndex = measureDelegate.zIndex
                    val correction = placeable.offsetCorrection
                    // x is packed in the high 32 bits, y in the low 32 bits
                    placeable.placeWithLayer(
                        android.support.v4.media.session.b_2.b(
                            (position shr 32).toInt() + (correction shr 32).toInt(),
                            (position and 0xffffffffL).toInt() + (correction and 0xffffffffL).toInt()
                        ),
                        zIndex,
                        layerBlock
                    )
                }
            }
            4 -> {
                (b1 as CoordinatorNode).updateLayer(c as LayerScope)
            }
            5 -> {
                (b1 as ComposeContainerView).removeOnAttachStateChangeListener(c as AttachListener)
            }
            6 -> {
                (b1 as p_2).b(c as u_2)
            }
            7 -> {
                com.payment.paymentsdk.creditcard.view.c_2.a(b1 as com.payment.paymentsdk.creditcard.view.c_2, c as CardForm)
            }
            8 -> {
                val visibility = (b1 as LinearLayout).visibility
                // A null delegate throws UninitializedPropertyAccessException before either call
                // runs, and the layout's visibility decides between a and b.
                val delegate = ExpandableBillingInfo.a(c as ExpandableBillingInfo)
                    ?: throw UninitializedPropertyAccessException("lateinit property delegate has not been initialized")
                if (visibility == View.VISIBLE) delegate.a() else delegate.b()
            }
            9 -> {
                val visibility = (b1 as LinearLayout).visibility
                // Uses the same visibility check as kind 8, applied to the shipping section.
                val delegate = ExpandableShippingInfo.a(c as ExpandableShippingInfo)
                    ?: throw UninitializedPropertyAccessException("lateinit property delegate has not been initialized")
                if (visibility == View.VISIBLE) delegate.a() else delegate.b()
            }
            10 -> {
                (b1 as Function0<*>).invoke()
                // The owner callback runs before this call, which receives the EditText and 1000L.
                com.payment.paymentsdk.helper.extensions.c_2.a(c as EditText, 1000L)
            }
            11 -> {
                (b1 as FragmentNav).finishEntry(c as NavEntry)
            }
            13 -> {
                val set = b1 as IdentityArraySet<*>
                val values = set.values
                val size = set.size
                // Only the first size slots of values are read, and each one is cast to non-null
                // Any before it is recorded in the composition.
                for (i in 0 until size) {
                    val value = values[i] as Any
                    (c as TrackedCompositionImpl).recordValue(value)
                }
            }
            else -> {
                val navigator = b1 as FragmentNav
                // Kind 14 and any other kind without a branch reach this point, and every entry in
                // the navigator's current transitions is marked complete.
                for (entry in navigator.state.transitions.value as Iterable<NavEntry>) {
                    // The log call depends on the FragmentManager tag being loggable at that
                    // level, while the message itself is written under the FragmentNavigator tag.
                    if (Log.isLoggable("FragmentManager", 2)) {
                        Log.v(
                            "FragmentNavigator",
                            "Marking transition complete for entry " + entry + " due to fragment " +
                                (c as Fragment) + " viewmodel being cleared"
                        )
                    }
                    navigator.markTransitionComplete(entry)
                }
            }
        }
    }
}
