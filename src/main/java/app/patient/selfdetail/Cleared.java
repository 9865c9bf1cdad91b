/*
 * Address-list state with no fields and no shared static instance.
 */
package app.patient.selfdetail;

public final class Cleared extends AddressListState {}
