package profile.edit.tasks

/**
 * An event of the edit-profile screen: its view model posts it, wrapped in an Event, and the
 * screen's observer (UiStateObserver) acts on it once.
 */
abstract class UiEvent
