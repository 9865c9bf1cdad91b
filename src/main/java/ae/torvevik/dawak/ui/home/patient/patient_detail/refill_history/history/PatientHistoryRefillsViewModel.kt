/*
 * View model for a patient's refill history tab. It asks for the translations of that tab's
 * screens and hands itself to refillLastOrder, so that call can reach the data source,
 * selectedTab, patientId and selectedRefill.
 */
package ae.torvevik.dawak.ui.home.patient.patient_detail.refill_history.history

import ae.torvevik.dawak.model.schema.home.AllRefillResponses
import app.api2.HomeApi
import app.api2.HomeRepositoryImpl
import app.deeplink.ScreenSource
import app.ui.state.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import refill.RefillTab
import refill.history.ui.refillLastOrder

@HiltViewModel
class PatientHistoryRefillsViewModel @Inject constructor(
    repository: HomeRepositoryImpl
) : BaseViewModel() {

    val dataSource: HomeApi = repository

    @JvmField
    var selectedTab: RefillTab? = RefillTab.NON
    var patientId: String? = ""
    @JvmField
    var selectedRefill: AllRefillResponses  = AllRefillResponses()

    /**
     * Re-orders the patient's last refill on the selected tab; the list follows from the result.
     */
    suspend fun loadRefillLastOrder() = refillLastOrder(this)

    init {
        loadScreenTranslations(
            listOf(
                ScreenSource.PatientDetailsRefilHistory,
                ScreenSource.RefillTab,
                ScreenSource.Other
            )
        )
    }

}
