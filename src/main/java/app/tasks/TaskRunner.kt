package app.tasks

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs small tasks off the main thread, one after another, on a shared background thread.
 */
object TaskRunner {

    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun run(task: Runnable) {
        executor.execute(task)
    }
}
