package app.navigation

/**
 * Opens the upload screen on an uploaded prescription sent back for changes: its id and its status
 * code (the upload screen's prescription_id and navigating_for).
 */
class EditUploadNav(
    val prescriptionId: Int,
    val status: Int
) : NavEvent()
