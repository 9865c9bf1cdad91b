/*
 * Shows a product's details and its images. initViews binds the view model, reads the product id
 * from the navigation arguments and starts loading the details into productDetails. initObservers
 * rebuilds the image list adapter each time productDetails changes.
 */
package ae.torvevik.dawak.ui.home.product_detail

import app.profile.ItemAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ProductDetailBaseBinding2 as FragmentProductDetailsBinding
import kotlinx.coroutines.launch
import app.productdetail.ProductDetailsFragmentArgs

@AndroidEntryPoint
class ProductDetailsFragment : Hilt_ProductDetailsFragment<FragmentProductDetailsBinding>() {
    val viewModel: ProductDetailViewModel by viewModels()

    lateinit var adapter: ItemAdapter

    override fun initViews() {
        requireViewBinding().viewModel = viewModel
        requireViewBinding().lifecycleOwner = this

        val args: ProductDetailsFragmentArgs by navArgs()
        val id = args.id.toString()

        val viewModel = viewModel
        viewModel.viewModelScope.launch {
            viewModel.productDetails.postValue(viewModel.repository.getProductDetails(id))
        }

        // Built from whatever productDetails holds when initViews runs; the productDetails
        // observer in initObservers replaces this adapter once new details arrive.
        adapter = ItemAdapter(
            ArrayList(
                viewModel.productDetails.value?.convertImageFieldIntoStringArray()
                    ?: emptyList()
            )
        ) { }
        requireViewBinding().list.adapter = adapter
        // The list's own view state is not saved or restored, so its content comes only from the
        // adapter set here.
        requireViewBinding().list.isSaveEnabled = false
    }

    override fun initObservers() {
        observeViewModel(viewModel)
        // Any one-shot event only redraws the current adapter; it does not rebuild it from new
        // details.
        viewModel.uiEvent.observe(this) {
            adapter.notifyDataSetChanged()
        }
        // Rebuilds the image list whenever the product details change.
        viewModel.productDetails.observe(viewLifecycleOwner) { details ->
            adapter = ItemAdapter(
                ArrayList(
                    details?.convertImageFieldIntoStringArray()
                        ?: emptyList()
                )
            ) { }
            requireViewBinding().list.adapter = adapter
        }
    }
}
