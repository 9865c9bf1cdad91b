/*
 * Holds eleven captured values and, when invoked with two arguments, passes all of them to a_2.a
 * along with the first argument as the composer.
 */
package compose

import C2.k_2
import text.t_2
import g.a_2
import kotlin.jvm.internal.Lambda
import theme.typography.g_2
import app.util.iterators.m_2
import app.util.iterators.s

class ComposableCallLambda(
    private val label: String,
    private val style: k_2,
    private val fontFamily: t_2?,
    private val onClick: (Any?) -> Unit,
    private val size: Int,
    private val enabled: Boolean,
    private val color: Int,
    private val padding: Int,
    private val modifier: g_2,
    private val flags: Int,
    private val changed: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, invalidation: Any?) {
        // A null composer passes the cast, but any other non-m_2 value throws ClassCastException;
        // the second argument is only unboxed and never used.
        val currentComposer = composer as m_2?
        (invalidation as Number).toInt()
        // flags has its lowest bit forced on by or 1 before going through s.w.
        a_2.a(
            label,
            style,
            fontFamily,
            onClick,
            size,
            enabled,
            color,
            padding,
            modifier,
            currentComposer,
            s.w(flags or 1),
            changed,
        )
    }
}
