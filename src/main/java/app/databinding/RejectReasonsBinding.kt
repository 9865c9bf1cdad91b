/*
 * Binds a reject-or-cancel reason screen to RejectReasonsViewModel. Five LiveData values set the
 * button label, the text input's content, hint and visibility, and the title. Each observed change
 * sets one bit in mDirtyFlags; executeBindings snapshots and clears the bits, re-reads only the
 * affected values and updates the matching views. Bit 0x40 from invalidateAll forces a full pass
 * that also attaches the click listener and text watcher. A button click is checked in onClick
 * against the view model's selection and note before a submit or cancel coroutine is launched.
 */
package app.databinding

import ae.torvevik.dawak.BR
import ae.torvevik.dawak.R
import ae.torvevik.dawak.ui.home.home_fragment.reject_reasons.RejectReasonsViewModel
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.adapters.TextViewBindingAdapter as BindingAdapters
import dispatch.TaggedDispatcher
import androidx.databinding.ViewDataBinding as BindingHelper
import callback.ClickListener
import com.google.android.material.datepicker.z
import kotlinx.coroutines.launch

/**
 * Index 0 is the root layout, 1 the title, 2 the reason input, 3 the button and 5 the recycler;
 * indexes 4 and 6 are mapped but not passed to the superclass.
 */
class RejectReasonsBinding private constructor(view: View, bindings: Array<Any?>) : RejectReasonsBaseBinding(null, view, bindings[3] as AppCompatButton, bindings[2] as AppCompatEditText, bindings[5] as RecyclerView, bindings[1] as AppCompatTextView, ), ClickListener {
    /**
     * Text watcher attached to mReasonInput during the full bind.
     */
    private val mCallback: TaggedDispatcher = TaggedDispatcher(this, 25)
    private val mClickListener: z
    /**
     * Starts at -1, but init replaces it through invalidateAll.
     */
    private var mDirtyFlags: Long = -1L

    // The bound views are mapped once and handed to the primary constructor.
    constructor(view: View) : this(view, bindings(view))

    companion object {
        private val sViewsWithIds: SparseIntArray = SparseIntArray()
        private fun bindings(view: View): Array<Any?> =
            BindingHelper.mapBindings(null, view, 7, null, sViewsWithIds)

        // These ids take slots 4, 5 and 6 of the 7-slot array returned by mapBindings.
        init {
            sViewsWithIds.put(R.id.room, 4);
            sViewsWithIds.put(R.id.reasonRecycler, 5);
            sViewsWithIds.put(R.id.bottom, 6);
        }
    }

