/*
 * Binds an OTP entry screen to its PhoneOtpViewModel. Four LiveData values from the view model
 * drive the title, the PIN field, the hint's color and state, and the countdown text. Two click
 * sources either re-create the OTP flow or verify the entered code. Observed changes only set bits
 * in mDirtyFlags under the object's lock; executeBindings later takes and clears those bits,
 * re-reads just the LiveData whose bits are set and writes the matching views. invalidateAll sets
 * bit 0x20, which makes the next pass read everything and attach the listeners.
 */
package app.databinding

import ae.torvevik.dawak.BR
import ae.torvevik.dawak.R
import ae.torvevik.dawak.ui.home.otp.PhoneOtpViewModel
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.databinding.adapters.TextViewBindingAdapter as BindingAdapters
import adapters.EmiratesIdWatcher
import androidx.databinding.ViewDataBinding as BindingHelper
import callback.ClickListener
import app.time.TimeFormatter
import app.otp.verification.recreateOtpFlow
import app.otp.verification.reVerifyOtpFlow
import app.otp.verification.verifyAddPatientOtpFlow
import app.ui.ViewUtils
import com.chaos.view.PinView
import com.google.android.material.datepicker.z
import kotlinx.coroutines.launch

/**
 * Views come from the mapped array by index: 0 is the root ConstraintLayout and indexes 1 to 6
 * fill the superclass view fields; index 7 is mapped but not passed on.
 */
class PhoneOtpBinding private constructor(view: View, bindings: Array<Any?>) : OtpBinding(null, view, bindings[2] as AppCompatTextView, bindings[6] as AppCompatButton, bindings[1] as TextView, bindings[3] as PinView, bindings[5] as AppCompatTextView, bindings[0] as ConstraintLayout, bindings[4] as TextView, ), ClickListener {
    /**
     * Text watcher attached to pinView in the 0x20 block of executeBindings.
     */
    private val mPinChangedCallback: EmiratesIdWatcher = EmiratesIdWatcher(this, 27)
    /**
     * Created in init; the first is attached to actionButton and the second to hintText during the
     * full bind.
     */
    private val mVerifyClickListener: z
    private val mResendClickListener: z
    /**
     * Starts at -1, but init replaces it through invalidateAll before any binding pass.
     */
    private var mDirtyFlags: Long = -1L

    // The bound views are mapped once and handed to the primary constructor.
    constructor(view: View) : this(view, bindings(view))

    companion object {
        // pinHint is mapped into slot 7 of the 8-slot array returned by mapBindings.
        private val sViewsWithIds: SparseIntArray = SparseIntArray()
        private fun bindings(view: View): Array<Any?> =
            BindingHelper.mapBindings(null, view, 8, null, sViewsWithIds)

        init {
            sViewsWithIds.put(R.id.pinHint, 7);
        }
    }

