/*
 * Loads order filters through the view model's repository and stores them on the model when the
 * response succeeds; a failed response is shown as an error message instead.
 */
package app.prescription4

import ae.torvevik.dawak.model.schema.GeneralResponseModel
import ae.torvevik.dawak.model.schema.home.FiltersForOrder
import ae.torvevik.dawak.ui.home.home_fragment.active_expired_prescription.ActiveAndExpiredPrescriptionViewModel
import app.util.ResponseUtils

class FetchFiltersLambda(private val model: ActiveAndExpiredPrescriptionViewModel) {

    suspend operator fun invoke() {
        val result = model.repository.getFiltersData()

        if (ResponseUtils.isSuccess(result)) {
            // The payload is cast to a nullable GeneralResponseModel whose data holds
            // FiltersForOrder; a null at either level leaves model.filters unchanged.
            val responseModel = result.data as GeneralResponseModel<*>?
            val filter = responseModel?.data as FiltersForOrder?

            if (filter != null) {
                model.filters = filter
            }
        } else {
            model.showError(result.message.toString())
        }
    }
}
