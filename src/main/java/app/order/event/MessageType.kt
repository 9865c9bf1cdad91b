package app.order.event

/**
 * How an info message under a prescription is tinted: DARK on light blue, WARNING on yellow.
 */
enum class MessageType {
    DARK,
    WARNING
}
