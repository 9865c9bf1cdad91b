/*
 * Backs the confirm-patient-details screen: it loads that screen's translations when created and
 * holds a list of PatientUiModel rows plus an untyped observable detailsState for the screen.
 */
package ae.torvevik.dawak.ui.auth.fragments.patient_detail

import androidx.lifecycle.MutableLiveData
import app.api2.HomeApi
import app.api2.HomeRepositoryImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import app.deeplink.ScreenSource
import app.ui.state.BaseViewModel
import app.patient.detail2.PatientUiModel
import javax.inject.Inject

@HiltViewModel
class ConfirmPatientDetailViewModel @Inject constructor(
    repositoryImpl: HomeRepositoryImpl
) : BaseViewModel() {
    val repository: HomeApi = repositoryImpl

    init {
        loadScreenTranslations(listOf(ScreenSource.ConfirmPatientDetails))
    }

    val details = ArrayList<PatientUiModel>()

    val detailsState = MutableLiveData<Any>()
}
