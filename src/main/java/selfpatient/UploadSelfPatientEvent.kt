package selfpatient

import card.CardSide

/**
 * What the self-patient details screen is asked to do, posted by its view model and bindings on
 * the view model's result stream.
 */
abstract class UploadSelfPatientEvent

/** A file was chosen for the front of the Emirates ID: its path and display name. */
class FrontSideSelected(val file: String, val fileName: String) : UploadSelfPatientEvent()

/** A file was chosen for the back of the Emirates ID: its path and display name. */
class BackSideSelected(val file: String, val fileName: String) : UploadSelfPatientEvent()

/** Open the camera, gallery or PDF choice for one side of the card: the form's scan buttons. */
typealias ChooseUploadSource = actions.ScanCardAction

/** Take a photo of the card with the camera. */
object OpenCamera : UploadSelfPatientEvent()

/** Pick a card image from the gallery. */
object OpenGallery : UploadSelfPatientEvent()

/** Pick the card as a PDF document. */
object PickPdf : UploadSelfPatientEvent()

/** The details were saved and the patient is added. */
object SelfPatientAdded : UploadSelfPatientEvent()
