package ae.torvevik.dawak.ui.home.order_prescription_view.args

/**
 * Which orders an order list screen shows: a single order opened normally, the active orders or
 * the delivered ones. Parcelled by name.
 */
enum class ArgsOrderType {
    Normal,
    Active,
    Delivered
}
