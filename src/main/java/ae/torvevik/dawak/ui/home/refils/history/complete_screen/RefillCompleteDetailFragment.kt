/*
 * Hosts the tabbed detail of one completed refill: the prescription id from the arguments is
 * stored on the view model before its history load is launched. When a "RATE_REVIEW" fragment
 * result arrives, rate-review opens with that same id, and each posted result goes to a cancel
 * handler.
 */
package ae.torvevik.dawak.ui.home.refils.history.complete_screen

import app.ui.callbacks.CancelUiCreator
import ae.torvevik.dawak.arch.base.BaseFragment
import android.os.Bundle
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.refill.loadRefillHistory
import app.databinding.TabbedPagerBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RefillCompleteDetailFragment : Hilt_RefillCompleteDetailFragment<TabbedPagerBinding>() {

    var medications: List<*>? = null

    /** The pages of the detail tabs (medications, then the order), once the history has loaded. */
    var fragments: List<BaseFragment<*>> = emptyList()
    val viewModel: RefillCompleteDetailViewModel by viewModels()

    override fun initViews() {
        binding.lifecycleOwner = this
        arguments?.let { args ->
            viewModel.prescriptionId = args.getInt("PRESCRIPTION_ID")
            viewModel.viewModelScope.launch {
                viewModel.loadRefillHistory()
            }
        }
        setFragmentResultListener("RATE_REVIEW") { _, _ ->
            val args = Bundle()
            // The id is sent as text here although it arrives as an Int.
            args.putString("PRESCRIPTION_ID", viewModel.prescriptionId.toString())
            viewModel.launchActivity(RateReviewDestination(this), args)
        }
    }

    override fun initObservers() {
        bindTitle(viewModel)
        viewModel.result.observe(this) { CancelUiCreator(this, 25).invoke(it) }
    }

}
