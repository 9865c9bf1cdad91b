package profile.edit.tasks

// Events of the edit-profile screen that carry no value
object Keys {
    /**
     * Posted when the server refuses to send an OTP, so the screen closes the phone or e-mail
     * entry sheet.
     */
    val defaultValue: UiEvent = OtpNotSent
}

// The OTP for a new phone number or e-mail could not be sent
object OtpNotSent : UiEvent()
