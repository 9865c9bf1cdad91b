package profile.edit.tasks

// Posted once the OTP for the given contact type has been verified
class ProfileVerified(
    val updateType: ContactType
) : UiEvent()
