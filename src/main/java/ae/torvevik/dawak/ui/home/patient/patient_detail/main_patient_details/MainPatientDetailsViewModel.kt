/*
 * Holds the state of the patient details screen: on creation it asks for the translations of the
 * details and refill history screens and builds the tab titles from them. handleArguments then
 * starts loading one patient's details. The pager's tabs read tabs by position, so the order of
 * that list sets each tab's title. The remaining list and LiveData fields start with fixed values
 * for the bindings to read.
 */
package ae.torvevik.dawak.ui.home.patient.patient_detail.main_patient_details

import ae.torvevik.dawak.model.schema.home.AllRefillResponses
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api2.HomeApi
import app.api2.HomeRepositoryImpl
import app.common2.TokenStore
import app.deeplink.ScreenSource
import app.patient.detail.loadPatientDetailsCoroutine as loadPatientDetails
import app.patient.detail2.PatientUiModel
import ae.torvevik.dawak.model.schema.home.PatientInfoResponse
import app.ui.state.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MainPatientDetailsViewModel @Inject constructor(
    repository: HomeRepositoryImpl  ,
    persistenceManager: TokenStore
): BaseViewModel() {

    val dataSource: HomeApi = repository
    /**
     * Empty until handleArguments finds PATIENT_ID in the bundle.
     */
    var patientId: String = ""
    override val isLoading = MutableLiveData(false)
    val tabs: ArrayList<String> = ArrayList()
    private val tabsText: ArrayList<String> = ArrayList()
    /**
     * The patient's detail rows, two label/value pairs each, filled by loadPatientDetailsCoroutine.
     */
    val details: ArrayList<PatientUiModel> = ArrayList()
    /**
     * False only for the user's own profile when an EID is on file.
     */
    @JvmField
    val isNotSelfWithEid = MutableLiveData(true)

    init {
        loadScreenTranslations(
            listOf(
                ScreenSource.PatientDetails,
                ScreenSource.PatientDetailsRefilHistory
            )
        )
        // Order matters: index 0 titles the personal info tab and index 1 the refill history tab,
        // because the pager's TabLayoutMediator reads tabs[position].
        tabs.add(translate("tab_one_personal_info"))
        tabs.add(translate("tab_two_refill_history"))
        tabsText.add(translate("tab_one_active"))
        tabsText.add(translate("tab_two_inprogress"))
        tabsText.add(translate("tab_three_history"))
    }



    @JvmField
    val selectedTabTitle:MutableLiveData<PatientInfoResponse> = MutableLiveData<PatientInfoResponse>()
    val tabsTitle: ArrayList<MutableLiveData<String>> = ArrayList()
    val selectedStartDate: MutableLiveData<String> = MutableLiveData("Start Date")
    val selectedEndDate: MutableLiveData<String> = MutableLiveData("End Date")
    val date: ArrayList<AllRefillResponses> = arrayListOf(
        AllRefillResponses(),
        AllRefillResponses(),
        AllRefillResponses())


    /**
     * Does nothing if the bundle has no PATIENT_ID. If the key is present but maps to null,
     * getString returns the "" default, so patientId becomes "" and the details load is still
     * started with that empty id.
     */
    fun handleArguments(bundle: Bundle) {
        if (bundle.containsKey("PATIENT_ID")) {
            patientId = bundle.getString("PATIENT_ID", "")
            val id =  bundle.getString("PATIENT_ID", "")
            // Progress is shown before the coroutine is launched, so it appears before the request
            // begins.
            showProgress("")
            // The load runs in viewModelScope, so it is cancelled when this view model is cleared.
            viewModelScope.launch { loadPatientDetails(id) }

        }

    }



}
