package app.flow.internal

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/**
 * Folds over the emission context and compares every element with the collector's context.
 * Returns the number of matching elements, or [Int.MIN_VALUE] when an element differs.
 * Throws when the emitting job is not a child of the collector's job.
 */
class FlowInvariantCheck(private val collector: FlowCollectorState) : (Int, CoroutineContext.Element) -> Int {
    override fun invoke(count: Int, element: CoroutineContext.Element): Int {
        val key = element.key
        val collectorElement = collector.context.get(key)
        if (key === Job) {
            val collectorJob = collectorElement as Job?
            // Walk up from the emitting job through Ke.x parents until the collector's job is reached.
            var emissionParentJob = element as Job?
            while (emissionParentJob != null && emissionParentJob !== collectorJob && emissionParentJob is Ke.x<*>) {
                emissionParentJob = emissionParentJob.parent
            }
            // The walk stopped at null or at a non-Ke.x job without meeting the collector's job;
            // with no collector job, reaching null passes.
            if (emissionParentJob !== collectorJob) {
                throw IllegalStateException(
                    "Flow invariant is violated:\n" +
                            "\t\tEmission from another coroutine is detected.\n" +
                            "\t\tChild of $emissionParentJob, expected child of $collectorJob.\n" +
                            "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                            "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                )
            }
            // The job counts as a match only when the collector has one.
            return if (collectorJob == null) count else count + 1
        }
        // This is an identity comparison; once Int.MIN_VALUE is returned, later additions keep the
        // fold result negative.
        return if (element !== collectorElement) Int.MIN_VALUE else count + 1
    }
}
