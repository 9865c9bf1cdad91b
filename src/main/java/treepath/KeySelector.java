/*
 * Looks up the wrapped key node's key in env, expects a ListNode there and returns its first item,
 * or null when the key is unbound or bound to null.
 */
package treepath;

import nodes.KeyNode;
import nodes.ListNode;
import nodes.Node;

import java.util.Map;

public final class KeySelector extends Selector {
	private static final long serialVersionUID = 5285810255133676086L;

	public KeySelector(Node node) {
		super(node);
	}

	@Override
	public final boolean isConstant() {
		return false;
	}

	@Override
	public final Node select(Map env) {
		final ListNode seq = 
			(ListNode) env.get(((KeyNode) node).key());
		return null != seq ? seq.get(0, true) : null;
	}
}
