package layout

import app.coroutine.context.ModifierNode

/**
 * A modifier node that holds further nodes: delegate is the first of them, the others follow it
 * through child.
 */
open class AggregateNode : ModifierNode() {
    var delegate: ModifierNode? = null
}
