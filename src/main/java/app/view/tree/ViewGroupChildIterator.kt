/*
 * Iterates a view group's children by index and reads childCount live. remove steps the index back
 * so that the child which shifts down is not skipped.
 */
package app.view.tree

import android.view.View
import android.view.ViewGroup

internal class ViewGroupChildIterator(
    private val group: ViewGroup,
) : MutableIterator<View> {

    private var index: Int = 0

    override fun hasNext(): Boolean {
        return index < group.childCount
    }

    override fun next(): View {
        return group.getChildAt(index++) ?: throw IndexOutOfBoundsException()
    }

    override fun remove() {
        index--
        group.removeViewAt(index)
    }
}
