/*
 * Binds the set-or-reset password screen to its view model: translated labels, both password field
 * texts, the rule-status icons, a checkbox and the submit button. Each LiveData read in
 * executeBindings is registered under a local field id from 0 to 13. When one changes,
 * onFieldChange maps its id to one dirty bit, and the next executeBindings refreshes only the
 * views whose masks contain that bit. Bit 0x8000, set by invalidateAll, forces every block to run,
 * including the one that attaches the watchers and the submit listener. onClick validates both
 * field values with a rule set taken from the view model and starts a coroutine job only when both
 * pass and are equal.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter as BindingAdapters
import adapters.EmiratesIdWatcher
import ae.torvevik.dawak.utils.widgets.WidgetInfoMessage
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.callbacks2.CallbackRouterAppCases as CallbackRouter
import androidx.databinding.ViewDataBinding
import app.resetpassword.SetPasswordJob
import app.resetpassword.SubmitResetJob
import app.ui.ViewUtils
import callback.ClickListener as ClickCallback
import app.databinding.ClickCallback as PasswordCallbacks
import com.google.android.material.datepicker.z
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.coroutines.CoroutineLauncher
import messages.InfoMessageAdapters
import validation.ValidationResult
import validation.PasswordMatch
import validation.Incomplete
import validation.Match
import validation.Mismatch
import validation.RuleCheck
import visibility.VisibilityBindingAdapters

class ResetPasswordBindingImpl private constructor(
    view: View, os: Array<Any?>
) : ResetPasswordBinding(null, view, os[4] as AppCompatCheckBox, os[3] as TextInputEditText, os[14] as TextInputLayout, os[9] as WidgetInfoMessage, os[6] as WidgetInfoMessage, os[8] as WidgetInfoMessage, os[10] as WidgetInfoMessage, os[7] as WidgetInfoMessage, os[13] as TextInputLayout, os[2] as TextInputEditText, os[5] as TextView, os[1] as AppCompatTextView, os[0] as ConstraintLayout, os[11] as AppCompatButton), ClickCallback {
    /**
     * This object and the two watchers below are created with fixed ids and this binding as owner.
     * They are attached to the checkbox and to both inputs only in the 0x8000 block of
     * executeBindings.
     */
    val mPasswordWatcher: CallbackRouter = CallbackRouter(this, 8)
    val mConfirmPasswordWatcher: PasswordCallbacks = PasswordCallbacks(this, 1)
    val mVisibilityToggleListener: EmiratesIdWatcher = EmiratesIdWatcher(this, 28)
    /**
     * Starts at -1, marking all bits dirty until init calls invalidateAll and replaces the value
     * with 0x8000. All access is inside synchronized(this).
     */
    var mDirtyFlags: Long = -1L
    val mSubmitListener: z

    /**
     * Maps 15 views; those at indexes 12 to 14 are found through the ids in sViewsWithIds.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 15, null, sViewsWithIds))

    init {
        checkBox.setTag(null)
        confirmPasswordInput.setTag(null)
        conditionFourMessage.setTag(null)
        conditionOneMessage.setTag(null)
        conditionThreeMessage.setTag(null)
        conditionFiveMessage.setTag(null)
        conditionTwoMessage.setTag(null)
        newPasswordInput.setTag(null)
        conditionsTitle.setTag(null)
        headingText.setTag(null)
        rootLayout.setTag(null)
        submitButton.setTag(null)
        setRootTag(view)
        // mSubmitListener is assigned before invalidateAll requests the first rebind, so that pass
        // has a listener to attach to submitButton.
        mSubmitListener = z(this, 1, 1)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * The flags are replaced rather than ORed. Every mask tested in executeBindings contains
     * 0x8000, so the next pass recomputes every value, rewrites every view and reattaches the
     * listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 32768L
        }
        super.requestRebind()
    }

    /**
     * The local field ids are the first argument of each updateLiveDataRegistration call in
     * executeBindings, and each id maps to bit 1 shl id. For example, id 5 (screen heading) maps
     * to 0x20 and id 13 (submit label) maps to 0x2000. Only fieldId 0 marks a bit; any other
     * fieldId returns false and changes nothing.
     */
    override fun onFieldChange(localFieldId: Int, inBinding: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                inBinding as LiveData<*>?
                return onChangeConfirmPasswordLabel(fieldId)
            }
            1 -> {
                inBinding as LiveData<*>?
                return onChangeSetPasswordLabel(fieldId)
            }
            2 -> {
                inBinding as LiveData<*>?
                return onChangeTintTwo(fieldId)
            }
            3 -> {
                inBinding as LiveData<*>?
                return onChangeTintThree(fieldId)
            }
            4 -> {
                inBinding as LiveData<*>?
                return onChangeConditionColorOne(fieldId)
            }
            5 -> {
                inBinding as LiveData<*>?
                return onChangeScreenHeading(fieldId)
            }
            6 -> {
                inBinding as LiveData<*>?
                return onChangeNewPasswordText(fieldId)
            }
            7 -> {
                inBinding as LiveData<*>?
                return onChangeLoadingState(fieldId)
            }
            8 -> {
                inBinding as LiveData<*>?
                return onChangeBiometricFlag(fieldId)
            }
            9 -> {
                inBinding as LiveData<*>?
                return onChangeIsPasswordValid(fieldId)
            }
            10 -> {
                inBinding as LiveData<*>?
                return onChangeTintFour(fieldId)
            }
            11 -> {
                inBinding as LiveData<*>?
                return onChangeErrorColor(fieldId)
            }
            12 -> {
                inBinding as LiveData<*>?
                return onChangeEnabledFlag(fieldId)
            }
            13 -> {
                inBinding as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2000L
                    }
                    return true
                }
                return false
            }
            else -> {
                return false
            }
        }
    }

    /**
     * Every onChange handler below follows the same pattern: it ORs one bit under the lock and
     * returns true so that the binding schedules a rebind. This one handles id 0, the
     * confirm-password hint label.
     */
    fun onChangeConfirmPasswordLabel(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        }
        return false
    }

    fun onChangeSetPasswordLabel(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
            }
            return true
        }
        return false
    }

    fun onChangeTintTwo(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
            }
            return true
        }
        return false
    }

    fun onChangeTintThree(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
            }
            return true
        }
        return false
    }

    fun onChangeConditionColorOne(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    fun onChangeScreenHeading(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x40 follows errorMessage (id 6), which supplies the new-password field's text.
     */
    fun onChangeNewPasswordText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x80 follows updateModeTitle (id 7), which drives the checkbox's enabled state.
     */
    fun onChangeLoadingState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x100 follows isUpdatePassword (id 8). It feeds the submit-label mask 0xe100, because
     * that flag chooses the label key.
     */
    fun onChangeBiometricFlag(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x200 follows successMessage (id 9), which supplies the confirm-password field's text.
     */
    fun onChangeIsPasswordValid(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
            }
            return true
        }
        return false
    }

    fun onChangeTintFour(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
            }
            return true
        }
        return false
    }

    fun onChangeErrorColor(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x1000 follows flagMap (id 12), which supplies the checkbox's checked state.
     */
    fun onChangeEnabledFlag(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000L
            }
            return true
        }
        return false
    }

    /**
     * Reads errorMessage as the new password and successMessage as the confirmation, treating null
     * as an empty string. Each value is checked by the validator cast from localeStore.target, and
     * a field passes only if every RuleCheck it returns has passed.
     */
    override fun onClick(sourceId: Int) {
        val viewModel = viewModel
        if (viewModel != null) {
            val password = viewModel.errorMessage.value as String? ?: ""
            val confirmPassword = viewModel.successMessage.value as String? ?: ""
            val callbacks = viewModel.localeStore.target as PasswordCallbacks

            val passwordValid =
                callbacks.validate(password).all { (it as RuleCheck).passed }
            val confirmValid =
                callbacks.validate(confirmPassword).all { (it as RuleCheck).passed }

            // Validity is checked before equality. Two equal strings that fail a rule give
            // Incomplete and no message, valid but different strings give Mismatch, and valid
            // equal strings give Match.
            val result: PasswordMatch = when {
                !passwordValid || !confirmValid -> Incomplete
                password != confirmPassword -> Mismatch
                else -> Match
            }

            when (result) {
                Mismatch -> viewModel.showMessage("Both the password fields must match")
                Incomplete -> {
                    // nothing is submitted until both fields pass every rule
                }
                else -> {
                    // When isUpdatePassword is true, SubmitResetJob is launched; when it is false
                    // or null, SetPasswordJob is launched. Both run in viewModelScope.
                    if (viewModel.isUpdatePassword.value == true) CoroutineLauncher.launch(
                        viewModel.viewModelScope, null, null,
                        SubmitResetJob(viewModel, null), 3
                    )
                    else CoroutineLauncher.launch(
                        viewModel.viewModelScope, null, null,
                        SetPasswordJob(viewModel, null), 3
                    )
                }
            }
        }
    }

    /**
     * Takes a snapshot of the dirty bits and clears them under the lock. It then computes values
     * only for set bits and writes them to the views in a second phase. Registering a LiveData
     * here is what lets its later changes reach onFieldChange.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = viewModel
        var conditionOneText: String? = null
        var conditionTwoText: String? = null
        var conditionThreeText: String? = null
        var conditionFourText: String? = null
        var conditionFiveText: String? = null
        var conditionsText: String? = null
        var biometricText: String? = null
        var confirmPasswordLabel: String? = null
        var setPasswordLabel: String? = null
        var headingValue: String? = null
        var passwordText: String? = null
        var confirmPasswordText: String? = null
        var submitText: String? = null
        var firstIconRes = 0
        var secondIconRes = 0
        var thirdIconRes = 0
        var fourthIconRes = 0
        var fifthIconRes = 0
        var updateMode = false
        var checked = false
        // 0xffff covers the bits for registrations 0 to 13 together with 0x4000 and 0x8000, so any
        // dirty state enters the read phase.
        if ((dirtyFlags and 0xffffL) != 0L) {
            // These plain translations are not LiveData. They are therefore re-read only on bits
            // 0x4000 or 0x8000, never on a field change.
            if ((dirtyFlags and 0xc000L) != 0L && viewModel != null) {
                conditionThreeText = viewModel.translation("password_condition_three")
                conditionOneText = viewModel.translation("password_condition_one")
                conditionsText = viewModel.translation("password_conditions")
                biometricText = viewModel.translation("enable_biometric_login")
                conditionFourText = viewModel.translation("password_condition_four")
                conditionFiveText = viewModel.translation("password_condition_five")
                conditionTwoText = viewModel.translation("password_condition_two")
            }
            if ((dirtyFlags and 0xc001L) != 0L) {
                // Registering id 0 again on each qualifying pass keeps the observer on the current
                // LiveData. With a null view model, null is registered and the label stays null.
                val label = viewModel?.translationLive("confirm_password_label")
                updateLiveDataRegistration(0, label)
                confirmPasswordLabel = label?.value as String?
            }
            if ((dirtyFlags and 0xc002L) != 0L) {
                val label = viewModel?.translationLive("set_password_label")
                updateLiveDataRegistration(1, label)
                setPasswordLabel = label?.value as String?
            }
            if ((dirtyFlags and 0xc004L) != 0L) {
                val iconRes = viewModel?.secondIconRes
                updateLiveDataRegistration(2, iconRes)
                // safeUnbox turns a null Int into 0, so a missing icon value binds resource 0.
                secondIconRes = ViewDataBinding.safeUnbox(iconRes?.value as Int?)
            }
            if ((dirtyFlags and 0xc008L) != 0L) {
                val iconRes = viewModel?.firstIconRes
                updateLiveDataRegistration(3, iconRes)
                firstIconRes = ViewDataBinding.safeUnbox(iconRes?.value as Int?)
            }
            if ((dirtyFlags and 0xc010L) != 0L) {
                val iconRes = viewModel?.thirdIconRes
                updateLiveDataRegistration(4, iconRes)
                thirdIconRes = ViewDataBinding.safeUnbox(iconRes?.value as Int?)
            }
            if ((dirtyFlags and 0xc020L) != 0L) {
                val heading = viewModel?.translationLive("screen_heading")
                updateLiveDataRegistration(5, heading)
                headingValue = heading?.value as String?
            }
            if ((dirtyFlags and 0xc040L) != 0L) {
                val password = viewModel?.errorMessage
                updateLiveDataRegistration(6, password)
                passwordText = password?.value as String?
            }
            if ((dirtyFlags and 0xc080L) != 0L) {
                val mode = viewModel?.updateModeTitle
                updateLiveDataRegistration(7, mode)
                updateMode = ViewDataBinding.safeUnbox(mode?.value as Boolean?)
            }
            // The submit label depends on two LiveData: isUpdatePassword (bit 0x100) picks the
            // key, and that key's translation is registered as id 13 (bit 0x2000). A change to
            // either one reruns this block. For example, true gives "cta_reset_password", while
            // false or null gives "cta_set_password".
            val ctaFlags = dirtyFlags and 0xe100L
            if (ctaFlags != 0L) {
                val updatePassword = viewModel?.isUpdatePassword
                updateLiveDataRegistration(8, updatePassword)
                val isReset = ViewDataBinding.safeUnbox(updatePassword?.value as Boolean?)
                if (ctaFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (isReset) 131072L else 65536L)
                }
                val ctaKey = if (isReset) "cta_reset_password" else "cta_set_password"
                val ctaLabel = viewModel?.translationLive(ctaKey)
                updateLiveDataRegistration(13, ctaLabel)
                submitText = ctaLabel?.value as String?
            }
            if ((dirtyFlags and 0xc200L) != 0L) {
                val confirmPassword = viewModel?.successMessage
                updateLiveDataRegistration(9, confirmPassword)
                confirmPasswordText = confirmPassword?.value as String?
            }
            if ((dirtyFlags and 0xc400L) != 0L) {
                val iconRes = viewModel?.fifthIconRes
                updateLiveDataRegistration(10, iconRes)
                fifthIconRes = ViewDataBinding.safeUnbox(iconRes?.value as Int?)
            }
            if ((dirtyFlags and 0xc800L) != 0L) {
                val iconRes = viewModel?.fourthIconRes
                updateLiveDataRegistration(11, iconRes)
                fourthIconRes = ViewDataBinding.safeUnbox(iconRes?.value as Int?)
            }
            // 0xd000 is flagMap's bit 0x1000 plus 0x4000 and 0x8000.
            if ((dirtyFlags and 0xd000L) != 0L) {
                val flag = viewModel?.flagMap
                updateLiveDataRegistration(12, flag)
                checked = ViewDataBinding.safeUnbox(flag?.value as Boolean?)
            }
        }
        // The write phase reuses the read-phase masks, so a view is written only when its value
        // was just computed; otherwise its local keeps a default.
        if ((dirtyFlags and 0xc080L) != 0L) {
            VisibilityBindingAdapters.setEnabledState(checkBox, updateMode)
        }
        if ((dirtyFlags and 0xd000L) != 0L) {
            ViewUtils.setCheckedIfChanged(checkBox, checked)
        }
        if ((dirtyFlags and 0xc000L) != 0L) {
            BindingAdapters.setText(checkBox, biometricText)
            InfoMessageAdapters.setMessage(conditionFourMessage, conditionFourText)
            InfoMessageAdapters.setMessage(conditionOneMessage, conditionOneText)
            InfoMessageAdapters.setMessage(conditionThreeMessage, conditionThreeText)
            InfoMessageAdapters.setMessage(conditionFiveMessage, conditionFiveText)
            InfoMessageAdapters.setMessage(conditionTwoMessage, conditionTwoText)
            BindingAdapters.setText(conditionsTitle, conditionsText)
        }
        // the listeners are attached only on the first binding pass
        if ((dirtyFlags and 0x8000L) != 0L) {
            ViewUtils.setCheckListener(checkBox, null, mPasswordWatcher)
            BindingAdapters.setTextWatcher(confirmPasswordInput, null, null, null, mConfirmPasswordWatcher)
            BindingAdapters.setTextWatcher(newPasswordInput, null, null, null, mVisibilityToggleListener)
            submitButton.setOnClickListener(mSubmitListener)
        }
        if ((dirtyFlags and 0xc001L) != 0L) {
            confirmPasswordInput.hint = confirmPasswordLabel
        }
        if ((dirtyFlags and 0xc200L) != 0L) {
            BindingAdapters.setText(confirmPasswordInput, confirmPasswordText)
        }
        // Icons are not matched by number. conditionFourMessage takes thirdIconRes,
        // conditionOneMessage takes fourthIconRes, conditionThreeMessage takes secondIconRes,
        // conditionFiveMessage takes fifthIconRes and conditionTwoMessage takes firstIconRes.
        if ((dirtyFlags and 0xc010L) != 0L) {
            InfoMessageAdapters.setIconRes(conditionFourMessage, thirdIconRes)
        }
        if ((dirtyFlags and 0xc800L) != 0L) {
            InfoMessageAdapters.setIconRes(conditionOneMessage, fourthIconRes)
        }
        if ((dirtyFlags and 0xc004L) != 0L) {
            InfoMessageAdapters.setIconRes(conditionThreeMessage, secondIconRes)
        }
        if ((dirtyFlags and 0xc400L) != 0L) {
            InfoMessageAdapters.setIconRes(conditionFiveMessage, fifthIconRes)
        }
        if ((dirtyFlags and 0xc008L) != 0L) {
            InfoMessageAdapters.setIconRes(conditionTwoMessage, firstIconRes)
        }
        if ((dirtyFlags and 0xc002L) != 0L) {
            newPasswordInput.hint = setPasswordLabel
        }
        if ((dirtyFlags and 0xc040L) != 0L) {
            BindingAdapters.setText(newPasswordInput, passwordText)
        }
        if ((dirtyFlags and 0xc020L) != 0L) {
            BindingAdapters.setText(headingText, headingValue)
        }
        // 0xe100 matches the read-phase mask, so the button text is rewritten when either the mode
        // flag or the current label LiveData changes.
        if ((dirtyFlags and 0xe100L) != 0L) {
            BindingAdapters.setText(submitButton, submitText)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        /**
         * Registers the ids for the views at indexes 12, 13 and 14. The views at 13 and 14 are
         * passed to the superclass as TextInputLayouts; the one at 12 is not passed.
         */
        init {
            sViewsWithIds.put(2131362506, 12)
            sViewsWithIds.put(2131362525, 13)
            sViewsWithIds.put(2131362075, 14)
        }
    }

    // This layout declares no variables.
    override fun setVariable(variableId: Int, variable: Any?): Boolean = true
}
