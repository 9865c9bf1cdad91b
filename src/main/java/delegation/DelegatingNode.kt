package delegation

import app.coroutine.context.ModifierNode

/**
 * A modifier node that acts for itself (node is this node) and can be refreshed when a node it
 * depends on changes; ViewUtils.visitAncestors refreshes the nearest such ancestor and the node
 * it started from.
 */
abstract class DelegatingNode : ModifierNode() {
    val node: ModifierNode
        get() = this

    abstract fun refresh()
}
