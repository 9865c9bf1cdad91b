/*
 * Binds a signup form layout to a SignupViewModel and three FieldValidator states, and tracks what
 * has changed in one bit mask, mDirtyFlags. Setters, onFieldChange and setState OR bits into that
 * mask under a lock and request a rebind. executeBindings later takes and clears the mask, then
 * refreshes only the views whose mask tests match. Listeners are attached on the first full pass,
 * so text edits, the checkbox and the two clickable views report back through those listeners and
 * onClick. onClick checks the model's fields in order before posting a register event, and the
 * terms view posts an open-terms event.
 */
package app.databinding

import actions.OpenTermsAction
import signupevents.ValidateSignupForm as RegisterAction
import ae.torvevik.dawak.ui.auth.fragments.signup.SignupViewModel
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import ae.torvevik.dawak.ui.auth.fragments.signup.SignupViewModel as BaseViewModel
import androidx.databinding.ViewDataBinding as BindingHelper
import app.databinding.BaseSignupFragmentBinding as SignupFragmentBindingBase
import app.databinding.SignupClickHandler as SignupFieldListener
import callback.ClickListener
import app.databinding.BindingCallback as SignupInputListener
import androidx.databinding.adapters.CompoundButtonBindingAdapter as CheckBoxBindingAdapters
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.ui.state.Event
import app.livedata.FieldValidator
import app.input.InputWatcher
import inputbinding.InputBindingAdapters
import strings.StringHelpers
import androidx.databinding.adapters.TextViewBindingAdapter as BindingAdapters

/**
 * Each cast takes a fixed slot of the mapped array, so changing the argument order or the layout's
 * slot assignment makes the cast throw a ClassCastException.
 */
