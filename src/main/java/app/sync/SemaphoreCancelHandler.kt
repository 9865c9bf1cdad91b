package app.sync

// Cancellation handler of a resumed lock waiter: kind 0 only unlocks for the waiter's owner,
// any other kind first records that owner on the mutex and then unlocks.
class SemaphoreCancelHandler(
        private val owner: MutexImpl,
        private val segment: MutexImpl.CancellableContinuationWithOwner,
        private val kind: Int
) : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
        when (kind) {
            0 -> owner.unlock(segment.owner)
            else -> {
                // Kinds other than 0 store the waiter's owner on the mutex first; the unlock that
                // follows passes that same owner.
                MutexImpl.ownerUpdater.set(owner, segment.owner)
                owner.unlock(segment.owner)
            }
        }
    }
}
