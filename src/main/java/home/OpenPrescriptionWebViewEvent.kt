package home

/**
 * The dashboard asks to open the prescription web page.
 */
object OpenPrescriptionWebViewEvent
