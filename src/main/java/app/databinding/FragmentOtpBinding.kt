/*
 * Binds the OTP screen's views to a view model's LiveData and turns its two clicks into send and
 * verify actions. A LiveData change sets a bit in mDirtyFlags through onFieldChange, and
 * executeBindings later takes and clears those bits under the lock. It then re-reads only the
 * affected values and updates only the matching views. The OTP input is two-way: setText pushes
 * viewModel.otp into the PinView, and an InverseBindingListener writes edits back. onClick
 * receives a source id, builds a CreateOTP or VerifyOTP request and launches the action in the
 * view model's scope.
 */
package app.databinding

import ae.torvevik.dawak.R
import ae.torvevik.dawak.model.schema.auth.CreateOTP
import ae.torvevik.dawak.model.schema.auth.VerifyOTP
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter as BindingAdapters
import callback.ClickListener as ClickCallback
import androidx.databinding.ViewDataBinding as BindingHelper
import app.otp.OtpFlowType
import app.otp.SendOtpAction
import app.otp.VerifyOtpAction
import app.ui.ViewUtils
import app.time.TimeFormatter
import com.chaos.view.PinView

public class FragmentOtpBinding private constructor(
    root: View,
    bindings: Array<Any?>,
) : OtpFragmentBinding(null, root, bindings[2] as AppCompatTextView, bindings[6] as AppCompatButton,
    bindings[1] as TextView, bindings[3] as PinView, bindings[5] as AppCompatTextView,
    bindings[0] as ConstraintLayout, bindings[4] as TextView), ClickCallback {

  /**
   * mapBindings fills 8 slots; slots 0 to 6 are cast to view types in the private constructor, so
   * their order must match the superclass parameters, and slot 7 comes from sViewsWithIds.
   */
  public constructor(root: View) : this(root, BindingHelper.mapBindings(null, root, 8, null, sViewsWithIds))

  /**
   * Runs on each text change of otpInput once executeBindings has attached it, copying the text
   * into viewModel.otp; with no view model or no otp LiveData the edit is dropped.
   */
  public val otpInputandroidTextAttrChanged: InverseBindingListener = InverseBindingListener { viewModel?.otp?.value = otpInput.text?.toString() }

  /**
   * Bit layout: 0x1 enabled, 0x2 timer, 0x4 otp, 0x8 headingText, 0x10 view-model-wide values,
   * 0x20 full rebind. Reads and writes happen under synchronized(this), because LiveData callbacks
   * and executeBindings may touch it separately.
   */
  public var mDirtyFlags: Long = -1L

  /**
   * Built with this binding and id 2, and attached to verifyButton during the full rebind pass.
   */
  public val callback23: com.google.android.material.datepicker.z

  /**
   * Built with this binding and id 1, and attached to resendText during the full rebind pass.
   */
  public val callback22: com.google.android.material.datepicker.z

  /**
   * Both callbacks are assigned before invalidateAll, so they exist before any binding pass can
   * read them.
   */
  init {
    this.phoneText.setTag(null)
    this.verifyButton.setTag(null)
    this.titleText.setTag(null)
    this.otpInput.setTag(null)
    this.resendText.setTag(null)
    this.rootLayout.setTag(null)
    this.timerText.setTag(null)
    setRootTag(root)
    // listeners
    callback23 = com.google.android.material.datepicker.z(this, 2, 1)
    // listeners
    callback22 = com.google.android.material.datepicker.z(this, 1, 1)
    invalidateAll()
  }

  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true
        }
    }
    return false
  }

  public override fun invalidateAll() {
    synchronized(this) {
        // Only 0x20 is set, yet it satisfies every mask checked in executeBindings, so the first
        // pass reads every value and also installs the listeners.
        mDirtyFlags = 32L
    }
    requestRebind()
  }

  public override fun onFieldChange(
    localFieldId: Int,
    `object`: Any?,
    fieldId: Int,
  ): Boolean {
    // localFieldId is the index passed to updateLiveDataRegistration: 0 enabled, 1 timer, 2 otp, 3
    // headingText. Only fieldId 0 marks a bit dirty.
    when (localFieldId) {
      0 -> {
        return onChangeViewModelEnabled(fieldId)
      }
      1 -> {
        return onChangeViewModelTimer(fieldId)
      }
      2 -> {
        return onChangeViewModelOtp(fieldId)
      }
      3 -> {
        // viewModel.headingText changed
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags = mDirtyFlags or 0x8L
          }
          return true
        }
        return false
      }
    }
    return false
  }

  public fun onChangeViewModelEnabled(fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
      }
    }
    return false
  }

  public fun onChangeViewModelTimer(fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
      }
    }
    return false
  }

  public fun onChangeViewModelOtp(fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
      }
    }
    return false
  }

  public override fun executeBindings() {
    // The flags are copied and cleared together under the lock, so a change arriving during this
    // pass sets fresh bits for the next pass.
    var dirtyFlags: Long = 0
    synchronized(this) {
        dirtyFlags = mDirtyFlags
        mDirtyFlags = 0
    }
    val viewModel = this.viewModel
    var viewModelEnabledValue = false
    var resendTextColor = 0
    var viewModelTimerText: String? = null
    var ctaResendText: String? = null
    var screenHeadingText: String? = null
    var ctaVerifyText: String? = null
    var viewModelOtpValue: String? = null
    var viewModelHeadingTextValue: String? = null
    // Each read below runs when its own bit, 0x10 or 0x20 is set. For example, a timer tick sets
    // only 0x2, so only the 0x32 branches run and only timerText changes.
    if ((dirtyFlags and 0x3fL) != 0L) {
        if ((dirtyFlags and 0x31L) != 0L) {
            // read viewModel.enabled
            val viewModelEnabled = viewModel?.enabled
            updateLiveDataRegistration(0, viewModelEnabled)
            // Gives false when the view model, the LiveData or its value is null, which leaves
            // resendText disabled.
            viewModelEnabledValue = BindingHelper.safeUnbox(viewModelEnabled?.value as Boolean?)

            if ((dirtyFlags and 0x31L) != 0L) {
                if (viewModelEnabledValue) {
                    dirtyFlags = dirtyFlags or 0x80L
                } else {
                    dirtyFlags = dirtyFlags or 0x40L
                }
            }

            // Picks one of two color resources by the enabled state. Below, the same color goes to
            // the text and to its compound drawables.
            resendTextColor = BindingHelper.getColorFromResource(this.resendText,
                if (viewModelEnabledValue) 2131099686 else 2131099907)
        }
        if ((dirtyFlags and 0x32L) != 0L) {
            // read viewModel.timer
            val viewModelTimer = viewModel?.timer
            updateLiveDataRegistration(1, viewModelTimer)

            // A missing timer value unboxes to 0 before formatting.
            viewModelTimerText = TimeFormatter.format(
                BindingHelper.safeUnbox(viewModelTimer?.value as Int?))
        }
        // The translations are plain calls, not observed LiveData, so they refresh only on 0x10 or
        // a full rebind.
        if ((dirtyFlags and 0x30L) != 0L && viewModel != null) {
            ctaResendText = viewModel.translate("cta_resend")
            screenHeadingText = viewModel.translate("screen_heading")
            ctaVerifyText = viewModel.translate("cta_verify")
        }
        if ((dirtyFlags and 0x34L) != 0L) {
            // read viewModel.otp
            val viewModelOtp = viewModel?.otp
            updateLiveDataRegistration(2, viewModelOtp)

            viewModelOtpValue = viewModelOtp?.value as String?
        }
        if ((dirtyFlags and 0x38L) != 0L) {
            // read viewModel.headingText
            val viewModelHeadingText = viewModel?.headingText
            updateLiveDataRegistration(3, viewModelHeadingText)

            viewModelHeadingTextValue = viewModelHeadingText?.value as String?
        }
    }
    if ((dirtyFlags and 0x38L) != 0L) {
        BindingAdapters.setText(this.phoneText, viewModelHeadingTextValue)
    }
    // Listeners and the text watcher are attached only on the full rebind, so later passes don't
    // re-attach them.
    if ((dirtyFlags and 0x20L) != 0L) {
        this.verifyButton.setOnClickListener(this.callback23)
        BindingAdapters.setTextWatcher(this.otpInput, null, null, null, this.otpInputandroidTextAttrChanged)
        this.resendText.setOnClickListener(this.callback22)
    }
    if ((dirtyFlags and 0x30L) != 0L) {
        BindingAdapters.setText(this.verifyButton, ctaVerifyText)
        BindingAdapters.setText(this.titleText, screenHeadingText)
        BindingAdapters.setText(this.resendText, ctaResendText)
    }
    if ((dirtyFlags and 0x34L) != 0L) {
        BindingAdapters.setText(this.otpInput, viewModelOtpValue)
    }
    if ((dirtyFlags and 0x31L) != 0L) {
        this.resendText.setTextColor(resendTextColor)
        this.resendText.setEnabled(viewModelEnabledValue)
        ViewUtils.tintCompoundDrawables(this.resendText, resendTextColor)
    }
    if ((dirtyFlags and 0x32L) != 0L) {
        BindingAdapters.setText(this.timerText, viewModelTimerText)
    }
  }

  // callback impls: 1 = resend, 2 = verify
  public override fun onClick(sourceId: Int) {
    when (sourceId) {
      1 -> {
        val viewModel = this.viewModel
        if (viewModel != null) {
            // The flag is true only for the FORGET_PASSWORD flow.
            val otp = CreateOTP(viewModel.identifier, viewModel.flowType == OtpFlowType.FORGET_PASSWORD)
            viewModel.viewModelScope.launch { SendOtpAction(viewModel, otp).execute() }
        }
      }
      2 -> {
        val viewModel = this.viewModel
        if (viewModel != null) {
            val viewModelOtp = viewModel.otp
            if (viewModelOtp != null) {
                val otpValue = (viewModelOtp.value as String?)!!
                // An OTP needs at least 4 characters. A shorter one, or a null otp LiveData, falls
                // through to the error below.
                if (otpValue.length > 3) {
                    val flowType = viewModel.flowType
                    // LOGIN, SIGNUP and FORGET_PASSWORD go straight to verification.
                    // ON_EMAIL_VERIFICATION verifies inside this branch. Any other flow type
                    // returns without any action or error.
                    if (flowType != OtpFlowType.LOGIN && flowType != OtpFlowType.SIGNUP &&
                        flowType != OtpFlowType.FORGET_PASSWORD) {
                        if (flowType == OtpFlowType.ON_EMAIL_VERIFICATION) {
                            val otp = VerifyOTP(viewModel.identifier, viewModelOtp.value as String? ?: "")
                            viewModel.viewModelScope.launch { VerifyOtpAction(viewModel, otp).execute() }
                        }
                        return
                    }
                    val otp = VerifyOTP(viewModel.identifier, viewModelOtp.value as String? ?: "")
                    viewModel.viewModelScope.launch { VerifyOtpAction(viewModel, otp).execute() }
                    return
                }
            }
            // The translated message gets a trailing space appended before it is shown.
            viewModel.showError(viewModel.translate("validation_otp_required") + " ")
        }
      }
    }
  }

  companion object {
    @JvmField
    public val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
          // motionLayout takes slot 7, is kept in the bindings array only and is not passed to the
          // superclass constructor.
          put(R.id.motionLayout, 7)
      }
  }

  // This layout declares no variables.
  override fun setVariable(variableId: Int, variable: Any?): Boolean = true
}
