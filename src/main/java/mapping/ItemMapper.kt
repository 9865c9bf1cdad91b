package mapping

/**
 * Maps one order or medication item for the prescription and order screens; the view-model
 * factory builds a separate one for each consumer.
 */
class ItemMapper
