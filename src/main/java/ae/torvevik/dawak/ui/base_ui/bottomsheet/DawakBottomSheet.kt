/*
 * Bottom sheet that lists the rows from its navigation arguments and reports the chosen one.
 * initViews builds the adapter, whose taps go to the view model's onItemSelected, and hands the
 * arguments to initBottomSheet. bindData collects selectedOption and passes each non-null choice,
 * with the arguments and activity, to the list type's actionListener.
 */
package ae.torvevik.dawak.ui.base_ui.bottomsheet

import app.bottomsheet.coroutines.BottomSheetCollectionLauncher
import app.home.medications.MedicationsAdapter
import ae.torvevik.dawak.R
import ae.torvevik.dawak.arch.base.BaseBottomUpRatioScreenSheet
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.databinding.BottomSheetBinding
import kotlinx.coroutines.launch
import app.bottomsheet.coroutines.BottomSheetNavArgs

class DawakBottomSheet : BaseBottomUpRatioScreenSheet<BottomSheetBinding>(R.layout.bottom_sheet) {

    val viewModel: DawakBottomSheetViewModel by viewModels()
    val navArgs by navArgs<BottomSheetNavArgs>()
    override fun initViews() {
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        adapter = MedicationsAdapter({ viewModel.onItemSelected(it) }, navArgs.SheetArgs.listType)
        binding.listView.adapter = adapter
        viewModel.initBottomSheet(navArgs.SheetArgs)
    }

    /**
     * Assigned in initViews; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: MedicationsAdapter

    override fun bindData() {
        viewLifecycleOwner.lifecycleScope.launch { BottomSheetCollectionLauncher(this, this@DawakBottomSheet).launchCollectors() }
        viewLifecycleOwner.lifecycleScope.launch {
            // selectedOption is a StateFlow, so picking a row equal to the current option does not
            // fire again, and a recreated view receives the last option at once.
            viewModel.selectedOption.collect { option ->
                if (option != null) {
                    navArgs.SheetArgs.listType.actionListener?.invoke(
                        option,
                        navArgs.SheetArgs,
                        requireActivity()
                    )
                }
            }
        }
    }

    override fun getRatio(): Double {
        return 0.7

    }


}
