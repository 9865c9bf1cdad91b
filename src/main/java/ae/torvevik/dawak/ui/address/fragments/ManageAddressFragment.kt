package ae.torvevik.dawak.ui.address.fragments

import address.AddressAdapter
import address.ui.AddressRemoveHandler
import address.ui.AddressStateObserver
import ae.torvevik.dawak.R
import app.callbacks.MultiCallback
import ae.torvevik.dawak.arch.base.BaseFragment
import ae.torvevik.dawak.ui.address.viewmodel.ManageAddressViewModel
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ManageAddressBinding

@AndroidEntryPoint
class ManageAddressFragment : Hilt_ManageAddressFragment<ManageAddressBinding>() {
    val viewModel: ManageAddressViewModel by viewModels()

    /**
     * All setup happens in bindViews.
     */
    override fun initViews() {
        bindViews()
    }

    fun bindViews() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // AddressStateObserver serves both as the adapter's click callback (kind 0) and as the
        // result observer (kind 1), so both paths share one handler.
        addressAdapter = AddressAdapter(MultiCallback(this, 3), AddressRemoveHandler(this), AddressStateObserver(this, 0))
        binding.addressList.adapter = addressAdapter
    }

    override fun initObservers() {
        bindTitle(viewModel)
        viewModel.result.observe(viewLifecycleOwner, AddressStateObserver(this, 1))
    }

    lateinit var addressAdapter: AddressAdapter
}
