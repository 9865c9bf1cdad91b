package accountsettings

/**
 * Entry point of the fragment component for DeleteAccountBottomSheet; its Hilt_ base only checks
 * that the component is there. It declares no members: the sheet is handed the settings view
 * model.
 */
interface DeleteAccountBottomSheetInjector
