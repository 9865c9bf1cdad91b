/*
 * ListResultBase subtype that carries the ArrayList it was built with.
 */
package app.ui.list;

import java.util.ArrayList;

public final class ItemListHolder extends ListResultBase {

    public final ArrayList items;

    public ItemListHolder(ArrayList items) {
        this.items = items;
    }
}
