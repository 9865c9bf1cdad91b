package app.productdetail

import kotlinx.coroutines.CoroutineScope as I
import ae.torvevik.dawak.ui.home.product_detail.ProductDetailViewModel

internal suspend fun I.loadProductDetailCoroutine(
    viewModel: ProductDetailViewModel,
    productId: String
) {
    // The whole load runs as the block passed to runWithProgress.
    viewModel.runWithProgress { loadProductDetailLambda(viewModel, productId) }
}
