package clicks

/**
 * A row click that reports the row's position with a code saying which list it came from (the
 * shared row click handler).
 */
typealias PositionClickListener = app.adapter.RowClickListener
