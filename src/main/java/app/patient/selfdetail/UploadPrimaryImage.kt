/*
 * Passes the primary image URI to resolvePath and writes the name it reports into the caller's
 * holder; a URI must be set first.
 */
package app.patient.selfdetail

import ae.torvevik.dawak.ui.auth.fragments.add_patient.provide_detail_as_self_patient.UploadSelfPatientDetailViewModel
import kotlin.jvm.internal.Ref

internal suspend fun uploadPrimaryImage(viewModel: UploadSelfPatientDetailViewModel, pathHolder: Ref.ObjectRef<String?>) { UploadSelfPatientDetailViewModel.resolvePath(viewModel, viewModel.primaryImageUri.value!!) { name -> pathHolder.element = name } }
