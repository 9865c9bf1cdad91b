/*
 * Mutable holder for one logged event: its level, source and arguments.
 */
package tracelog;

import util.LogTarget;

public final class LogRecord {
    public int level;
	public LogTarget source;
	public Object[] args;
}
