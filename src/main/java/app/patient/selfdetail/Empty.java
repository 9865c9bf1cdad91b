/*
 * Address-list state with no data, reached through its static instance field.
 */
package app.patient.selfdetail;

public final class Empty extends AddressListState {
    public static final Empty instance = new Empty();
}
