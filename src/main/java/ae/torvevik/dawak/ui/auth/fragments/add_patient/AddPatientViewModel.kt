/*
 * Drives the add-patient form's relation choice and identity source. init loads the screen labels,
 * then in one coroutine fetches the relations and the login response. loadRelations fills
 * relationLabels and relationIds in step and publishes SelectionListEvent with the labels.
 * selectedRelationIndex picks which of those ids emitRelationSelection sends in
 * NonSehaDetailEvent. identitySource is derived from the checked radio id in dropdownLabelResId
 * and from hasLoaded.
 */
package ae.torvevik.dawak.ui.auth.fragments.add_patient

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import ae.torvevik.dawak.R
import ae.torvevik.dawak.model.schema.GeneralResponseModel
import ae.torvevik.dawak.model.schema.home.RelationResponse
import ae.torvevik.dawak.model.schema.room_db_tables.LoginResponse
import app.addpatient.IdentitySource
import app.addpatient.loadLoginResponse
import app.addpatient.NonSehaDetailEvent
import app.addpatient.SelectionListEvent
import app.api.ResultStatus
import app.ui.state.BaseViewModel
import app.ui.state.Event
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import app.api2.HomeApi
import app.api2.HomeRepositoryImpl as HomeRepository
import kotlinx.coroutines.launch
import app.ui2.LabelTranslator as AppLocale
import app.deeplink.ScreenSource
import app.common2.TokenStore
import app.remote.UserRepository

class AddPatientViewModel(

    homeRepository: HomeRepository,
    userRepository: UserRepository,
    persistenceManager: TokenStore

) : BaseViewModel() {

    /**
     * The constructor's home repository is reached through HomeApi; userRepository and
     * persistenceManager are not kept as properties.
     */
    val repository: HomeApi = homeRepository
    @JvmField
    val resultState: MutableLiveData<LoginResponse> = MutableLiveData<LoginResponse>()
    @JvmField
    val searchQuery = MutableLiveData("")
    @JvmField
    val relationLabels = ArrayList<String>()
    /**
     * Runs parallel to relationLabels: the label at index i belongs to the id at index i, and
     * getSelectedRelationId depends on that.
     */
    private val relationIds = ArrayList<Int>()

    @JvmField
    val selectedRelationIndex = MutableLiveData(-1)

    var isFromHome = false


    /**
     * A null index reads row 0. The initial -1, or any index past the list, makes the lookup throw
     * IndexOutOfBoundsException.
     */
    fun getSelectedRelationId(): Int {
        val index = selectedRelationIndex.value ?: 0
        return relationIds[index]
    }




    suspend fun loadRelations() {
        showError("")
        try {
            val result = repository.getDeliveryOptions()
            if (result.status == ResultStatus.SUCCESS) {
                relationLabels.clear()
                // Both casts are unchecked. Null or mistyped data throws here or in the loop, and
                // the catch below records it.
                val dataList = (result.data as GeneralResponseModel?)?.data as List<RelationResponse>
                dataList.forEach { relation ->
                    // English shows relation. Other languages show relation_ar, and entries
                    // without it add neither an id nor a label.
                    if (AppLocale.language == "en") {
                        relationIds.add(relation.id)
                        relationLabels.add(relation.relation)
                    } else {
                        relation.relation_ar?.let { ar ->
                            relationIds.add(relation.id)
                            relationLabels.add(ar)
                        }
                    }
                }
                // Sets the value directly, so this runs on the main thread. The published list is
                // relationLabels itself, not a copy.
                mutableResult.value = Event(SelectionListEvent(relationLabels))
            } else if (result.status == ResultStatus.ERROR) {
                showError(result.message.toString())
                showLoading()
            }
        } catch (e: Exception) {
            // Exceptions are only reported to Crashlytics; nothing is shown to the user.
            CrashReporter.getInstance().recordException(e)
        } finally {
            // Runs after success, error and exception alike.
            hideProgress()
        }
    }

    /**
     * loadLoginResponse starts only after loadRelations finishes, because both run in sequence in
     * one coroutine.
     */
    init {
        loadScreenTranslations(
             listOf(
            ScreenSource.RegisterPatient,
            ScreenSource.SelectRelationBottomSheet
        ))

        viewModelScope.launch {
            loadRelations()
            loadLoginResponse(this@AddPatientViewModel)
        }
    }


    fun emitRelationSelection(selectedName: String?) {
        val name = selectedName.orEmpty()
        // isSelf is true exactly when the first relation row, index 0, is selected.
        val isOther = selectedRelationIndex.value == 0

        publishResult(
            NonSehaDetailEvent(
                relationId = getSelectedRelationId(),
                eid = name,
                isSelf = isOther
            )
        )
    }


    @JvmField
    val isEnabled = MutableLiveData(true)
    @JvmField
    val dropdownLabel = MutableLiveData(translate("dropdown_label_relation"))
    /**
     * Starts on the Seha number button, so dropdownLabelText starts true and identitySource starts
     * as SEHA.
     */
    @JvmField
    val dropdownLabelResId = MutableLiveData(R.id.rb_seha_number)
    val dropdownLabelText = dropdownLabelResId.map { it == R.id.rb_seha_number }

    /**
     * True when the signed-in user's profile carries an eid (a UAE Pass sign-in);
     * loadLoginResponse sets it.
     */
    var hasLoaded = false
    /**
     * identitySource reads this inside its mapping, so a change to hasLoaded only shows up the
     * next time dropdownLabelResId emits.
     */
    val isBelmeTraFlow: Boolean get() = hasLoaded

    /**
     * The identity source of the checked radio button: the Seha number button picks SEHA, the
     * other picks UAE_PASS in the UAE Pass flow and NORMAL otherwise.
     */
    @JvmField
    val identitySource = dropdownLabelResId.map { id ->
        if (id == R.id.rb_seha_number) IdentitySource.SEHA
        else if (isBelmeTraFlow) IdentitySource.UAE_PASS else IdentitySource.NORMAL
    }

}
