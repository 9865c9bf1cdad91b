package app.patient.selfdetail

/**
 * A result a picker or option sheet publishes to its screen: the chosen item, a list of options,
 * or that the choice was cleared, reset or the sheet dismissed.
 */
abstract class AddressListState
