package app.view.tree

import android.view.View
import android.view.ViewGroup

// Depth-first walk over every descendant of the root view group.
internal class ViewHierarchyIterator(
    root: ViewGroupChildIterator,
    ) : Iterator<View> {

    private val stack: ArrayList<Iterator<View>> = arrayListOf()
    private var current: Iterator<View> = root

    /**
     * next() unwinds eagerly, so the current level is exhausted only once every level is.
     */
    override fun hasNext(): Boolean = current.hasNext()

    override fun next(): View {
        val next = current.next()
        val nextChildren = (next as? ViewGroup)?.let { ViewGroupChildIterator(it) }
        // Descends only into groups that have children; an empty group is still returned but
        // nothing is pushed.
        if (nextChildren != null && nextChildren.hasNext()) {
            stack += (current)
            current = (nextChildren)
        } else {
            // Climb back up until a level with remaining children is found.
            while (!current.hasNext() && stack.isNotEmpty()) {
                current = stack.last()
                stack.removeLast()
            }
        }
        return next
    }
}
