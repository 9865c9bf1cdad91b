package app.productdetail

import kotlinx.coroutines.flow.FlowCollector
import app.api2.HomeApi
import app.callbacks2.CallbackRouterAppCases as CallbackRouter

// Emits the single result fetched for the given product id
internal val fetchProductLambda: (CallbackRouter, String) -> suspend FlowCollector<Any?>.() -> Unit =
    { repo, productId ->
        {
            // Throws ClassCastException if the router's target is not a HomeApi.
            val result = (repo.target as HomeApi).getOrderInvoice(productId)
            emit(result)
        }
    }
