/*
 * Base for selectors that pick a node out of an env map, with fromNode choosing the subclass from
 * the node's kind and, for lists, from the shape of their first item.
 */
package treepath;

import nodes.KeyNode;
import nodes.ListNode;
import nodes.MapNode;
import nodes.NamedNode;
import nodes.Node;
import nodes.NodeWrapper;

import java.util.Map;

public abstract class Selector extends NodeWrapper {
	private static final long serialVersionUID = 8102903000978704308L;

	public Selector(Node node) {
		super(node);
	}

	public abstract Node select(Map env);

	// kind 10: named node, kind 6: key node, kind 1: list node
	public static Selector fromNode(Node node) {
		if (node.kind() == 10) return new NamedSelector((NamedNode) node);
		else if (node.kind() == 6) return new KeySelector((KeyNode) node);
		else if (node.kind() == 1) {
			ListNode seq = (ListNode) node;
			// An empty list has no head to classify, so it is rejected.
			if (0 == seq.items.size()) {
				throw new IllegalArgumentException();
			}
			Node head = seq.get(0, true);
			if (head.isArray()) {
				return new ArraySelector(seq);
			} else if (head.isMap()) {
				MapNode o = (MapNode) head;
				Node low = o.lookup(KeyNode.KIND);
				// Only a head map whose KIND entry equals INDEX gives an IndexSelector; any other
				// map, or a head that is neither array nor map, falls through to
				// RecursiveSelector.
				if (KeyNode.INDEX.equals(low)) {
					return new IndexSelector(seq);
				}
			}
			return new RecursiveSelector(seq);
		}
		// Any kind not handled above is refused.
		throw new UnsupportedOperationException();
	}
}