class SignupFragmentBinding private constructor(view: View, bindings: Array<Any?>) :
    SignupFragmentBindingBase(
        null,
        view,
        bindings[4] as TextInputEditText,
        bindings[2] as TextInputEditText,
        bindings[3] as TextInputEditText,
        bindings[8] as TextView,
        bindings[13] as TextInputLayout,
        bindings[11] as TextInputLayout,
        bindings[12] as TextInputLayout,
        bindings[15] as TextInputLayout,
        bindings[16] as TextView,
        bindings[7] as AppCompatButton,
        bindings[1] as AppCompatTextView,
        bindings[0] as ConstraintLayout,
        bindings[6] as AppCompatCheckBox
    ), ClickListener {

    /**
     * Maps 17 binding slots out of the view tree, using viewsWithIds for the entries it lists, and
     * hands the array to the primary constructor for casting.
     */
    constructor(view: View) : this(view, BindingHelper.mapBindings(null, view, 17, null, viewsWithIds))

    /**
     * These listener objects are created once per binding and attached only in the 0x800 pass of
     * executeBindings, so later partial rebinds keep them in place.
     */
    @JvmField
    val emailInputListener = SignupInputListener(this, 0)

    @JvmField
    val firstNameInputListener = SignupFieldListener(this, 0)

    @JvmField
    val lastNameInputListener = InverseTextListener(this, 4)

    @JvmField
    val phoneInputListener = SignupInputListener(this, 1)

    @JvmField
    val termsCheckListener = SignupFieldListener(this, 1)

    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark the email state, the phone state, the terms LiveData and the
     * first-name state. The pairs 0x20/0x40, 0x80/0x100 and 0x200/0x400 record field ids 51 and 46
     * for the email, phone and first-name states, 0x10 covers the view-model labels, and 0x800
     * means a full rebind.
     */
    @JvmField
    var mDirtyFlags = -1L

    @JvmField
    val phoneInput: TextInputEditText

    @JvmField
    val registerClickListener: com.google.android.material.datepicker.z

    @JvmField
    val termsClickListener: com.google.android.material.datepicker.z

    init {
        // Each bound view's tag is cleared before setRootTag links the root view to this binding.
        emailInput.setTag(null)
        firstNameInput.setTag(null)
        lastNameInput.setTag(null)
        termsText.setTag(null)
        // phoneInput is held in this class rather than the base class, so it is assigned here
        // before its tag is cleared.
        phoneInput = bindings[5] as TextInputEditText
        phoneInput.setTag(null)
        registerButton.setTag(null)
        headingText.setTag(null)
        rootLayout.setTag(null)
        termsCheckBox.setTag(null)
        setRootTag(view)
        registerClickListener = com.google.android.material.datepicker.z(this, 1, 1)
        termsClickListener = com.google.android.material.datepicker.z(this, 2, 1)
        // Marks a full rebind, so the first executeBindings attaches the listeners and fills every
        // view.
        setState()
    }

    override fun invalidateAll() {
        setState()
    }

    /**
     * Replaces the mask with 0x800 instead of ORing into it. Every mask tested in executeBindings
     * contains 0x800, so the next pass refreshes every view and reattaches every listener.
     */
    fun setState() {
        synchronized(this) {
            mDirtyFlags = 2048L
        }
        requestRebind()
    }

    /**
     * Reports true whenever any bit is set, for example after setState leaves 0x800, until
     * executeBindings clears the mask to zero.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Handles local field 1, the phone state: field id 0 sets 0x2, while 51 and 46 set 0x80 and
     * 0x100. Any other id returns false and marks nothing.
     */
    fun onPhoneChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
            }
            return true
        } else if (fieldId == 51) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 128L
            }
            return true
        } else if (fieldId == 46) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 256L
            }
            return true
        } else {
            return false
        }
    }

    /**
     * Handles local field 0, the email state: field id 0 sets 0x1, while 51 and 46 set 0x20 and
     * 0x40.
     */
    fun onEmailChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        } else if (fieldId == 51) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 32L
            }
            return true
        } else if (fieldId == 46) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 64L
            }
            return true
        } else {
            return false
        }
    }

    /**
     * Only field id 0 counts. It sets 0x4, which the 0x814 test in executeBindings picks up to
     * re-read the checkbox value.
     */
    fun onTermsChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        } else {
            return false
        }
    }

    // Source 1 is the register button, source 2 the terms link.
    override fun onClick(sourceId: Int) {
        // With a null viewModel, both sources do nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                val baseModel: BaseViewModel? = viewModel
                if (baseModel != null) {
                    val event = Event(OpenTermsAction)
                    baseModel.events.setValue(event)
                }
            }
        } else {
            val model: SignupViewModel? = viewModel
            if (model != null) {
                // Checks run in order and stop at the first failure. A first name that is empty
                // after StringHelpers.trim shows the first-name error even if the last name and
                // email are also empty. A register Event is posted to model.events only when all
                // four checks pass.
                if (StringHelpers.trim(model.firstNameField.text).toString().length == 0) {
                    model.showError(model.getLabel("validation_msg_first_name_required"))
                } else if (StringHelpers.trim(model.lastNameField.text).toString().length == 0) {
                    model.showError(model.getLabel("validation_msg_last_name_required"))
                } else if (StringHelpers.trim(model.emailField.text).toString().length == 0) {
                    model.showError(model.getLabel("validation_msg_email_required"))
                } else if (model.termsAccepted.value == false) {
                    model.showError(model.getLabel("terms_and_conditions_label"))
                } else {
                    val event = Event(RegisterAction)
                    model.events.setValue(event)
                }
            }
        }
    }

    // Pushes the changed field states, labels and listeners into the views.
    override fun executeBindings() {
        // The mask is read and zeroed in one locked step, so bits set while the views are being
        // updated stay for the next pass instead of being lost.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val emailStateValue = emailState
        val phoneStateValue = phoneState
        val firstNameStateValue = firstNameState
        val model = viewModel

        var emailStateText: String? = null
        var emailStateWatcher: InputWatcher? = null
        // Example: if the email state reports field id 51, onEmailChanged sets 0x20. The masks
        // 0x861 and 0x821 match, so the text is re-read. 0x841 does not match, so the watcher
        // stays null and is also not applied further down, which leaves the current one in place.
        if ((dirtyFlags and 0x861L) != 0L) {
            emailStateText = if ((dirtyFlags and 0x821L) != 0L && emailStateValue != null) emailStateValue.text else null
            if ((dirtyFlags and 0x841L) != 0L && emailStateValue != null) {
                emailStateWatcher = InputWatcher(emailStateValue, 3)
            }
        }

        var phoneStateWatcher: InputWatcher? = null
        var phoneStateText: String? = null
        if ((dirtyFlags and 0x982L) != 0L) {
            if ((dirtyFlags and 0x902L) != 0L && phoneStateValue != null) {
                phoneStateWatcher = InputWatcher(phoneStateValue, 3)
            }
            if ((dirtyFlags and 0x882L) != 0L && phoneStateValue != null) {
                phoneStateText = phoneStateValue.text
            }
        }

        var firstNameStateText: String? = null
        var firstNameStateWatcher: InputWatcher? = null
        if ((dirtyFlags and 0xe08L) != 0L) {
            firstNameStateText = if ((dirtyFlags and 0xa08L) != 0L && firstNameStateValue != null) firstNameStateValue.text else null
            if ((dirtyFlags and 0xc08L) != 0L && firstNameStateValue != null) {
                firstNameStateWatcher = InputWatcher(firstNameStateValue, 3)
            }
        }

        // 0x814 joins the label bit 0x10, the terms LiveData bit 0x4 and the full-rebind bit. The
        // labels need 0x10 or 0x800, while the terms LiveData is re-registered on any of the
        // three.
        val viewModelFlags = dirtyFlags and 0x814L
        var phoneNumber: String? = null
        var firstNameLabel: String? = null
        var phonePlaceholder: String? = null
        var emailLabel: String? = null
        var registerLabel: String? = null
        var termsAccepted = false
        var lastNameLabel: String? = null
        var headingLabel: String? = null
        if (viewModelFlags != 0L) {
            if ((dirtyFlags and 0x810L) != 0L && model != null) {
                phoneNumber = model.phoneNumber
                firstNameLabel = model.getLabel("first_name_label")
                phonePlaceholder = model.getLabel("phone_placeholder")
                registerLabel = model.getLabel("cta_register")
                emailLabel = model.getLabel("email_label")
                headingLabel = model.getLabel("screen_heading")
                lastNameLabel = model.getLabel("last_name_label")
            }
            val termsLiveData = model?.termsAccepted
            // Registering under local id 2 routes later changes of termsAccepted through
            // onFieldChange to onTermsChanged.
            updateLiveDataRegistration(2, termsLiveData)
            // safeUnbox turns a null value into false, so an unset LiveData leaves the checkbox
            // unchecked.
            termsAccepted = BindingHelper.safeUnbox(termsLiveData?.value)
        }

        if ((dirtyFlags and 0x810L) != 0L) {
            emailInput.hint = emailLabel
            firstNameInput.hint = firstNameLabel
            lastNameInput.hint = lastNameLabel
            phoneInput.hint = phonePlaceholder
            BindingAdapters.setText(phoneInput, phoneNumber)
            BindingAdapters.setText(registerButton, registerLabel)
            BindingAdapters.setText(headingText, headingLabel)
        }
        if ((dirtyFlags and 0x882L) != 0L) {
            BindingAdapters.setText(emailInput, phoneStateText)
        }
        if ((dirtyFlags and 0x902L) != 0L) {
            InputBindingAdapters.setInputWatcher(emailInput, phoneStateWatcher)
            InputBindingAdapters.setInputWatcher(phoneInput, phoneStateWatcher)
        }
        // Listeners are attached only when the full-rebind bit is present, so partial updates
        // leave them as they are.
        if ((dirtyFlags and 0x800L) != 0L) {
            BindingAdapters.setTextWatcher(emailInput, null, null, null, emailInputListener)
            BindingAdapters.setTextWatcher(firstNameInput, null, null, null, firstNameInputListener)
            BindingAdapters.setTextWatcher(lastNameInput, null, null, null, lastNameInputListener)
            termsText.setOnClickListener(termsClickListener)
            BindingAdapters.setTextWatcher(phoneInput, null, null, null, phoneInputListener)
            registerButton.setOnClickListener(registerClickListener)
            CheckBoxBindingAdapters.setListeners(termsCheckBox, null, termsCheckListener)
        }
        if ((dirtyFlags and 0xa08L) != 0L) {
            BindingAdapters.setText(firstNameInput, firstNameStateText)
        }
        if ((dirtyFlags and 0xc08L) != 0L) {
            InputBindingAdapters.setInputWatcher(firstNameInput, firstNameStateWatcher)
        }
        if ((dirtyFlags and 0x821L) != 0L) {
            BindingAdapters.setText(lastNameInput, emailStateText)
        }
        if ((dirtyFlags and 0x841L) != 0L) {
            InputBindingAdapters.setInputWatcher(lastNameInput, emailStateWatcher)
        }
        // This uses the same bits that re-read termsAccepted, so a terms change (0x4) updates the
        // checkbox without touching the labels.
        if (viewModelFlags != 0L) {
            CheckBoxBindingAdapters.setChecked(termsCheckBox, termsAccepted)
        }
    }

    /**
     * Re-registers local field 3, so later changes of this validator arrive in onFieldChange case
     * 3. The 0x8 bit then makes the 0xa08 and 0xc08 tests re-read its text and watcher.
     */
    override fun setFirstNameState(params: FieldValidator?) {
        updateRegistration(3, params)
        this.firstNameState = params
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x8L
        }
        // Uses the same id, 17, that setVariable routes to this setter.
        notifyPropertyChanged(17)
        requestRebind()
    }

    /**
     * Registers under local id 0, so changes reach onEmailChanged, and sets bit 0x1 with id 28,
     * matching setVariable.
     */
    override fun setEmailState(params: FieldValidator?) {
        updateRegistration(0, params)
        this.emailState = params
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(28)
        requestRebind()
    }

    /**
     * Registers under local id 1, so changes reach onPhoneChanged, and sets bit 0x2 with id 12,
     * matching setVariable.
     */
    override fun setPhoneState(params: FieldValidator?) {
        updateRegistration(1, params)
        this.phoneState = params
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(12)
        requestRebind()
    }

    /**
     * Dispatches by the local id each observable was registered under: 0 email, 1 phone, 2 the
     * terms LiveData, 3 the first-name state. Case 3 follows the other handlers with bits 0x8,
     * 0x200 and 0x400. The return value says whether the change marked anything dirty.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onEmailChanged(fieldId)
            1 -> onPhoneChanged(fieldId)
            2 -> onTermsChanged(fieldId)
            3 -> {
                var changed = true
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x8L
                    }
                } else if (fieldId == 51) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x200L
                    }
                } else if (fieldId == 46) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x400L
                    }
                } else {
                    changed = false
                }
                changed
            }
            else -> false
        }
    }

    companion object {
        /**
         * Entries that mapBindings uses for binding slots 9 through 16. Slots 11, 12, 13, 15 and
         * 16 among them feed the constructor's casts.
         */
        @JvmField
        val viewsWithIds = SparseIntArray()

        init {
            viewsWithIds.put(2131362497, 9)
            viewsWithIds.put(2131362758, 10)
            viewsWithIds.put(2131362523, 11)
            viewsWithIds.put(2131362524, 12)
            viewsWithIds.put(2131362522, 13)
            viewsWithIds.put(2131362831, 14)
            viewsWithIds.put(2131362830, 15)
            viewsWithIds.put(2131362883, 16)
        }
    }

    /**
     * Returns false for ids other than 17, 28 and 12, so the caller knows this binding did not
     * take the variable. A value of another type fails the cast and throws.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            17 -> setFirstNameState(variable as FieldValidator?)
            28 -> setEmailState(variable as FieldValidator?)
            12 -> setPhoneState(variable as FieldValidator?)
            else -> return false
        }
        return true
    }
}
