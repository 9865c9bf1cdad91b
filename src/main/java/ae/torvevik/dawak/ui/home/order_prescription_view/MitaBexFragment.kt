/*
 * Shows the medication items held by MitaBexViewModel. parseArguments reads the MitaBexArgs
 * parcelable and passes it to setArgs, which stores the tab type and prescription filter and
 * starts loadData, and then it attaches the adapter. initViews sets the title, listens for
 * RATE_REVIEW results and starts an event collector. initObservers sends the view model's result
 * to UiStateObserver, and showFilters opens the filter sheet and waits for its FILTER_REQUEST
 * result.
 */
package ae.torvevik.dawak.ui.home.order_prescription_view

import ae.torvevik.dawak.R
import ae.torvevik.dawak.model.schema.home.AllRefillResponses
import ae.torvevik.dawak.model.schema.home.FiltersForOrder
import ae.torvevik.dawak.ui.home.order_prescription_view.args.MitaBexArgs
import ae.torvevik.dawak.ui.home.order_prescription_view.model.MedicationItemUi
import ae.torvevik.dawak.ui.home.patient.prescription.filter.PrescriptionFilterBottomSheet.FilterFor
import adapters.EmiratesIdWatcher as MedicationClickLambda
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.ShimmerListBinding
import app.callbacks.MultiplexCallbackAppCases
import app.callbacks.UiStateObserver
import app.ui.signin.FunctionObserverAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.deeplink.ScreenSource
import kotlinx.coroutines.launch
import app.ui2.LabelTranslator
import app.home.medications.MedicationsAdapter
import app.prescription.parcel.PrescriptionTabType
import app.mitabex.tasks.EventCollectorCoroutine
import app.mitabex.tasks.ResultBundleListener

@AndroidEntryPoint
class MitaBexFragment: Hilt_MitaBexFragment<ShimmerListBinding>() {

    val viewModel: MitaBexViewModel by viewModels()
    var args: MitaBexArgs? = null
    private val list = ArrayList<Any>()
    /**
     * The adapter is built at construction over this same list, before any view exists, and is
     * attached to the recycler view in parseArguments.
     */
    val prescriptionAdapter = MedicationsAdapter(list, MedicationClickLambda(this, 3))

    override fun parseArguments() {
        try {
            val bundle = requireArguments()
            // From SDK 34 the typed overload is used. Below that, the deprecated call with as?
            // gives null when the value is of another type.
            args = if (Build.VERSION.SDK_INT >= 34) {
                bundle.getParcelable("arguments", MitaBexArgs::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("arguments") as? MitaBexArgs
            }
            // The !! throws when the parcel is absent or of another type, so the catch shows a
            // toast and navigates back.
            viewModel.setArgs(args!!)
            args?.tabType?.let {
                binding.adjustMarginV.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToast("Something went wrong")
            navigateBack()
        }

        // This sits outside the try, so the adapter is attached even when parsing fails.
        binding.recyclerView.adapter = prescriptionAdapter
    }

    private val source = ScreenSource.Login
    override fun initViews() {
        args?.screenTitle?.let {
            setActivityTitle(it)
        }
        setFragmentResultListener("RATE_REVIEW") { key, bundle -> ResultBundleListener(this, 2)(key, bundle) }

        // The collector runs in the fragment's lifecycleScope, so it is cancelled along with the
        // fragment.
        lifecycleScope.launch { EventCollectorCoroutine(this@MitaBexFragment)() }
    }

    override fun initObservers() {
        setupScreen(viewModel, args?.screenTitle, false)
        viewModel.result.observe(this, FunctionObserverAdapter(19, UiStateObserver(this, 19)))
    }

    fun showFilters(filterData: FiltersForOrder) {
        val acceptedParams = AllRefillResponses().filterMapper(filterData)
        // Only ACTIVE maps to FilterFor.ACTIVE. Every other tab type maps to EXPIRED_DELIVERED.
        val filterFor = when (viewModel.selectedFilter) {
            PrescriptionTabType.ACTIVE -> {
                FilterFor.ACTIVE
            }
            else -> {
                FilterFor.EXPIRED_DELIVERED
            }
        }
        navigate(
            R.id.action_MitaBexFragment_to_prescriptionFilterBottomSheet,
            Bundle().apply {
                putParcelable("PUT_FILTER_PRAMS", acceptedParams.filterParams)
                putParcelable("FILTER_TYPE", filterFor)
            }
        )
        // The listener is registered on the activity's fragment manager under viewLifecycleOwner,
        // so it is dropped when this view is destroyed. A later call replaces the earlier listener
        // for the same key.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "FILTER_REQUEST",
            viewLifecycleOwner,
            MultiplexCallbackAppCases(this, 13)
        )
    }


    override fun toString() = LabelTranslator.translateOn("tab_one", ScreenSource.HistoryPrescriptionDetails)

    override
    fun onResume() {
        super.onResume()
        // Data reloads only while resumed, which comes from outside this class, is false.
        if (!resumed) {
            viewModel.loadData()
        }
    }
}
