/*
 * A function object that returns a view parent's own parent, or null when there is none.
 */
package app.view.tree

import android.view.ViewParent

internal object ViewParentGetter : (ViewParent) -> ViewParent? {
    override fun invoke(p1: ViewParent): ViewParent? {
        return p1.parent
    }
}
