package ae.torvevik.dawak.ui.home.patient.prescription.filter

import ae.torvevik.dawak.R
import ae.torvevik.dawak.model.schema.home.AllRefillResponses
import androidx.lifecycle.MutableLiveData
import app.deeplink.ScreenSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.ui.state.BaseViewModel

@HiltViewModel
class RefillFilterViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Starts on ACTIVE, which matches the radio button in selectedId.
     */
    val statusFilter = MutableLiveData(PrescriptionFilterBottomSheet.FilterFor.ACTIVE)
    val startDate = MutableLiveData("Start Date")
    val endDate = MutableLiveData("End Date")
    val query = MutableLiveData("")
    val referenceNumber = MutableLiveData("")
    /**
     * Must stay in step with statusFilter's default when either one changes.
     */
    var selectedId = R.id.activeRadio
    /**
     * Three states: null means no choice yet, which differs from false.
     */
    var filterApplied: Boolean? = null
    var filterParams: AllRefillResponses.FilterParams? = null

    init {
        loadScreenTranslations(
            listOf(
                ScreenSource.RefillTab,
                ScreenSource.Other
            )
        )
    }

}
