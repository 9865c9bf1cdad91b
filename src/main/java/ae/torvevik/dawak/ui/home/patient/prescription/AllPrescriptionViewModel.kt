/*
 * Holds the state one prescription listing tab works from: the repository, the loaded refill
 * responses, the tab's status (0 until the fragment's argument sets it) and date labels whose
 * placeholder text means no date is chosen. Creating it loads the prescription tab and shared
 * translations.
 */
package ae.torvevik.dawak.ui.home.patient.prescription

import ae.torvevik.dawak.model.schema.home.AllRefillResponses
import androidx.lifecycle.MutableLiveData
import app.deeplink.ScreenSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.api2.HomeApi as HomeRepository
import app.api2.HomeRepositoryImpl
import app.ui.state.BaseViewModel

@HiltViewModel
class AllPrescriptionViewModel @Inject constructor(
    repository: HomeRepositoryImpl
) : BaseViewModel() {

    val repository: HomeRepository = repository
    var refillResponses = AllRefillResponses()
    var status = 0
    val startDate = MutableLiveData("Start Date")
    val endDate = MutableLiveData("End Date")

    init {
        loadScreenTranslations(
            listOf(
                ScreenSource.PrescriptionTab,
                ScreenSource.Other
            )
        )
    }

}
