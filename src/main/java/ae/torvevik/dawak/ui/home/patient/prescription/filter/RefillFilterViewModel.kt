package ae.torvevik.dawak.ui.home.patient.prescription.filter

import ae.torvevik.dawak.R
import ae.torvevik.dawak.model.schema.home.AllRefillResponses
import ae.torvevik.dawak.model.schema.home.RefillOrderAgainstPrescriptionRequest
import androidx.lifecycle.MutableLiveData
import app.deeplink.ScreenSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.ui.state.BaseViewModel
import app.ui.state.Event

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

    /**
     * The name or reference number typed in the search field, and which of the two it is.
     */
    val selectedFilterText = MutableLiveData("")
    val selectedFilterValue = MutableLiveData("")

    /**
     * The filter the sheet built, posted once for the sheet to hand back to its list.
     */
    val filterResult = MutableLiveData<Event<Any?>>()

    /**
     * True when anything is chosen: a checked patient, prescriber or status, a picked date, or
     * search text.
     */
    val hasFilter: Boolean
        get() = filterParams?.let { params ->
            params.patientList.any { it.isChecked } || params.prescriberList.any { it.isChecked } ||
                params.statusList.any { it.isChecked }
        } == true || startDate.value != "Start Date" || endDate.value != "End Date" ||
            !selectedFilterText.value.isNullOrEmpty()

    /**
     * Builds the filter from the checked patients, prescribers and statuses, the picked dates and
     * the reference number, and posts it for the sheet to hand back to its list (ApplyFilter).
     */
    fun applyFilter() {
        val params = filterParams
        val request = RefillOrderAgainstPrescriptionRequest(
            RefillOrderAgainstPrescriptionRequest.FilterParams(
                encounterId = referenceNumber.value.orEmpty(),
                endDate = endDate.value.takeIf { it != "End Date" }.orEmpty(),
                patients = params?.patientList?.filter { it.isChecked }?.map { it.id }.orEmpty(),
                prescribers = params?.prescriberList?.filter { it.isChecked }?.mapNotNull { it.name }.orEmpty(),
                startDate = startDate.value.takeIf { it != "Start Date" }.orEmpty(),
                status = params?.statusList?.filter { it.isChecked }?.map { it.id }.orEmpty(),
            )
        )
        mutableResult.value = Event(prescriptionfilter.ApplyFilter(request))
    }

    /**
     * Shows the loader without a text while the filter is built.
     */
    fun showBlankProgress() = showProgress("")

    init {
        loadScreenTranslations(
            listOf(
                ScreenSource.RefillTab,
                ScreenSource.Other
            )
        )
    }

}
