/*
 * Selector for a list whose head map is marked as an index; select ignores env and returns the
 * wrapped list's first item.
 */
package treepath;

import nodes.ListNode;
import nodes.Node;

import java.util.Map;

public final class IndexSelector extends Selector {
	private static final long serialVersionUID = -1515785642472963298L;

	public IndexSelector(Node node) {
		super(node);
	}

	@Override
	public final boolean isConstant() {
		return false;
	}

	@Override
	public final Node select(Map env) {
		return ((ListNode) node).get(0, true);
	}
}
