package profile.edit.tasks

// What an edit-profile update changes. The order is the one EditProfileBinding2 reads by ordinal:
// 0 the phone number, 1 the e-mail, 2 the profile itself; OTHER and NONE follow.
enum class ContactType {
    NUMBER,
    EMAIL,
    PROFILE,
    OTHER,
    NONE
}
