package format

/**
 * Formats dates and amounts of orders for display.
 */
class DisplayFormatter
