package ae.torvevik.dawak.ui.home.product_detail

import ae.torvevik.dawak.model.schema.home.OtcProductDetails
import app.api2.HomeApi
import app.callbacks2.CallbackRouterAppCases as CallbackRouter

/**
 * Fetches one product's details through the router's HomeApi; a failed or empty answer gives an
 * empty details object, so the screen keeps showing blanks instead of null.
 */
suspend fun CallbackRouter.getProductDetails(id: String): OtcProductDetails =
    (target as HomeApi).getOrderInvoice(id).data?.data ?: OtcProductDetails()
