/*
 * Walks one directory in pre-order: the first step returns root unless onEnter rejects it, then
 * later steps list root once and return its children in order, and null after onLeave ends the
 * node.
 */
package app.filewalk

import java.io.File
import kotlin.io.AccessDeniedException

internal class TopDownWalkNode(
    private val owner: FileTreeWalkIterator, root: File
) : DirectoryWalkNode(root) {
    private var rootVisited = false
    private var children: Array<File>? = null
    private var childIndex = 0

    override fun step(): File? {
        if (!rootVisited) {
            val onEnter = owner.walk.onEnter
            if (onEnter != null && !onEnter(root)) return null
            rootVisited = true
            return root
        }

        val currentChildren = children
        // Children were already listed and all have been returned, so the directory is left.
        if (currentChildren != null && childIndex >= currentChildren.size) {
            owner.walk.onLeave?.invoke(root)
            return null
        }

        if (children == null) {
            children = root.listFiles()
            if (children == null) {
                owner.walk.onFail?.invoke(root, AccessDeniedException(root))
            }
            // A failed or empty listing ends the node at once, so onLeave fires even after onFail.
            if (children == null || children!!.isEmpty()) {
                owner.walk.onLeave?.invoke(root)
                return null
            }
        }

        return children!![childIndex++]
    }
}
