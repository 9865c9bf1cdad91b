package app.radio

import android.widget.RadioGroup
import androidx.databinding.InverseBindingListener

/**
 * A radio group listener for two-way binding of checkedButton: tells the binding that the checked
 * button changed.
 */
class RadioGroupListener(
    private val callback: InverseBindingListener,
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        callback.onChange()
    }
}
