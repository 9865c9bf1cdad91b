package app.ui.flowcollect

import C5.f_2
import C5.n_2
import J5.t_2
import J5.x
import M3.a_2
import U2.s0_2
import X8.k_2
import Y3.m_2
import Y3.r_2
import androidx.window.layout.FoldingFeature
import kotlinx.coroutines.flow.FlowCollector

/** Cases of DispatchingCollector that copy SlidingPaneLayout, androidx.window, transition and data binding (StateFlowListener) internals; the minifier had merged them into DispatchingCollector. Stays out of the build: they reach minified library classes and members no public API offers (case 5 calls ViewDataBinding.handleFieldChange through the package-private WeakListener). */
class DispatchingCollectorLibraryCases(
    @JvmField val delegate: Any,
    @JvmField val tag: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (tag) {
            0 -> {
                val feature = value as FoldingFeature
                // Nothing happens while d is null; otherwise the feature is stored on the layout
                // before the transition and relayout.
                val listener = (delegate as f_2).d
                if (listener != null) {
                    val layout = listener.b as n_2
                    layout.v = feature
                    val transition: t_2 = J5.f_2()
                    transition.c = 300L
                    transition.d = P3.a_2.b(0.2f, 0.0f, 0.0f, 1.0f)
                    x.a(layout, transition)
                    layout.requestLayout()
                }
            }
            1 -> {
                (delegate as a_2).accept(value)
            }
            3 -> {
                // Accepts any Number, e.g. an Int 2 becomes 2.0f.
                val scale = (value as Number).toFloat()
                delegate as s0_2
                delegate.a.i(scale)
            }
            5 -> {
                val ref = (delegate as k_2).c as r_2
                // When get() returns null, only a() runs; i is called only with a present binding.
                val binding = ref.get() as m_2?
                if (binding == null) {
                    ref.a()
                }
                if (binding != null) {
                    val current = (delegate as k_2).c as r_2
                    binding.i(current.b, 0, current.c)
                }
            }
        }
    }
}
