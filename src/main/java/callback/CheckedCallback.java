package callback;

/**
 * Target of a check box's changes: a binding implements it, and its CheckedChangeListener calls
 * onCheckedChanged with the box's new state.
 */
public interface CheckedCallback {
    void onCheckedChanged(boolean isChecked);
}
