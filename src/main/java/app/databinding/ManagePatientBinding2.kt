/*
 * Binds a two-button patient card to ManagePatientViewModel. It fills four text views from
 * view-model translations and sends clicks through onClick by id. No LiveData is observed, so the
 * dirty mask changes only through setPatientId (0x1) and invalidateAll (0x4), and onFieldChange
 * always declines. executeBindings takes and clears the mask under the lock. It then sets the
 * texts when bit 0x2 or 0x4 is present, and attaches listeners only on the full pass.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter as TextBindings
import ae.torvevik.dawak.R
import ae.torvevik.dawak.ui.home.patient.manage_patient.ManagePatientViewModel
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import callback.ClickListener as ClickCallback
import kotlinx.coroutines.launch
import app.patient.LoadPatientById
import app.patient.LoadState
import app.ui.state.BaseViewModel
import app.ui.state.Event

class ManagePatientBinding2 private constructor(
    view: View,
    os: Array<Any?>
) : PatientActionsBinding(
    null,
    view,
    os[3] as AppCompatButton,
    os[4] as AppCompatButton,
    os[2] as TextView,
    os[1] as TextView
), ClickCallback {

    val firstCallback = com.google.android.material.datepicker.z(this, 2, 1)
    val secondCallback = com.google.android.material.datepicker.z(this, 1, 1)
    /**
     * Begins with all bits set, then the invalidateAll call in init narrows it to 0x4.
     */
    var mDirtyFlags: Long = -1L

    init {
        primaryButton.tag = null
        secondaryButton.tag = null
        (os[0] as ConstraintLayout).tag = null
        nameText.tag = null
        detailText.tag = null
        setRootTag(view)
        invalidateAll()
    }

    constructor(view: View) : this(
        view,
        mapBindings(null, view, 6, null, sViewsWithIds)
    )

    /**
     * Id 2 starts LoadPatientById in the view model's coroutine scope with the current patientId,
     * which may be null. Id 1 posts a CANCEL LoadState event. Other ids, and a missing view model,
     * do nothing.
     */
    override fun onClick(i1: Int) {
        if (i1 != 1) {
            if (i1 != 2) return
            val y: ManagePatientViewModel? = viewModel
            val z1 = patientId
            if (y != null) {
                y.viewModelScope.launch(block = LoadPatientById(y, z1, null))
            }
        } else {
            val v = viewModel
            if (v != null) v.mutableResult.value = Event(LoadState.CANCEL)
        }
    }

    override fun executeBindings() {
        val l: Long
        // Swapping the mask out under the lock keeps bits flagged during this pass for the next
        // one.
        synchronized(this) { l = mDirtyFlags; mDirtyFlags = 0L }
        val v: BaseViewModel? = viewModel
        var text6a: String? = null
        var text6b: String? = null
        var text6c: String? = null
        var text6d: String? = null
        // With no view model the four texts stay null, and the views below are still given that
        // null text when 0x6 matches.
        if ((l and 0x6L) != 0L && v != null) {
            text6a = v.translate("action_cancel")
            text6b = v.translate("description")
            text6c = v.translate("action_remove")
            text6d = v.translate("title")
        }
        // Listeners are attached only on the full pass set by invalidateAll.
        if ((l and 0x4L) != 0L) {
            primaryButton.setOnClickListener(secondCallback)
            secondaryButton.setOnClickListener(firstCallback)
        }
        if ((l and 0x6L) != 0L) {
            TextBindings.setText(primaryButton, text6a)
            TextBindings.setText(secondaryButton, text6c)
            TextBindings.setText(nameText, text6b)
            TextBindings.setText(detailText, text6d)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x4L }
        requestRebind()
    }

    /**
     * Returns false because this binding registers no observable fields.
     */
    override fun onFieldChange(i1: Int, o: Any?, i2: Int): Boolean = false

    /**
     * Raises bit 0x1 and requests a rebind. The stored id is read later by onClick when id 2
     * fires.
     */
    override fun setPatientId(value: String?) {
        this.patientId = value
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(35)
        requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.patientManageCardRoot, 5)
        }
    }

    // This layout declares no variables.
    override fun setVariable(variableId: Int, variable: Any?): Boolean = true
}
