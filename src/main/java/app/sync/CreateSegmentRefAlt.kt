package app.sync

// Function reference to createSegment: builds the segment with the given id after prev.
object CreateSegmentRefAlt : Function2<Long, SemaphoreSegment?, SemaphoreSegment?> {
    /**
     * Every segment built through this reference gets 0 as its third argument.
     */
    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment? =
            SemaphoreSegment(id, prev, 0)
}
