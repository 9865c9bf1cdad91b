/*
 * Data-class navigation event wrapping MitaBexArgs; equality follows the args' equals.
 */
package app.navigation

import ae.torvevik.dawak.ui.home.order_prescription_view.args.MitaBexArgs

data class NavToMakeOrder(
    val args: MitaBexArgs
) : NavEvent()
