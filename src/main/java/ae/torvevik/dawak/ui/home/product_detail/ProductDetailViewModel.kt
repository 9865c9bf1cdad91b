/*
 * Holds one product's details for the product detail screen. The details start as an empty
 * OtcProductDetails until the fragment posts the loaded record. Creating it loads the
 * ProductsDetails screen's labels.
 */
package ae.torvevik.dawak.ui.home.product_detail

import ae.torvevik.dawak.model.schema.home.OtcProductDetails
import androidx.lifecycle.MutableLiveData
import app.ui.state.BaseViewModel
import app.callbacks2.CallbackRouterAppCases as ProductRepository
import title.ScreenTitles
import app.deeplink.ScreenSource as Screen

class ProductDetailViewModel constructor(val repository: ProductRepository) : BaseViewModel() {

    val productDetails = MutableLiveData(OtcProductDetails())

    /** The screen's one-shot events; the same stream as result. */
    val uiEvent get() = result

    init {
        // loads the screen's labels
        loadScreenTranslations(ScreenTitles.forScreen(app.deeplink.ScreenSource.ProductsDetails))
    }
}
