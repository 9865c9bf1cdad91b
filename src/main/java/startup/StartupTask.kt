package startup

/**
 * A start-up step of the order screens, picked by kind.
 */
class StartupTask(val kind: Int)
