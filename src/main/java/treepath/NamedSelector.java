/*
 * Resolves the wrapped named node's name in env; the bound value must be a ListNode, whose first
 * item is returned, while an unbound or null-bound name gives null.
 */
package treepath;

import nodes.ListNode;
import nodes.NamedNode;
import nodes.Node;

import java.util.Map;

public final class NamedSelector extends Selector {
	private static final long serialVersionUID = -5949596673571485743L;

	public NamedSelector(Node node) {
		super(node);
	}

	@Override
	public final boolean isConstant() {
		return false;
	}

	@Override
	public final Node select(Map env) {
		final ListNode seq = 
			(ListNode) env.get(((NamedNode) node).name());
		return null != seq ? seq.get(0, true) : null;
	}
}
