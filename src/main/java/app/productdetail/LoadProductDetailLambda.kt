/*
 * Builds a flow that emits the HomeApi.getOrderInvoice result for productId from the view model's
 * repository. Any failure is sent to errorLogLambda, so nothing is emitted, and whatever is
 * emitted is collected by DispatchingCollector(viewModel, 8).
 */
package app.productdetail

import kotlinx.coroutines.flow.flow
import ae.torvevik.dawak.ui.home.product_detail.ProductDetailViewModel
import app.ui.flowcollect.DispatchingCollector
import kotlinx.coroutines.flow.catch

internal val loadProductDetailLambda: suspend (ProductDetailViewModel, String) -> Unit =
    { viewModel, productId ->
        val repository = viewModel.repository
        val productFlowCombiner = flow(fetchProductLambda(repository, productId)).catch(errorLogLambda)
        productFlowCombiner.collect(DispatchingCollector(viewModel, 8))
    }
