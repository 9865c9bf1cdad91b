package ae.torvevik.dawak.ui.auth.fragments.add_patient.provide_detail_as_self_patient

import app.deeplink.ScreenSource
import ae.torvevik.dawak.model.schema.GeneralResponseModel
import ae.torvevik.dawak.model.schema.home.CreateSehaPatientRequest
import ae.torvevik.dawak.model.schema.home.ProfileImageUploadResponse
import ae.torvevik.dawak.model.schema.profile.request.InsuranceType
import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ResultStatus
import app.api2.HomeApi
import app.remote.UserRepository
import app.ui.state.BaseViewModel
import kotlinx.coroutines.launch
import selfpatient.SelfPatientAdded
import selfpatient.UploadSelfPatientEvent

/**
 * View model of the form where a patient gives their own details: names, Emirates ID and the two
 * sides of the card, date of birth, ID expiry, gender or marital status and insurance. Submitting
 * uploads both card images and adds the patient (ViewModelFactory case 58).
 */
class UploadSelfPatientDetailViewModel(
    val api: HomeApi,
    val userRepository: UserRepository,
    val appContext: Context,
) : BaseViewModel() {

    init {
        loadScreenTranslations(listOf(ScreenSource.AdditionalInfoPatients))
    }

    /** The home repository under the name the EID and gender loaders use. */
    val repository: HomeApi get() = api

    /** The Emirates ID passed in by the previous screen. */
    var eid: String = ""

    /** The relation of the new patient to the signed-in user, as passed in. */
    var relationId: Int = 0

    /** Whether the user adds themselves. */
    var isSelf: Boolean = false

    /** Whether a signed-in user (the home screens) opened the form, rather than sign-up. */
    var userIsLoggedIn: Boolean = false

    /** Two-way text of the name field of the base form. */
    @JvmField
    val nameLiveData = MutableLiveData<String>()

    /** Two-way text of the patient name field of the full form. */
    @JvmField
    val patientNameLiveData = MutableLiveData<String>()

    val firstName = MutableLiveData<String>()

    val lastName = MutableLiveData<String>()

    val emiratesId = MutableLiveData<String>()

    /**
     * True when the ID gave no personal details, so names, Emirates ID and gender are asked for;
     * otherwise only the marital status is.
     */
    val personalInfoRequired = MutableLiveData(false)

    /** Whether the next option sheet chooses the gender (true) or the marital status. */
    val isGenderSelection = MutableLiveData(false)

    /** Whether the name fields use the bordered background. */
    val useAltFieldBackground = MutableLiveData(false)

    /** Whether the built-in male/female list is used instead of the server's. */
    val useDefaultGenders = MutableLiveData(true)

    /** The insurance picked in the option sheet. */
    val selectedOption = MutableLiveData<String>()

    /** The gender or marital status picked in the option sheet. */
    val selfOption = MutableLiveData<String>()

    /** The insurance picked, as the form shows it. */
    val selectedInsurance: MutableLiveData<String> get() = selectedOption

    /** The gender or marital status picked, as the form shows it. */
    val selectedStatus: MutableLiveData<String> get() = selfOption

    /** The picture or PDF of the card's front side. */
    val frontImageUri = MutableLiveData<Uri?>()

    /** The picture or PDF of the card's back side. */
    val backImageUri = MutableLiveData<Uri?>()

    /** The front side under the name the file pickers use. */
    val frontCardUri: MutableLiveData<Uri?> get() = frontImageUri

    /** The back side under the name the file pickers use. */
    val backCardUri: MutableLiveData<Uri?> get() = backImageUri

    /** The front side under the name the uploads use. */
    val primaryImageUri: MutableLiveData<Uri?> get() = frontImageUri

    /** The back side under the name the uploads use. */
    val secondaryImageUri: MutableLiveData<Uri?> get() = backImageUri

    /** The date of birth picked, as sent to the server. */
    var dateOfBirth: String? = null

    /** The Emirates ID expiry date picked, as sent to the server. */
    var emiratesIdExpiry: String? = null

    val insuranceTypes = ArrayList<InsuranceType>()

    val genderNames = ArrayList<String>()

    val genderIdsByName = HashMap<String, Int>()

    val maritalStatusNames = ArrayList<String>()

    val maritalStatusIdsByName = HashMap<String, Int>()

    /** The choices of the status sheet: genders when personal details are asked, else marital statuses. */
    val statusOptions: List<String>
        get() = if (personalInfoRequired.value == true) genderNames else maritalStatusNames

    fun localize(key: String): String = translate(key)

    fun getLabel(key: String): String = translate(key)

    /** Hands a screen action (a picker to show, a source to choose) to the fragment. */
    fun sendAction(action: UploadSelfPatientEvent) {
        publishResult(action)
    }

    /**
     * Takes the previous screen's arguments: without an Emirates ID the personal details are asked
     * for. Loads the insurance companies and the marital statuses.
     */
    fun updateDetailsOnReceivingArgs(eid: String, relationId: Int, isSelf: Boolean, userIsLoggedIn: Boolean) {
        this.eid = eid
        this.relationId = relationId
        this.isSelf = isSelf
        this.userIsLoggedIn = userIsLoggedIn
        emiratesId.value = eid
        personalInfoRequired.value = eid.isBlank()
        isGenderSelection.value = eid.isBlank()
        useAltFieldBackground.value = eid.isBlank()
        if (genderNames.isEmpty()) {
            listOf(1 to translate("male_title"), 2 to translate("female_title")).forEach { (id, name) ->
                genderNames.add(name)
                genderIdsByName[name] = id
            }
        }
        viewModelScope.launch {
            val insurance = api.getInsuranceTypes()
            if (insurance.status == ResultStatus.SUCCESS) {
                insurance.data?.data?.let {
                    insuranceTypes.clear()
                    insuranceTypes.addAll(it)
                }
            } else {
                showError(insurance.message.toString())
            }
            val statuses = api.getMaritalStatuses()
            if (statuses.status == ResultStatus.SUCCESS) {
                statuses.data?.data?.let { list ->
                    maritalStatusNames.clear()
                    list.forEach { status ->
                        maritalStatusNames.add(status.value)
                        maritalStatusIdsByName[status.value] = status.id
                    }
                }
            }
        }
    }

    /**
     * Uploads both sides of the card, then adds the patient with the details entered. Success posts
     * SelfPatientAdded; any failure shows the server's message.
     */
    suspend fun submitPatientDetails() {
        val front = frontImageUri.value ?: return
        val back = backImageUri.value ?: return
        showProgress("")
        try {
            var frontUrl: String? = null
            var backUrl: String? = null
            resolvePath(this, front) { frontUrl = it }
            resolvePath(this, back) { backUrl = it }
            if (frontUrl == null || backUrl == null) return
            val status = selectedStatus.value.orEmpty()
            val detailsAsked = personalInfoRequired.value == true
            val request = CreateSehaPatientRequest(
                EID = emiratesId.value ?: eid,
                EIDExpiryDate = emiratesIdExpiry.orEmpty(),
                DOB = dateOfBirth.orEmpty(),
                insuranceCompanyName = selectedInsurance.value.orEmpty(),
                EIDFrontUrl = frontUrl.orEmpty(),
                EIDBackUrl = backUrl.orEmpty(),
                maritalStatus = if (detailsAsked) null else maritalStatusIdsByName[status],
                mergedEIDPdf = "",
                gender = if (detailsAsked) genderIdsByName[status]?.toString().orEmpty() else "",
                patientRelationId = relationId,
                firstName = if (detailsAsked) firstName.value else null,
                lastName = if (detailsAsked) lastName.value else null,
            )
            val result = api.createSehaPatient(request)
            if (result.status == ResultStatus.SUCCESS) {
                publishResult(SelfPatientAdded)
            } else {
                showError(result.message.toString())
            }
        } finally {
            hideProgress()
        }
    }

    companion object {
        /**
         * Uploads the file at uri and hands the server's address of it to onResolved; a failed
         * upload shows the server's message and calls nothing.
         */
        @JvmStatic
        suspend fun resolvePath(viewModel: UploadSelfPatientDetailViewModel, uri: Uri, onResolved: (String) -> Unit) {
            val result = viewModel.userRepository.uploadFile(uri)
            val url = ((result.data as? GeneralResponseModel<*>)?.data as? ProfileImageUploadResponse)?.url
            if (result.status == ResultStatus.SUCCESS && url != null) {
                onResolved(url)
            } else {
                viewModel.showError(result.message ?: "")
            }
        }
    }
}
