/*
 * Selector for a list whose first item is an array; select ignores env and returns get(0, true) of
 * the wrapped list.
 */
package treepath;

import nodes.ListNode;
import nodes.Node;

import java.util.Map;

public final class ArraySelector extends Selector {
	private static final long serialVersionUID = 5354781072160968173L;

	public ArraySelector(Node node) {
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
