package patientpicker

/**
 * Hilt's injector of ChoosePatientPickerBottom, under the name Hilt_ChoosePatientPickerBottom casts the fragment component to
 * (di.ActivityComponent implements it). It declares no members: nothing is injected into it.
 */
interface CompleteOrderUiCreator
