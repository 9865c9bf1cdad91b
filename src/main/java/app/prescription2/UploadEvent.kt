package app.prescription2

import app.prescription.upload.Item

/**
 * A one-time event of the upload prescription screen: its view model posts it, wrapped in an
 * Event, and UploadEventObserver (type 0) acts on it once. NavigateToOrderEvent and
 * ShowBSMedicalFacility, in their own files, are events of this kind too.
 */
sealed class UploadEvent {
    /** Opens the patient picker graph. */
    object OpenPatientPicker : UploadEvent()

    /** Asks for the camera permission before a photo is taken. */
    object RequestCameraPermission : UploadEvent()

    /** Asks for the image-reading permission before the gallery opens. */
    object RequestGalleryPermission : UploadEvent()

    /** Tells the user to enter an eRx number or add a prescription. */
    object ShowEnterErxHint : UploadEvent()

    /** Goes back to the home tab. */
    object NavigateToHome : UploadEvent()

    /** Opens the photo picker for the file of [type] (prescription, or a side of the card). */
    class AddressListState(val type: Item) : UploadEvent()

    /** Closes the photo picker and opens the document picker. */
    object ClosePhotoPicker : UploadEvent()

    /** Shows the insurance types in the app's bottom sheet, [selectedItem] checked. */
    class SamsungPayManager(val insuranceList: List<String>, val selectedItem: String?) : UploadEvent()

    /** Opens the address selection graph and waits for the chosen address. */
    object OpenAddressSelection : UploadEvent()
}

/** The name the screen's own event files extend. */
typealias UiEvent = UploadEvent
