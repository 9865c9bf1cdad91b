package home

/**
 * A dashboard counter was tapped; position is its index in the counter list (0 family,
 * 1 prescriptions, 2 active orders, 3 delivered orders).
 */
class QuickActionEvent(val position: Int)
