/*
 * Holds the state of a refill list screen: start and end date texts as LiveData, the last fetched
 * responses and the chosen status filter. On creation it loads translations for the refill tab and
 * for shared screens. Loading the refills is delegated to refillOrderAgain.
 */
package ae.torvevik.dawak.ui.home.refils.main

import ae.torvevik.dawak.model.schema.home.AllRefillResponses
import app.api2.HomeApi
import app.api2.HomeRepositoryImpl
import app.deeplink.ScreenSource
import refill.RefillTab as RefillStatus
import app.remote.UserRepository
import app.ui.state.BaseViewModel
import androidx.lifecycle.MutableLiveData
import app.refills.ui.refillOrderAgain

class RefillsHistoryViewModel(
    repository:
            HomeRepositoryImpl,  userRepository: UserRepository

) : BaseViewModel() {
    /**
     * The HomeRepositoryImpl passed in is kept under the HomeApi type, so only HomeApi members can
     * be used through this field.
     */
    val repository: HomeApi = repository

    /**
     * Starts as a fixed English label rather than a date.
     */
    @JvmField
    val startDate = MutableLiveData("Start Date")

    @JvmField
    val endDate = MutableLiveData("End Date")
    @JvmField
    var refillResponses: AllRefillResponses = AllRefillResponses()

    /**
     * NON means no status list is chosen until a screen sets this field.
     */
    @JvmField
    var refillFilter  = RefillStatus.NON

    /**
     * Loads the refills of the list chosen in refillFilter and posts them as OrdersUiState.
     */
    suspend fun loadRefills() = refillOrderAgain()

    /**
     * Translations for both the refill tab and the shared screens are requested as soon as the
     * view model is constructed.
     */
    init {

        loadScreenTranslations(

            listOf(ScreenSource.RefillTab, ScreenSource.Other))
    }
}
