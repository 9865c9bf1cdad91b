package actions

import selfpatient.UploadSelfPatientEvent

/**
 * Show the insurance type choice of the self-patient screen: the options and the one now chosen
 * ("" when none).
 */
class ShowInsurancePickerAction(val options: List<String>, val selected: String) : UploadSelfPatientEvent()

/**
 * Show the gender or marital status choice of the self-patient screen: the options and the one now
 * chosen ("" when none).
 */
class ShowStatusPickerAction(val options: List<String>, val selected: String) : UploadSelfPatientEvent()
