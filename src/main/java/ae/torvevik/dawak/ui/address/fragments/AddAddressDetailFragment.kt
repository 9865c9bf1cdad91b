package ae.torvevik.dawak.ui.address.fragments

import address.ui.AddAddressDetailArgs
import ae.torvevik.dawak.arch.base.BaseFragment
import ae.torvevik.dawak.R
import address.ui.AddressResultObserver
import app.callbacks.UiStateObserver
import app.ui.signin.FunctionObserverAdapter
import ae.torvevik.dawak.ui.address.viewmodel.AddAddressDetailViewModel
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.fragment.app.setFragmentResultListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AddAddressDetailBinding
import kotlinx.coroutines.launch
import app.selection.SelectorAdapter

@AndroidEntryPoint
class AddAddressDetailFragment :
    Hilt_AddAddressDetailFragment<AddAddressDetailBinding>() {
    val viewModel: AddAddressDetailViewModel by viewModels()
    override fun initViews() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // The list starts empty and stays empty until an AddressTypesLoaded state supplies items.
        adapter = SelectorAdapter(requireActivity(), viewModel)
        (adapter.items as ArrayList<*>).clear()
        adapter.notifyDataSetChanged()
        binding.recyclerView.adapter = adapter
        val args: AddAddressDetailArgs by navArgs()
        with(viewModel) {
            navigate.value = args.NavigationThrough
            // addressEntityId from the navigation args is stored as the selected city index.
            selectedCityIndex = args.addressEntityId
            latLng = args.LocationLatLongs
            // Runs in viewModelScope, so loading continues even if this view is destroyed first.
            viewModelScope.launch { initAddress(args) }
        }
    }

    override fun initObservers() {
        bindScreenTitle(viewModel, "")
        // The view model's address states (types and cities loaded, a type picked, saved, left)
        // go to the shared observer, which fills the adapter and navigates.
        viewModel.result.observe(this, FunctionObserverAdapter(23, UiStateObserver(this, 23)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The key strings are the ones AddressTypeBottomSheet and CitiesBottomSheet send their
        // results under ("added" type, picked "city"). Both sides must change together.
        setFragmentResultListener("AddressTypeBottomSheet", AddressResultObserver(this, 0))
        setFragmentResultListener("CitiesBottomSheet", AddressResultObserver(this, 1))
    }

    lateinit var adapter: SelectorAdapter
}
