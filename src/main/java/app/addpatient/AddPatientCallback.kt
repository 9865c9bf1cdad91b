/*
 * Handles two kinds of result for the add-patient fragment, chosen by kind. Kind 0 applies a
 * relation label picked in the bottom sheet to the view model. Any other kind unwraps an
 * AddPatientEvent and turns it into navigation: OTP verification, the selection sheet, or the
 * detail screen. Opening the sheet registers a kind-0 instance first, so the sheet's result comes
 * back to this same class.
 */
package app.addpatient

import ae.torvevik.dawak.R
import ae.torvevik.dawak.ui.auth.fragments.add_patient.AddPatient
import ae.torvevik.dawak.ui.base_ui.bottomsheet.DawakBSArgs
import ae.torvevik.dawak.ui.base_ui.bottomsheet.DawakBSItem
import ae.torvevik.dawak.ui.base_ui.bottomsheet.DawakBSListType
import android.os.Bundle
import app.otp.verification.OtpFlow
import app.ui.state.Event
import biometric.BiometricExecutors
import di.ActionGlobalDawakBottomSheet
import fragmentresult.LoadState

class AddPatientCallback(
    private val fragment: AddPatient,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Any kind other than 0 falls to the event branch, so the value must then be an Event
        // wrapping an AddPatientEvent, or the casts throw ClassCastException.
        when (kind) {
            0 -> {
                val label = value as String
                // indexOf gives -1 when the label is not in relationLabels, and that -1 is stored
                // as the selected index.
                fragment.viewModel.selectedRelationIndex.value =
                    fragment.viewModel.relationLabels.indexOf(label)
                fragment.viewModel.dropdownLabel.value = label
            }

            else -> {
                // getContent comes from the Event wrapper, so how often the same event is handled
                // depends on that class.
                val event = (value as Event<*>).getContent() as AddPatientEvent
                when {
                    event is PhoneVerificationEvent -> {
                        val mobile = event.mobileNumber
                        val flow = OtpFlow.RE_VERIFY_USER_PHONE_NUMBER
                        // Round-trips the Int through a string and sends the result as OTP_EXPIRY,
                        // so for example phoneDigits 60 becomes an expiry of 60.
                        val digits = event.phoneDigits.toString().trim().toInt()
                        val args = Bundle().apply {
                            putString("OTP_FLOW", "PATIENT_ADD")
                            putInt("OTP_EXPIRY", digits)
                            putString("PHONE", mobile)
                            putInt("PATIENT_ID", event.patientId)
                        }
                        fragment.navigateWithArgs(R.id.verifyPhoneNumFragment, args)
                    }

                    event == NavigationTarget.OpenSelectionSheet -> {
                        // Registers before navigating so the sheet's result under this request key
                        // reaches the kind-0 branch.
                        LoadState.listenForResult(
                            fragment,
                            "REQUEST_DAWAK_BS_SELECTION",
                            AddPatientCallback(fragment, 0)
                        )
                        val heading = fragment.viewModel.translate("heading")
                        val cancel = BiometricExecutors.getString(fragment.requireContext())
                        val labels = fragment.viewModel.relationLabels
                        // Each label becomes a sheet item, checked only when it equals the current
                        // dropdown label.
                        val dataSet = labels.map { label ->
                            DawakBSItem(
                                label,
                                fragment.viewModel.dropdownLabel.value == label
                            )
                        } as ArrayList<DawakBSItem>
                        val args = DawakBSArgs(
                            heading,
                            cancel,
                            dataSet,
                            DawakBSListType.NormalList
                        )
                        fragment.navigateWithDirections(
                            ActionGlobalDawakBottomSheet(args)
                        )
                    }

                    // Events that match none of these three branches are ignored.
                    event is NonSehaDetailEvent -> {
                        val eid = event.eid
                        val isSelf = event.isSelf
                        val relationId = event.relationId
                        fragment.navigateWithDirections(
                            ActionAddDetailForNonSeha(
                                eid = eid,
                                isSelf = isSelf,
                                relationId = relationId
                            )
                        )
                    }
                }
            }
        }
    }
}