    /**
     * Tags are cleared before the root tag is set, and the listener is created before
     * invalidateAll so the first full bind can attach it.
     */
    init {
        mCloseButton.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        mReasonInput.setTag(null)
        mTitle.setTag(null)
        setRootTag(view);
        mClickListener = z(this, 1, 1)
        invalidateAll();
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 64
        }
        requestRebind()
    }

    /**
     * Slots follow the updateLiveDataRegistration calls in executeBindings: 0 note, 1 button text,
     * 2 isLoading4, 3 heading, 4 hint, setting bits 1, 2, 4, 8 and 0x10 in turn. Unknown slots
     * return false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelReason(`object` as LiveData<String>?, fieldId)
            }

            1 -> {
                return onChangeViewModelOtherText(`object` as LiveData<String>?, fieldId)
            }

            2 -> {
                return onChangeViewModelOtherVisibility(`object` as LiveData<Boolean>?, fieldId)
            }

            3 -> {
                return onChangeViewModelHeading(`object` as LiveData<String>?, fieldId)
            }

            4 -> {
                return onChangeViewModelHint(`object` as LiveData<String>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelReason(ViewModelReason: LiveData<String>?, fieldId: Int): Boolean {
        // Only BR._all marks the field dirty; other field ids return false.
        if (fieldId == BR._all) synchronized(this) { mDirtyFlags = mDirtyFlags or 1 }
        else return false
        return true
    }

    private fun onChangeViewModelOtherText(ViewModelOtherText: LiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) synchronized(this) { mDirtyFlags = mDirtyFlags or 2 }
        else return false
        return true
    }

    private fun onChangeViewModelOtherVisibility(
        ViewModelOtherVisibility: LiveData<Boolean>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) synchronized(this) { mDirtyFlags = mDirtyFlags or 4 }
        else return false
        return true
    }

    private fun onChangeViewModelHeading(ViewModelHeading: LiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) synchronized(this) { mDirtyFlags = mDirtyFlags or 8 }
        else return false
        return true
    }

    private fun onChangeViewModelHint(ViewModelHint: LiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10 }
        else return false
        return true
    }

    /**
     * sourceId is ignored, so every click source runs the same checks; nothing happens without a
     * view model.
     */
    override fun onClick(sourceId: Int) {
        val vm = mViewModel
        vm?.let {
            // Only a value of true takes the cancel path; null or false falls through to the
            // submit path.
            if (vm.isCancel.value == true) {
                // A selectedIndex of -1 shows an error instead of launching anything.
                if (vm.selectedIndex == -1) {
                    vm.showError(vm.translate("validation_selection_required_cancel"))
                } else {
                    // A note is required only while isLoading4 is true, the same value that shows
                    // the input. With it true and the note null or empty, the error appears;
                    // otherwise CancelRejectCoroutine runs.
                    if (vm.isLoading4.value == true && (vm.note.value == null || vm.note.value.isNullOrEmpty())) vm.showError(
                        vm.translate("validation_other_msg_required")
                    )
                    else vm.viewModelScope.launch {
                        vm.CancelRejectCoroutine()
                    }
                }
            } else {
                // The submit path repeats the checks with its own selection message and ends in
                // SubmitRejectCoroutine.
                if (vm.selectedIndex == -1) {
                    vm.showError(vm.translate("validation_selection_required"))
                } else {
                    if (vm.isLoading4.value == true && (vm.note.value == null || vm.note.value.isNullOrEmpty())) vm.showError(
                        vm.translate("validation_other_msg_required")
                    )
                    else vm.viewModelScope.launch {
                        vm.SubmitRejectCoroutine()
                    }
                }
            }
        }
    }

    override fun executeBindings() {
        var dirtyFlagsTmp = 0L
        var viewModelReasonGetValue: String? = null
        var viewModelHeadingGetValue: String? = null
        var BindingHelperSafeUnboxviewModelOtherVisibilityValue = false
        var viewModelOtherVisibilityGetValue = 0
        var viewModelOtherTextGetValue: String? = null
        var viewModelHintGetValue: String? = null
        // Taking and clearing the bits under the lock keeps changes that arrive mid-pass for the
        // next pass.
        synchronized(this) {
            dirtyFlagsTmp = mDirtyFlags
            mDirtyFlags = 0L
        }
        val vm: RejectReasonsViewModel? = mViewModel
        // Every mask includes 0x20 and 0x40, so a full invalidation re-reads all five values.
        if ((dirtyFlagsTmp and 0x7fL) != 0L) {
            if ((dirtyFlagsTmp and 0x61L) != 0L) {
                val viewModelReason = vm?.note

                updateLiveDataRegistration(0, viewModelReason)
                viewModelReasonGetValue = viewModelReason?.value as String?
            }

            if ((dirtyFlagsTmp and 0x62L) != 0L) {
                // The text is looked up by key each time this block runs, and the resulting
                // LiveData is registered again in slot 1.
                val viewModelOtherText = vm?.liveText("cta_reject_reason")

                updateLiveDataRegistration(1, viewModelOtherText)
                viewModelOtherTextGetValue = viewModelOtherText?.value as String?
            }

            if ((dirtyFlagsTmp and 0x64L) != 0L) {
                val viewModelOtherVisibility = vm?.isLoading4

                updateLiveDataRegistration(2, viewModelOtherVisibility)
                // A null LiveData or null value unboxes to false.
                BindingHelperSafeUnboxviewModelOtherVisibilityValue = BindingHelper.safeUnbox(
                    viewModelOtherVisibility?.value as Boolean?
                )
                if ((dirtyFlagsTmp and 0x64L) != 0L) {
                    dirtyFlagsTmp = dirtyFlagsTmp or
                        if (BindingHelperSafeUnboxviewModelOtherVisibilityValue) 0x100L else 0x80L
                }

                // True shows the input; false or null removes it with GONE, so isLoading4 false
                // hides the field entirely.
                viewModelOtherVisibilityGetValue =
                    if (BindingHelperSafeUnboxviewModelOtherVisibilityValue) View.VISIBLE else View.GONE
            }

            if ((dirtyFlagsTmp and 0x68L) != 0L) {
                val viewModelHeading = vm?.liveText("screen_heading")

                updateLiveDataRegistration(3, viewModelHeading)
                viewModelHeadingGetValue = viewModelHeading?.value as String?
            }

            if ((dirtyFlagsTmp and 0x70L) != 0L) {
                val viewModelHint = vm?.liveText("reject_reason_placeholder")

                updateLiveDataRegistration(4, viewModelHint)
                viewModelHintGetValue = viewModelHint?.value as String?
            }
        }

        // The value looked up with the reject-reason key labels mCloseButton.
        if ((dirtyFlagsTmp and 0x62L) != 0L) {
            BindingAdapters.setText(mCloseButton, viewModelOtherTextGetValue)
        }

        // The listener and text watcher are attached only on a full pass from invalidateAll.
        if ((dirtyFlagsTmp and 0x40L) != 0L) {
            mCloseButton.setOnClickListener(mClickListener)
            BindingAdapters.setTextWatcher(mReasonInput, null, null, null, mCallback)
        }

        if ((dirtyFlagsTmp and 0x64L) != 0L) {
            mReasonInput.setVisibility(viewModelOtherVisibilityGetValue)
        }

        if ((dirtyFlagsTmp and 0x61L) != 0L) {
            // The input's text is set from note even while the field is hidden, so it keeps the
            // value when shown again.
            BindingAdapters.setText(mReasonInput, viewModelReasonGetValue)
        }

        if ((dirtyFlagsTmp and 0x70L) != 0L) {
            mReasonInput.setHint(viewModelHintGetValue)
        }

        if ((dirtyFlagsTmp and 0x68L) != 0L) {
            BindingAdapters.setText(mTitle, viewModelHeadingGetValue)
        }
    }

    // This layout declares no variables.
    override fun setVariable(variableId: Int, variable: Any?): Boolean = true
}
