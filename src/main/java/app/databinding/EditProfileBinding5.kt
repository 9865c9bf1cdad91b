/*
 * Binds a contact-edit layout to EditProfileViewModel and a ContactType held in profile, switching
 * its labels between email and phone wording. A dirty mask records what changed: setProfile sets
 * 0x4, a change in the observed countryCode LiveData sets 0x1 through onFieldChange, and
 * invalidateAll sets 0x10 for a full pass. executeBindings reads and clears the mask under the
 * lock, then redoes only the view updates whose bits are set. onClick turns the current
 * countryCode text into a ContactUpdate event on the view model, shaped by the same profile value.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter as TextBindings
import ae.torvevik.dawak.R
import ae.torvevik.dawak.ui.home.manager_profile.edit_profile.EditProfileViewModel
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import callback.ClickListener as ClickCallback
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import profile.edit.tasks.ContactType
import contact.ContactUpdate
import app.callbacks2.CallbackRouterAppCases as TextChangeListener
import util.normalizePhoneNumber as normalizePhone
import app.deeplink.ScreenSource as TranslationScreen
import app.ui.state.Event
import app.ui2.LabelTranslator

/**
 * os holds the views found by mapBindings in slot order: slot 0 is the root ConstraintLayout, slot
 * 4 the edit text, and slots 1, 2, 3, 5 and 6 go to the base class.
 */
class EditProfileBinding5 private constructor(
    view: View,
    os: Array<Any?>
) : EditProfileBinding4(
    null,
    view,
    os[6] as View,
    os[2] as TextView,
    os[1] as TextView,
    os[3] as TextInputLayout,
    os[5] as AppCompatButton
), ClickCallback {

    val phoneClickCallback = com.google.android.material.datepicker.z(this, 1, 1)
    val inverseBindingListener: TextChangeListener = TextChangeListener(this, 3)
    /**
     * Starts with every bit set, but init calls invalidateAll, which replaces it with just 0x10
     * before the first pass.
     */
    var mDirtyFlags: Long = -1L
    val editText: TextInputEditText = os[4] as TextInputEditText

    init {
        // Tags on each bound view are cleared before setRootTag attaches this binding to the root,
        // and invalidateAll then schedules the first full bind.
        phoneLabel.tag = null
        (os[0] as ConstraintLayout).tag = null
        editText.tag = null
        nameLabel.tag = null
        inputLayout.tag = null
        saveButton.tag = null
        setRootTag(view)
        invalidateAll()
    }

    constructor(view: View) : this(
        view,
        mapBindings(null, view, 8, null, sViewsWithIds)
    )

    /**
     * The click id is not checked, so only profile decides. EMAIL sends the raw countryCode text,
     * with null becoming an empty string, and the flag true. NUMBER sends the text through
     * normalizePhone with false. Null or any other type sends nothing, and so does a missing view
     * model.
     */
    override fun onClick(i1: Int) {
        val z1 = profile
        val y: EditProfileViewModel? = viewModel
        if (y != null) {
            if (z1 != ContactType.EMAIL) {
                if (z1 != ContactType.NUMBER) return
                y.mutableResult.value = Event(
                    ContactUpdate(y.countryCode.value.normalizePhone(), false)
                )
            } else {
                y.mutableResult.value = Event(
                    ContactUpdate(y.countryCode.value ?: "", true)
                )
            }
        }
    }

    override fun executeBindings() {
        var l: Long
        var s: String? = null
        var s1: String? = null
        var s2: String? = null
        var s3: String? = null
        // Taking and zeroing the mask under the lock means a change flagged during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) { l = mDirtyFlags; mDirtyFlags = 0L }
        val phone = profile
        val y = viewModel
        // 0x14 means the profile changed (0x4) or a full rebind (0x10). Any value other than
        // EMAIL, including null, gets the phone wording.
        if ((l and 0x14L) != 0L) {
            val isEmail = phone == ContactType.EMAIL
            l = l or if (isEmail) 1344L else 672L
            s1 = LabelTranslator.translateOn(
                "screen_heading",
                if (isEmail) TranslationScreen.UpdateEmailBottomSheet else TranslationScreen.UpdatePhoneBottomSheet
            )
            s2 = if (isEmail) {
                LabelTranslator.translateOn("email_label", TranslationScreen.UpdateEmailBottomSheet)
            } else {
                LabelTranslator.translateOn("phone_number_label", TranslationScreen.UpdatePhoneBottomSheet)
            }
            s3 = if (isEmail) {
                LabelTranslator.translateOn("email_placeholder", TranslationScreen.UpdateEmailBottomSheet)
            } else {
                LabelTranslator.translateOn("phone_number_placeholder", TranslationScreen.UpdatePhoneBottomSheet)
            }
        }
        // 0x19 covers the countryCode change (0x1), bit 0x8 and a full rebind. Registering slot 0
        // again keeps onFieldChange watching whichever LiveData the current view model holds, and
        // a null view model leaves s null.
        if ((l and 0x19L) != 0L) {
            val h = y?.countryCode
            updateLiveDataRegistration(0, h)
            s = h?.value
        }
        if ((l and 0x14L) != 0L) {
            TextBindings.setText(phoneLabel, s2)
            editText.hint = s3
            TextBindings.setText(nameLabel, s1)
        }
        if ((l and 0x19L) != 0L) {
            TextBindings.setText(editText, s)
        }
        // These steps run only on a full rebind, because no other bit reaches them: the text
        // watcher, the input hint from a string resource, and the save button listener and label
        // are each set once.
        if ((l and 0x10L) != 0L) {
            TextBindings.setTextWatcher(editText, null, null, null, inverseBindingListener)
            inputLayout.hint = inputLayout.resources.getString(2132017416)
            saveButton.setOnClickListener(phoneClickCallback)
            TextBindings.setText(
                saveButton,
                LabelTranslator.translateOn("cta_update_phone", TranslationScreen.UpdatePhoneBottomSheet)
            )
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x10L }
        requestRebind()
    }

    /**
     * Only observed slot 0 (countryCode) with field id 0 counts. Returning true tells the binding
     * framework a rebind is needed.
     */
    override fun onFieldChange(i1: Int, o: Any?, i2: Int): Boolean {
        if (i1 != 0) return false
        if (i2 != 0) return false
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        return true
    }

    /**
     * Bit 0x4 makes the next executeBindings recompute the three translated labels. Id 11 is the
     * same id that setVariable accepts.
     */
    override fun setProfile(value: ContactType?) {
        this.profile = value
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        notifyPropertyChanged(11)
        requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.contact_line_phone, 6)
            put(R.id.contact_layout_phone, 7)
        }
    }

    /**
     * Only variable id 11 is known: it is passed to setProfile and true is returned. Any other id
     * returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            11 -> setProfile(variable as ContactType?)
            else -> return false
        }
        return true
    }
}
