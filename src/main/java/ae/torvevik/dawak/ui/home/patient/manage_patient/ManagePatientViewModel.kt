package ae.torvevik.dawak.ui.home.patient.manage_patient

import androidx.lifecycle.MutableLiveData
import app.api.ResultStatus
import app.api2.HomeApi
import app.api2.HomeRepositoryImpl
import app.common2.TokenStore
import app.deeplink.ScreenSource
import app.ui.state.BaseViewModel
import app.ui.state.UiState
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import ae.torvevik.dawak.model.schema.home.DependentPatients as PatientRefill
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ManagePatientViewModel @Inject constructor(
    repository: HomeRepositoryImpl,
    persistenceManager: TokenStore

): BaseViewModel() {

    val dataSource: HomeApi = repository
    /**
     * The manage screen empties this on every resume, before it reloads the patients.
     */
    val pendingRemovals = ArrayList<PatientRefill>()
    /**
     * Starts true and is set false only when the screen is opened outside the bottom navigation.
     */
    override val isLoading = MutableLiveData(true)
    /**
     * Read by the binding as a field: while true the spacer under the list is shown.
     */
    @JvmField
    val isLoading7 = MutableLiveData(false)
    init {
        loadScreenTranslations(
            listOf(
                ScreenSource.ManagePatients,
                ScreenSource.RemovePatientPopup,
            )
        )
    }

    /**
     * Loads the user's patients into [pendingRemovals], the list the screen's adapter shows, and
     * posts Idle so the screen shows the list, then LOADED, as the reload after a removal does, so
     * the placeholder rows stop and the list is redrawn. A failed request shows its message instead.
     */
    suspend fun loadDependentPatients() {
        try {
            showProgress("")
            val result = dataSource.getPatientList()
            if (result.status == ResultStatus.SUCCESS) {
                pendingRemovals.clear()
                pendingRemovals.addAll(result.data?.data ?: listOf())
                publishResult(UiState.Idle)
                publishResult(app.patient.LoadState.LOADED)
            } else {
                showMessage(result.message.toString())
            }
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
        } finally {
            hideProgress()
        }
    }

    /** True when the user has no dependent patients, so the screen shows its empty state. */
    val noPatients = MutableLiveData(false)
}
