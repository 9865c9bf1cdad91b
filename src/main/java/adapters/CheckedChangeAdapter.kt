package adapters

import android.widget.CompoundButton
import androidx.databinding.InverseBindingListener

/**
 * A check box listener for two-way binding of checked: passes each change to the binding's own
 * listener, if any, then tells the binding that checked changed.
 */
class CheckedChangeAdapter(
    private val listener: CompoundButton.OnCheckedChangeListener?,
    private val callback: InverseBindingListener,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        listener?.onCheckedChanged(buttonView, isChecked)
        callback.onChange()
    }
}
