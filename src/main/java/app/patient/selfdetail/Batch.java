/*
 * Address-list state that carries a list of items and a label, stored as given rather than copied.
 */
package app.patient.selfdetail;

import java.util.ArrayList;
import java.util.List;

public final class Batch extends AddressListState {
    public final List items;
    public final String label;

    public Batch(ArrayList items, String label) {
        this.items = items;
        this.label = label;
    }
}
