/*
 * Holds the filter options for the prescription tabs: they start as an empty FiltersForOrder, are
 * loaded once from the home API when the view model is created, and are replaced only on a
 * successful result, so a failed load keeps the empty default.
 */
package ae.torvevik.dawak.ui.home.home_fragment.active_expired_prescription

import ae.torvevik.dawak.model.schema.home.FiltersForOrder
import androidx.lifecycle.viewModelScope
import app.ui.state.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.api2.HomeApi
import app.api2.HomeRepositoryImpl
import util.isSuccess

@HiltViewModel
class ActiveAndExpiredPrescriptionViewModel @Inject constructor(homeRepository: HomeRepositoryImpl) :
    BaseViewModel() {

    val repository: HomeApi = homeRepository
    /**
     * Replaced asynchronously by the load in init and not observable, so a read made before the
     * load ends sees the empty default.
     */
    var filters = FiltersForOrder()


    init {

        viewModelScope.launch { repository.getFiltersData().let { result -> if (result.isSuccess()) filters = result.data!!.data } }

    }
}
