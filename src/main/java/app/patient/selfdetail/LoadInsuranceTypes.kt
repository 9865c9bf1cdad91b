package app.patient.selfdetail

import ae.torvevik.dawak.ui.auth.fragments.add_patient.provide_detail_as_self_patient.UploadSelfPatientDetailViewModel

/**
 * The load resolveEidState runs beside the gender list: the insurance types, only Daman's when
 * filterDaman is set.
 */
internal suspend fun bloodGroupDeferred(viewModel: UploadSelfPatientDetailViewModel, filterDaman: Boolean) {
    LoadInsuranceTypesLambda(viewModel, filterDaman)()
}
