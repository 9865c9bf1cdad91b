package ae.torvevik.dawak.ui.address.fragments

import address.AddressAdapter
import ae.torvevik.dawak.arch.base.BaseFragment
import ae.torvevik.dawak.ui.address.viewmodel.ManageAddressViewModel
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ManageAddressBinding

@AndroidEntryPoint
internal class ManageAddressFragment : BaseFragment<ManageAddressBinding>() {
    private val viewModel: ManageAddressViewModel by viewModels()

    /**
     * All setup happens in bindViews.
     */
    override fun initialize() {
        // Intentionally empty
    }

    override fun bindViews() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // stateChangeListener serves both as an adapter callback and as the result observer, so
        // both paths share one handler.
        addressAdapter = AddressAdapter(::prepareNewAddress, ::areSureWantToDelete, ::stateChangeListener)
        binding.addressList.adapter = addressAdapter
    }

    override fun observeState() {
        observeCommonState(viewModel)
        viewModel.result.observe(viewLifecycleOwner, ::stateChangeListener)
    }

    lateinit var addressAdapter: AddressAdapter
}
