package callback;

/**
 * Click target of the data-binding click listeners: a binding implements it, and the listener made
 * for each clickable view calls onClick with that view's source id.
 */
public interface ClickListener {
    void onClick(int sourceId);
}
