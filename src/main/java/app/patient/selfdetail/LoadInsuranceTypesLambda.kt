/*
 * Fetches insurance types through the view model's api and replaces the view model's
 * insuranceTypes list with them, keeping only names containing "daman" when filterDaman is set; a
 * failed call shows the result message as an error.
 */
package app.patient.selfdetail

import ae.torvevik.dawak.ui.auth.fragments.add_patient.provide_detail_as_self_patient.UploadSelfPatientDetailViewModel
import app.api.ResultStatus
import java.util.Locale

internal class LoadInsuranceTypesLambda(
    private val viewModel: UploadSelfPatientDetailViewModel,
    private val filterDaman: Boolean,
) {

    suspend operator fun invoke() {
        val result = viewModel.api.getMedicationList()
        if (result.status == ResultStatus.SUCCESS) {
            // If the response or its nested data is null, the existing list is left as it was and
            // is not cleared.
            result.data?.let { response ->
                response.data?.let { types ->
                    viewModel.insuranceTypes.clear()
                    viewModel.insuranceTypes.addAll(
                        if (filterDaman) {
                            // Lowercasing with Locale.ROOT makes the match ignore case on any
                            // device locale, so "DAMAN Basic" matches.
                            types.filter { it.name.lowercase(Locale.ROOT).contains("daman") }
                        } else {
                            types
                        },
                    )
                }
            }
        } else {
            viewModel.showError(result.message.toString())
        }
    }
}
