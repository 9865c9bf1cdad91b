package actions

import card.CardSide
import selfpatient.UploadSelfPatientEvent

/**
 * Asks the self-patient screen to scan one side of the Emirates ID card: the camera, gallery or
 * PDF choice opens for that side.
 */
class ScanCardAction(val side: CardSide) : UploadSelfPatientEvent()
