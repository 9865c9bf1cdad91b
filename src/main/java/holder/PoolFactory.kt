package holder

/**
 * The factory ViewUtils.sharedFactory may hold; nothing sets it yet.
 */
class PoolFactory
