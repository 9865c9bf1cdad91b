/*
 * A lazy sequence that yields this view first and then, for a view group, every descendant in
 * depth-first order.
 */
package app.view.tree

import android.view.View
import android.view.ViewGroup

internal fun View.viewTreeSequence(): Sequence<View> {
    return sequence {
        yield(this@viewTreeSequence)
        if (this@viewTreeSequence is ViewGroup) {
            yieldAll(ViewHierarchyIterator(ViewGroupChildIterator(this@viewTreeSequence)))
        }
    }
}
