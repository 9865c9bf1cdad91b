/*
 * Every thread it creates gets the same name, threadName, and the daemon flag given at
 * construction.
 */
package app.concurrent

import java.util.concurrent.ThreadFactory

class NamedDaemonThreadFactory(
  private val threadName: String,
  private val daemon: Boolean,
) : ThreadFactory {
  override fun newThread(runnable: Runnable): Thread {
    val result = Thread(runnable, threadName)
    result.isDaemon = daemon
    return result
  }
}
