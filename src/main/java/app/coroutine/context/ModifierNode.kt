package app.coroutine.context

import layout.LayoutNode

/**
 * One node in a layout node's chain of modifier nodes. kindSet holds the kind bits of this node,
 * aggregateChildKindSet those of this node and all nodes after it; parent and child link the chain
 * towards its head and its tail. layoutNode is the layout node the chain belongs to, set while
 * the node is attached.
 */
open class ModifierNode {
    var kindSet: Int = 0
    var aggregateChildKindSet: Int = 0
    var parent: ModifierNode? = null
    var child: ModifierNode? = null
    var isAttached: Boolean = false
    var layoutNode: LayoutNode? = null
}
