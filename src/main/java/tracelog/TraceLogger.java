/*
 * Logger that reports every level as enabled and turns each event into a LogRecord appended to its
 * queue. tag, source and queue are public fields that must be set from outside before use.
 */
package tracelog;

import util.LogTarget;
import util.LoggerBase;

import java.util.Queue;

public final class TraceLogger extends LoggerBase {
	private static final long serialVersionUID = -176083308134819629L;

	public String tag;
	public LogTarget source;
    public Queue queue;

	@Override
	public final boolean isErrorEnabled() {
    	return true;
	}

	@Override
	public final boolean isWarnEnabled() {
		return true;
	}

	@Override
	public final boolean isInfoEnabled() {
		return true;
	}

	@Override
	public final boolean isDebugEnabled() {
		return true;
	}

	@Override
	public final boolean isTraceEnabled() {
		return true;
	}

	@Override
	public final void recordEvent(int category, Object[] args) {
		final LogRecord r = new LogRecord();
		final long now = System.currentTimeMillis();
		r.level = category;
		r.source = source;
		Thread.currentThread().getName();
		r.args = args;
		// Throws NullPointerException if queue was never assigned.
		queue.add(r);
	}
	
	@Override
	public final String getName() {
		return tag;
	}
}
