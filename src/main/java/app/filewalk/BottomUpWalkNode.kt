/*
 * Walks one directory for the iterator in post-order: it hands out each child listed under root,
 * then root itself, and a later null return tells the iterator to leave this node.
 */
package app.filewalk

import java.io.File
import kotlin.io.AccessDeniedException

internal class BottomUpWalkNode(
    private val owner: FileTreeWalkIterator, root: File
) : DirectoryWalkNode(root) {
    private var rootVisited = false
    private var children: Array<File>? = null
    private var childIndex = 0
    /**
     * Set when listing fails, so the listing and its failure report happen at most once for this
     * node.
     */
    private var failed = false

    override fun step(): File? {
        if (!failed && children == null) {
            val onEnter = owner.walk.onEnter
            if (onEnter != null && !onEnter(root)) return null
            children = root.listFiles()
            if (children == null) {
                owner.walk.onFail?.invoke(root, AccessDeniedException(root))
                failed = true
            }
        }
        val currentChildren = children
        // When the listing failed or is used up, root is returned once, so a directory follows its
        // own contents; the next call fires onLeave and ends the node.
        if (currentChildren == null || childIndex >= currentChildren.size) {
            if (!rootVisited) {
                rootVisited = true
                return root
            }
            owner.walk.onLeave?.invoke(root)
            return null
        }

        return currentChildren[childIndex++]
    }
}
