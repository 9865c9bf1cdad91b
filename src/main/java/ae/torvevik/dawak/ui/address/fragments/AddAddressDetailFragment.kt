package ae.torvevik.dawak.ui.address.fragments

import address.ui.AddAddressDetailArgs
import ae.torvevik.dawak.arch.base.BaseFragment
import ae.torvevik.dawak.model.schema.profile.CityModel
import ae.torvevik.dawak.ui.address.viewmodel.AddAddressDetailViewModel
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.e_2
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AddAddressDetailBinding
import kotlinx.coroutines.launch
import app.selection.SelectorAdapter

@AndroidEntryPoint
class AddAddressDetailFragment :
    BaseFragment<AddAddressDetailBinding>() {
    val viewModel: AddAddressDetailViewModel by viewModels()
    override fun initialize() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        dataBinding = binding
        // The list starts empty and stays empty until an OnBindViewHolder state supplies items.
        adapter = SelectorAdapter(requireActivity(), viewModel)
        adapter.items.clear()
        adapter.notifyDataSetChanged()
        binding.recyclerView.adapter = adapter
        val args: AddAddressDetailArgs by navArgs()
        with(viewModel) {
            navigation.value = args.navigation
            // addressEntityId from the navigation args is stored as the selected city index.
            selectedCityIndex = args.addressEntityId
            latLng = args.latLng
            // Runs in viewModelScope, so loading continues even if this view is destroyed first.
            viewModelScope.launch { initAddress(args) }
        }
    }

    override fun observeState() {
        bindScreenTitle(viewModel, "")
        // OnBindViewHolder replaces the adapter's whole item list. Every other state is forwarded
        // to viewModel.state.
        viewModel.result.observe(this) { uiState ->
            when (uiState) {
                is UiState.OnActionSuccess -> {
                    viewModel.state.value = uiState
                }

                is UiState.OnBindViewHolder -> {
                    adapter?.apply {
                        items = uiState.items
                        notifyDataSetChanged()
                    }
                }

                else -> {
                    viewModel.state.value = uiState
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The key string and "RESULT_DATA" are the ones AddressTypeBottomSheet sends with
        // setFragmentResult. Both sides must change together.
        e_2.o(this, "AddressTypeBottomSheet") { _, bundle ->
            val newAdd = bundle.getParcelable<CitiesResultModel>("RESULT_DATA")
            viewModel.setAddressType(newAdd)
        }
        // The key string and "RESULT_CITY" must match whatever sends the city result.
        e_2.o(this, "CitiesBottomSheet") { _, bundle ->
            val res = bundle.getParcelable<CityModel>("RESULT_CITY")
            viewModel.setAddress(res)
        }
    }

    lateinit var adapter: SelectorAdapter
}
