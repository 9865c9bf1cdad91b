package layout

import app.coroutine.context.ModifierNode
import collection.MutableVector
import delegation.DelegatingNode

/**
 * The layout node the given node's chain belongs to. The node must be attached.
 */
fun requireLayoutNode(entry: DelegatingNode): LayoutNode =
    checkNotNull(entry.node.layoutNode) { "The node is not attached to a layout node" }

/**
 * Takes the last node off the stack, or null when there is no stack or it is empty.
 */
fun pop(stack: MutableVector<ModifierNode>?): ModifierNode? =
    if (stack == null || stack.size == 0) null else stack.removeAt(stack.size - 1)
