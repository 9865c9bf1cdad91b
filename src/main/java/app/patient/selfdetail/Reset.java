/*
 * Address-list state with no data, shared through its static instance field.
 */
package app.patient.selfdetail;

public final class Reset extends AddressListState {
    public static final Reset instance = new Reset();
}
