/*
 * Selector that walks down through the head map of a list: it keeps following first operands while
 * they are CompoundExprs and returns the value of the first ValueExpr it reaches.
 */
package treepath;

import exprs.CompoundExpr;
import exprs.Expr;
import exprs.ValueExpr;

import nodes.ListNode;
import nodes.MapNode;
import nodes.Node;

import java.util.ArrayList;
import java.util.Map;

public final class RecursiveSelector extends Selector {
	public RecursiveSelector(Node node) {
		super(node);
	}

	@Override
	public final boolean isConstant() {
		return false;
	}

	@Override
	public final Node select(Map env) {
		final ListNode seq = (ListNode) node;
		final Node head = seq.get(0, true);
		// A head that is not a map skips the walk and yields null.
		if (head.isMap()) {
			final MapNode o = (MapNode) head;
			CompoundExpr it = new CompoundExpr(o);
			while (true) {
				final ArrayList args = (ArrayList) it.operands();
				// An empty operand list, or a first operand of any other type, ends the loop and
				// yields null.
				Expr arg = args.size() > 0 ? (Expr) args.get(0) : null;
				if (arg instanceof ValueExpr) {
					return ((ValueExpr) arg).value();
				} if (arg instanceof CompoundExpr) {
					it = (CompoundExpr) arg;
				} else break;
			}
		}
		return null;
	}
}
