/*
 * Data-class navigation event carrying MitaBexArgs; same shape as NavToMakeOrder, distinct type.
 */
package app.navigation

import ae.torvevik.dawak.ui.home.order_prescription_view.args.MitaBexArgs

data class NavToOrderDetails(
    val args: MitaBexArgs
) : NavEvent()
