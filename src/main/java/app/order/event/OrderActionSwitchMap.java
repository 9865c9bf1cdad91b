/*
 * Builds a table from OrderAction ordinal to switch case number, mapping ordinals 0 to 4 onto
 * cases 1 to 5. For example, ordinal 2 reads as case 3.
 */
package app.order.event;

import app.enumutil.EntryList;
import app.orderaction.OrderAction;

/** Case numbers of a switch over OrderAction, indexed by ordinal. */
public abstract class OrderActionSwitchMap {
    public static final int[] $SwitchMap$app$orderaction$OrderAction;

    static {
        // The table is sized by the enum's constant count, so ordinals past 4 stay 0. Fewer than
        // five constants causes an out-of-range index during class initialization, which the
        // NoSuchFieldError catches do not cover.
        int[] ordinals = new int[OrderAction.values().length];
        try {
            EntryList entries = OrderAction.entries;
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EntryList entries = OrderAction.entries;
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            EntryList entries = OrderAction.entries;
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            EntryList entries = OrderAction.entries;
            ordinals[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            EntryList entries = OrderAction.entries;
            ordinals[4] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$orderaction$OrderAction = ordinals;
    }
}
