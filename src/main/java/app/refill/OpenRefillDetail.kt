package app.refill

/**
 * A medication row's play icon was tapped: position is the row in the medication list.
 */
class OpenRefillDetail(val position: Int)
