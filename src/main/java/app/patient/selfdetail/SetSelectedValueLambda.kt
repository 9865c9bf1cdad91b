/*
 * Stores a chosen value only if options contains it, into selfOption when isSelf is set and into
 * selectedOption otherwise; any other value is ignored.
 */
package app.patient.selfdetail

import ae.torvevik.dawak.ui.auth.fragments.add_patient.provide_detail_as_self_patient.UploadSelfPatientDetailFragment

internal class SetSelectedValueLambda(
    private val isSelf: Boolean,
    private val options: List<String?>,
    private val fragment: UploadSelfPatientDetailFragment,
) : Function1<String, Unit> {

    override fun invoke(value: String) {
        if (isSelf && options.contains(value)) {
            fragment.viewModel.selfOption.value = value
        } else if (options.contains(value)) {
            fragment.viewModel.selectedOption.value = value
        }
    }
}
