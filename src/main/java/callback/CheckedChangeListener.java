package callback;

import android.widget.CompoundButton;

/**
 * The check box listener a binding makes for one of its views: hands each change of the box to
 * the binding's CheckedCallback. sourceId names the view in the binding.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckedCallback callback;
    public final int sourceId;

    public CheckedChangeListener(CheckedCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        callback.onCheckedChanged(isChecked);
    }
}