    /**
     * Clears the tag on each bound view, marks the root, creates the click listeners and then
     * forces a full first bind; invalidateAll comes last so the listeners exist when
     * executeBindings attaches them.
     */
    init {
        titleText.setTag(null);
        actionButton.setTag(null)
        subtitleText.setTag(null);
        pinView.setTag(null)
        hintText.setTag(null);
        container.setTag(null)
        errorText.setTag(null)
        setRootTag(view);
        mVerifyClickListener = z(this, 2, 1)
        mResendClickListener = z(this, 1, 1)
        invalidateAll();
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any set bit, including the one left by invalidateAll, means a binding pass is still
            // due.
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 32
        }
        requestRebind()
    }

    /**
     * Slots follow the updateLiveDataRegistration calls in executeBindings: 0 is countdown, 1
     * countdownSeconds, 2 headingLiveData and 3 otpLiveData. A change in slot 0 sets bit 1 and
     * re-runs the 0x31 block whatever the handler is named. Unknown slots return false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelOtpInput(`object` as MutableLiveData<String>?, fieldId)
            }

            1 -> {
                return onChangeViewModelTimer(`object` as LiveData<Boolean>?, fieldId)
            }

            2 -> {
                return onChangeViewModelMessage(`object` as LiveData<String>?, fieldId)
            }

            3 -> {
                return onChangeViewModelCountdown(`object` as LiveData<Int>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelOtpInput(ViewModelOtpInput: MutableLiveData<String>?, fieldId: Int): Boolean {
        // Only a whole-object change (BR._all) marks the field dirty; any other field id returns
        // false and leaves the flags untouched.
        if (fieldId == BR._all) synchronized(this) { mDirtyFlags = mDirtyFlags or 1 }
        else return false
        return true
    }

    private fun onChangeViewModelTimer(ViewModelTimer: LiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) synchronized(this) { mDirtyFlags = mDirtyFlags or 2 }
        else return false
        return true
    }

    private fun onChangeViewModelMessage(ViewModelMessage: LiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) synchronized(this) { mDirtyFlags = mDirtyFlags or 4 }
        else return false
        return true
    }

    private fun onChangeViewModelCountdown(ViewModelCountdown: LiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) synchronized(this) { mDirtyFlags = mDirtyFlags or 8 }
        else return false
        return true
    }

    override fun onClick(sourceId: Int) {
        if (sourceId == 1) {
            // Source 1 launches recreateOtpFlow in the view model's scope; nothing happens while
            // no view model is set.
            val vm = viewModel; vm?.let {
                vm.viewModelScope.launch { vm.recreateOtpFlow() }
            }
        } else if (sourceId == 2) {
            val vm = viewModel
            vm?.let {
                // Ordinal 0 runs verifyAddPatientOtpFlow and ordinals 1 and 2 run reVerifyOtpFlow;
                // other ordinals do nothing.
                when (vm.otpFlow.ordinal) {
                    0 -> {
                        // A missing LiveData counts as empty, but a present one with a null value
                        // throws on !!. More than 3 characters are needed, so "1234" is submitted
                        // and "123" shows the required-OTP error.
                        val otp = vm.otpLiveData?.let { it.value!! } ?: ""
                        if (otp.length > 3) vm.viewModelScope.launch {
                            vm.verifyAddPatientOtpFlow()
                        } else vm.showError(vm.translate("validation_otp_required"))
                    }

                    1, 2 -> {
                        val otp = vm.otpLiveData?.let { it.value!! } ?: ""
                        if (otp.length > 3) vm.viewModelScope.launch {
                            vm.reVerifyOtpFlow()
                        } else vm.showError(vm.translate("validation_otp_required"))
                    }

                }
            }
        }


    }

    override fun executeBindings() {
        var viewModelOtpInputGetValue: String? = null
        var SafeUnboxviewModelCountdownValue = false
        var viewModelMessageGetValue: String? = null
        var textColorInt = 0
        var androidStringCtaVerify: String? = null
        var textResendhintText: String? = null
        var textHeading: String? = null
        var androidMathLocalizeSeconds: String? = null
        var dirtyFlagsTmp = 0L
        // Bits are taken and cleared together under the lock, so a change arriving during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlagsTmp = mDirtyFlags
            mDirtyFlags = 0L
        }
        val vm: PhoneOtpViewModel? = viewModel
        // Each block's mask combines one LiveData bit with 0x10 and 0x20, so a full invalidation
        // re-reads every value.
        if ((dirtyFlagsTmp and 0x3fL) != 0L) {
            if ((dirtyFlagsTmp and 0x31L) != 0L) {
                val viewModelCountdown = vm?.countdown

                updateLiveDataRegistration(0, viewModelCountdown)
                // True only when the countdown value equals 0; a null LiveData or null value gives
                // false.
                SafeUnboxviewModelCountdownValue = BindingHelper.safeUnbox(
                    viewModelCountdown?.value == 0
                )
                if ((dirtyFlagsTmp and 0x31L) != 0L) {
                    dirtyFlagsTmp =
                        dirtyFlagsTmp or if (SafeUnboxviewModelCountdownValue) 0x80L else 0x40L
                }

                // Picks one of two color resources from that flag; the same color is used for the
                // text and the compound drawables below.
                textColorInt = BindingHelper.getColorFromResource(
                    hintText,
                    if (SafeUnboxviewModelCountdownValue) 2131099686 else 2131099907
                )
            }

            if ((dirtyFlagsTmp and 0x34L) != 0L) {
                val viewModelHeading = vm?.headingLiveData

                updateLiveDataRegistration(2, viewModelHeading)
                viewModelMessageGetValue = viewModelHeading?.value as String?
            }

            // Translated texts have no LiveData bit, so they refresh only on 0x10 or 0x20 and stay
            // null when no view model is set.
            if ((dirtyFlagsTmp and 0x30L) != 0L) {
                if (vm != null) {
                    textResendhintText = vm.translate("cta_resend")
                    textHeading = vm.translate("screen_heading")
                    androidStringCtaVerify = vm.translate("cta_verify")
                }
            }

            if ((dirtyFlagsTmp and 0x38L) != 0L) {
                val viewModelOtpInput = vm?.otpLiveData

                updateLiveDataRegistration(3, viewModelOtpInput)
                viewModelOtpInputGetValue = viewModelOtpInput?.value as String?
            }

            if ((dirtyFlagsTmp and 0x32L) != 0L) {
                val viewModelCountdownSeconds = vm?.countdownSeconds

                updateLiveDataRegistration(1, viewModelCountdownSeconds)
                // A null seconds value unboxes to 0 before formatting.
                androidMathLocalizeSeconds =
                    TimeFormatter.format(BindingHelper.safeUnbox(viewModelCountdownSeconds?.value as Int?))
            }
        }

        if ((dirtyFlagsTmp and 0x34L) != 0L) {
            BindingAdapters.setText(titleText, viewModelMessageGetValue)
        }

        // Listeners and the PIN watcher are attached only on full invalidation, not on each
        // LiveData change.
        if ((dirtyFlagsTmp and 0x20L) != 0L) {
            actionButton.setOnClickListener(mVerifyClickListener)
            BindingAdapters.setTextWatcher(pinView, null, null, null, mPinChangedCallback)
            hintText.setOnClickListener(mResendClickListener)
        }

        if ((dirtyFlagsTmp and 0x30L) != 0L) {
            BindingAdapters.setText(actionButton, androidStringCtaVerify)
            BindingAdapters.setText(subtitleText, textHeading)
            BindingAdapters.setText(hintText, textResendhintText)
        }

        if ((dirtyFlagsTmp and 0x38L) != 0L) {
            BindingAdapters.setText(pinView, viewModelOtpInputGetValue)
        }

        if ((dirtyFlagsTmp and 0x31L) != 0L) {
            hintText.setTextColor(textColorInt)
            // hintText is enabled only once the countdown reaches 0; a countdown of 15 leaves it
            // disabled and colored with the other resource.
            hintText.setEnabled(SafeUnboxviewModelCountdownValue)
            ViewUtils.tintCompoundDrawables(hintText, textColorInt)
        }

        if ((dirtyFlagsTmp and 0x32L) != 0L) {
            // The formatted seconds go to errorText, not to hintText.
            BindingAdapters.setText(errorText, androidMathLocalizeSeconds)
        }
    }

    // This layout declares no variables.
    override fun setVariable(variableId: Int, variable: Any?): Boolean = true
}
