package app.productdetail

import Ie.j_2
import ae.torvevik.dawak.ui.home.product_detail.ProductDetailViewModel
import app.ui.flowcollect.DispatchingCollector
import app.ui.flowcollect.ProductFlowCombiner

/**
 * Fetches productId through the repository, prints failures, and collects the results into the
 * view model.
 */
internal val loadProductDetailLambda: suspend (ProductDetailViewModel, String) -> Unit =
    { viewModel, productId ->
        val repository = viewModel.repository
        val productFlowCombiner = ProductFlowCombiner(
            j_2(fetchProductLambda(repository, productId), 1),
            errorLogLambda,
            1
        )
        productFlowCombiner.b(DispatchingCollector(viewModel, 8))
    }
