package mapping

/**
 * Reads an order's status code for the screens that show or act on it.
 */
class OrderStatusCode
