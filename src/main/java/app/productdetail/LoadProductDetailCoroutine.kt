/*
 * Loads product detail for productId by running loadProductDetailLambda inside the view model's
 * runWithProgress block.
 */
package app.productdetail

import kotlinx.coroutines.CoroutineScope
import ae.torvevik.dawak.ui.home.product_detail.ProductDetailViewModel

internal suspend fun CoroutineScope.loadProductDetailCoroutine(
    viewModel: ProductDetailViewModel,
    productId: String
) {
    viewModel.runWithProgress { loadProductDetailLambda(viewModel, productId) }
}
