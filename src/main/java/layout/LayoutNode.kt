package layout

import app.coroutine.context.ModifierNode

/**
 * A node of the layout tree: nodes is its chain of modifier nodes, parent the layout node that
 * holds it (null at the root).
 */
class LayoutNode(val nodes: NodeChain) {
    var parent: LayoutNode? = null
}

/**
 * A layout node's modifier nodes, from head to tail.
 */
class NodeChain(val head: ModifierNode, val tail: ModifierNode)
