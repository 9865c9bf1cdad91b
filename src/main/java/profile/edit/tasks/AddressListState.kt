package profile.edit.tasks

// Posted once a profile update that changes no contact (the photo) has been saved and the profile
// reloaded, so the screen closes the photo options
class AddressListState : UiEvent()
