/*
 * Address-list state with no data, used through its shared static instance.
 */
package app.patient.selfdetail;

public final class Dismissed extends AddressListState {
    public static final Dismissed instance = new Dismissed();
}
