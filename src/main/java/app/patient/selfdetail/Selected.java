/*
 * Address-list state that carries one Item from the prescription upload package.
 */
package app.patient.selfdetail;

import app.prescription.upload.Item;

public final class Selected extends AddressListState {
    public final Item item;

    public Selected(Item item) {
        this.item = item;
    }
}
