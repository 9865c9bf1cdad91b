/*
 * Sends a filter picked on a filter sheet back to the list screen that asked for it, and labels
 * the tabs of a refill detail pager. The int javaClass chooses the screen: each case casts
 * viewClass to that screen's fragment, reads the parcelled filter stored under "FILTER_BUNDLE"
 * and, when one is there, reloads that screen with it through its view model. Codes 7 and 13 first
 * turn the filter into an OrderByFilterRequest, while the other codes pass it on unchanged.
 * viewClass must be the fragment that matches the code, or the tab use, that this object was made
 * for.
 */
package app.callbacks

import ae.torvevik.dawak.model.schema.home.OrderByFilterRequest
import ae.torvevik.dawak.model.schema.home.RefillOrderAgainstPrescriptionRequest
import ae.torvevik.dawak.ui.home.order.OrderViewModel
import ae.torvevik.dawak.ui.home.order.order_listing.OrderListingFragment
import ae.torvevik.dawak.ui.home.order_prescription_view.MitaBexFragment
import ae.torvevik.dawak.ui.home.order_prescription_view.MitaBexViewModel
import ae.torvevik.dawak.ui.home.patient.patient_detail.refill_history.history.PatientHistoryRefillsFragment
import ae.torvevik.dawak.ui.home.patient.patient_detail.refill_history.history.PatientHistoryRefillsViewModel
import ae.torvevik.dawak.ui.home.patient.prescription.AllPrescriptionViewModel
import ae.torvevik.dawak.ui.home.patient.prescription.PrescriptionListingFragment
import ae.torvevik.dawak.ui.home.refils.history.HistoryRefillsFragment
import ae.torvevik.dawak.ui.home.refils.history.complete_screen.RefillCompleteDetailFragment
import ae.torvevik.dawak.ui.home.refils.main.RefillsHistoryViewModel
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import orders.FilterOrdersJob
import patienthistory.FilterPatientRefillsJob
import prescriptions.FilterPrescriptionsJob
import refills.FilterRefillsJob
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The app's own cases of MultiplexCallback; the minifier had merged them with copies of Firebase Messaging, media3, Samsung Pay SDK, androidx.core, OkHttp and transport-runtime internals, which stay out of the build in MultiplexCallback.
 */
class MultiplexCallbackAppCases(
    val viewClass: Any,
    val javaClass: Int,
) : FragmentResultListener, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * When the bundle holds no filter, every case leaves the screen as it is. A viewClass that is
     * not the case's fragment type throws a ClassCastException.
     */
    override fun onFragmentResult(key: String, bundle: Bundle) {
        when (javaClass) {
            // Orders list. The mapped request runs together with the view model's current
            // selectedFilters as a FilterOrdersJob in viewModelScope, so clearing the view model
            // cancels it.
            7 -> {
                val fragment = viewClass as OrderListingFragment
                val filter: RefillOrderAgainstPrescriptionRequest? =
                    bundle.getParcelable<RefillOrderAgainstPrescriptionRequest>("FILTER_BUNDLE")
                if (filter != null) {
                    val orderViewModel: OrderViewModel = fragment.viewModel
                    val filterKey = orderViewModel.selectedFilters
                    val request: OrderByFilterRequest = filter.mapFilterForOrders(filter)
                    orderViewModel.viewModelScope.launch(
                        block = FilterOrdersJob(orderViewModel, request, filterKey, null),
                    )
                }
            }

            13 -> {
                val fragment = viewClass as MitaBexFragment
                val filter: RefillOrderAgainstPrescriptionRequest? =
                    bundle.getParcelable<RefillOrderAgainstPrescriptionRequest>("FILTER_BUNDLE")
                if (filter != null) {
                    val mitaBexViewModel: MitaBexViewModel =
                        fragment.viewModel
                    val request: OrderByFilterRequest = filter.mapFilterForOrders(filter)
                    // Unlike the other cases, nothing is launched here. The request is stored on
                    // the view model and loadData is called directly, in that order.
                    mitaBexViewModel.filterRequest = request
                    mitaBexViewModel.loadData()
                }
            }

            // Patient refill history. The raw filter is handed to FilterPatientRefillsJob without
            // mapping.
            16 -> {
                val fragment = viewClass as PatientHistoryRefillsFragment
                val filter: RefillOrderAgainstPrescriptionRequest? =
                    bundle.getParcelable<RefillOrderAgainstPrescriptionRequest>("FILTER_BUNDLE")
                if (filter != null) {
                    val patientHistoryRefillsViewModel: PatientHistoryRefillsViewModel =
                        fragment.viewModel
                    patientHistoryRefillsViewModel.viewModelScope.launch(
                        block = FilterPatientRefillsJob(
                            patientHistoryRefillsViewModel,
                            filter,
                            null
                        ),
                    )
                }
            }

            // Prescription list. The raw filter goes to FilterPrescriptionsJob, launched in that
            // view model's scope.
            26 -> {
                val fragment = viewClass as PrescriptionListingFragment
                val filter: RefillOrderAgainstPrescriptionRequest? =
                    bundle.getParcelable<RefillOrderAgainstPrescriptionRequest>("FILTER_BUNDLE")
                if (filter != null) {
                    val allPrescriptionViewModel: AllPrescriptionViewModel =
                        fragment.viewModel
                    allPrescriptionViewModel.viewModelScope.launch(
                        block = FilterPrescriptionsJob(
                            allPrescriptionViewModel, filter, null
                        ),
                    )
                }
            }

            else -> {
                val fragment = viewClass as HistoryRefillsFragment
                val filter: RefillOrderAgainstPrescriptionRequest? =
                    bundle.getParcelable<RefillOrderAgainstPrescriptionRequest>("FILTER_BUNDLE")
                if (filter != null) {
                    val refillsHistoryViewModel: RefillsHistoryViewModel = fragment.viewModel
                    refillsHistoryViewModel.viewModelScope.launch(
                        block = FilterRefillsJob(refillsHistoryViewModel, filter, null),
                    )
                }
            }
        }
    }

    /**
     * position indexes the fragment's fragments list directly and the tab shows that entry's
     * toString(). A position past the end of that list throws.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val refillCompleteDetailFragment: RefillCompleteDetailFragment =
            viewClass as RefillCompleteDetailFragment
        tab.setText(refillCompleteDetailFragment.fragments.get(position).toString())
    }
}
