package home

/**
 * The dashboard's pharmacy-locator shortcut was tapped.
 */
object OpenPharmacyLocatorEvent
