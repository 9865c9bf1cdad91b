package app.util.iterators

/**
 * The states of a runner that waits for changes, in order: only from Idle on does it take in
 * changes.
 */
enum class RunState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
