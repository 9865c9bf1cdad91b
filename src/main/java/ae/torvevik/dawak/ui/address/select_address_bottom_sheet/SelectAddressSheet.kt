/*
 * Lists the user's addresses through an ItemAdapter. initViews binds the view model, reads flags
 * from the arguments and may launch refreshes. bindData observes the view model's events and
 * results, and dismissing the sheet clears the default-address flag.
 */
package ae.torvevik.dawak.ui.address.select_address_bottom_sheet

import app.address.selection.RefreshAddressesLambda
import app.address.selection.RefreshAddressesOnceLambda
import app.address.selection.SelectAddressSheetArgs
import app.callbacks.UiStateObserver as AddressCallbackFactory
import app.databinding.SelectAddressBaseBinding
import dispatch.TaggedDispatcher
import app.profile.ItemAdapter
import app.ui.signin.FunctionObserverAdapter as ObserverAdapter
import android.content.DialogInterface
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelectAddressSheet : Hilt_SelectAddressSheet<SelectAddressBaseBinding>() {

    lateinit var addressAdapter: ItemAdapter
    val viewModel: SelectAddressViewModel by viewModels()

    override fun getRatio() = 0.7

    override fun initViews() {
        binding.apply {
            viewModel = this@SelectAddressSheet.viewModel
        }
        binding.lifecycleOwner = this

        // With no arguments, isDefaultFlow and isManageMode keep their initial false values.
        arguments?.let { bundle ->
            viewModel.apply {
                // Bundle.getBoolean returns false for a missing key.
                val isDefault = bundle.getBoolean("IS_DEFAULT_ADDRESS_FLOW")
                isDefaultFlow.value = isDefault

                val anyAddressMode = bundle.getBoolean("ANY_ADDRESS", false)
                // Manage mode is the inverse of ANY_ADDRESS. If the key is missing, it reads as
                // false, so manage mode becomes true.
                isManageMode.value = !anyAddressMode

                if (anyAddressMode) {
                    // A refresh is launched only in any-address mode.
                    viewModelScope.launch { RefreshAddressesLambda(this@apply)() }
                }

            }
        }

        val args: SelectAddressSheetArgs by navArgs()
        // This check is independent of the ANY_ADDRESS launch above, so both refreshes can run.
        if (args.refreshList) {
            viewModel.viewModelScope.launch { RefreshAddressesOnceLambda(viewModel)() }
        }

        addressAdapter = ItemAdapter(TaggedDispatcher(this,2))
        binding.addressList.adapter = addressAdapter
    }

    override fun bindData() {
        observeEvents(viewModel)
        viewModel.result.observe(viewLifecycleOwner, ObserverAdapter(20, AddressCallbackFactory(this,29)))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The flag is cleared after the base dismissal runs.
        viewModel.isDefaultFlow.value = false
    }
}
