package profile.edit.tasks

// Posted once an OTP has been sent for the given contact type
class OtpSent(
    val updateType: ContactType
) : UiEvent()
