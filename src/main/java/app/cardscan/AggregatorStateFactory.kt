/*
 * Supplies a fresh LoopStatsTracker for the card-scan completion loop and serves as a lazy
 * initializer.
 */
package app.cardscan

import app.duration.Duration
import app.stats.LoopStatsTracker

object AggregatorStateFactory : () -> LoopStatsTracker
{
    override fun invoke(): LoopStatsTracker {
        return LoopStatsTracker("cardscan_completion_loop_aggregator", Duration.ZERO, 2)
    }
}
