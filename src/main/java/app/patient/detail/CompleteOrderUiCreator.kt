package app.patient.detail

/**
 * Events of the patient detail screen that carry no data; successEvent is posted once the
 * patient's OTP has been sent.
 */
object CompleteOrderUiCreator {
    /** The OTP request for the selected patient succeeded. */
    val successEvent: KeyValueFormatter = object : KeyValueFormatter() {}
}
