/*
 * Binds an OTP entry screen to its view model. Three observed live values (resend countdown,
 * remaining seconds and typed code) and the otpState variable each set dirty bits. executeBindings
 * later reads and clears those bits and updates only the affected views. Static labels, the text
 * watcher and both click listeners are applied only on a full rebind. Clicks come back through
 * onClick, where one id calls sendUpdate and the other checks the typed code and submits it. Every
 * read and write of the dirty bits happens under the instance lock.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.adapters.TextViewBindingAdapter as BindingAdapters
import androidx.databinding.ViewDataBinding as DataBindingBase
import callback.ClickListener as ClickCallback
import app.ui.state.BaseViewModel
import app.deeplink.ScreenSource
import app.callbacks2.CallbackRouterAppCases as TextChangeListener
import app.time.TimeFormatter
import app.ui.ViewUtils as DrawableTint
import app.ui2.LabelTranslator
import com.chaos.view.PinView
import com.google.android.material.datepicker.z
import profile.edit.tasks.ContactType
import profile.edit.tasks.VerifyOtpTask
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class EditProfileOtpBinding private constructor(
  root: View,
  bindings: Array<Any?>
) : BaseOtpVerifyBinding(null, root, bindings[6] as View, bindings[7] as TextView, bindings[1] as TextView, bindings[2] as PinView,
  bindings[4] as AppCompatTextView, bindings[3] as TextView, bindings[5] as AppCompatButton), ClickCallback {
  @JvmField
  val mEditProfileViewModelResendCountdown = TextChangeListener(this, 15)
  @JvmField
  var mDirtyFlags = -1L
  @JvmField
  val mEditProfileViewModelVerify: z
  @JvmField
  val mEditProfileViewModelResendTimer: z

  /**
   * Maps 8 view slots: slot 0 is the root layout, slots 1 to 5 are the bound views, and slots 6
   * and 7 are found by id through sViewsWithIds.
   */
  constructor(view: View) : this(view, DataBindingBase.mapBindings(null, view, 8, null, sViewsWithIds))

  init {
    (bindings[0] as ConstraintLayout).tag = null
    this.subtitleView.tag = null
    this.otpView.tag = null
    this.resendView.tag = null
    this.timerView.tag = null
    this.verifyButton.tag = null
    setRootTag(root)
    this.mEditProfileViewModelVerify = z(this, 2, 1)
    this.mEditProfileViewModelResendTimer = z(this, 1, 1)
    invalidateAll()
  }

  /**
   * Reached for localFieldId 1, the resend-seconds value, and only fieldId 0 marks bit 2.
   */
  fun onVerifyChanged(index: Int): Boolean {
    if (index != 0) {
      return false
    }
    synchronized(this) {
      this.mDirtyFlags = this.mDirtyFlags or 2L
    }
    return true
  }

  /**
   * Id 1 calls sendUpdate, but only for the EMAIL or NUMBER update types. Id 2 submits only a code
   * longer than 3 characters: "1234" launches VerifyOtpTask in the view model scope, while "123"
   * or an empty field shows the error.
   */
  override fun onClick(id: Int) {
    if (id != 1) {
      if (id == 2) {
        val view = this.otpState
        val view2 = this.viewModel
        if (!(view2 == null)) {
          val editType = view!!
          val otpValue = view2.otpInput
          if (otpValue != null) {
            val value = otpValue.value!!
            if ((value as String).length > 3) {
              view2.viewModelScope.launch { VerifyOtpTask(view2, editType).run() }
              return
            }
          }
          view2.showError("Please provide OTP")
        }
      }
    } else {
      val view = this.viewModel
      if (!(view == null)) {
        val type = view.updateType
        if (type == ContactType.EMAIL || type == ContactType.NUMBER) {
          view.sendUpdate(view.updateType, "${view.countryCode.value}")
        }
      }
    }
  }

  override fun executeBindings() {
    // Taking and zeroing the flags under the lock means changes that arrive while views update set
    // new bits for the next pass instead of being lost.
    var colorOf = synchronized(this) {
      val flags = this.mDirtyFlags
      this.mDirtyFlags = 0L
      flags
    }
    val view = this.viewModel
    var flag = false
    var flag2 = 0
    var labelOn2: String? = null
    var otpText: String? = null
    // 0x67 combines the three live-value bits, bit 0x20 and the full-rebind bit 0x40. Every later
    // mask also contains 0x40, so a full rebind refreshes every view.
    if ((colorOf and 0x67L) != 0L) {
      if ((colorOf and 0x61L) != 0L) {
        val source2 = view?.resendCountdown
        updateLiveDataRegistration(0, source2)
        // Resend unlocks only when the countdown reads exactly "0s". For example, "12s" leaves
        // resendView disabled and tinted with the other color.
        flag = source2?.value == "0s"
        if ((colorOf and 0x61L) != 0L) {
          colorOf = colorOf or (if (flag) 256L else 128L)
        }
        flag2 = DataBindingBase.getColorFromResource(this.resendView, if (flag) 2131099686 else 2131099907)
      }
      if ((colorOf and 0x62L) != 0L) {
        val source2 = view?.resendSeconds
        updateLiveDataRegistration(1, source2)
        // A null seconds value unboxes to 0 before formatting.
        labelOn2 = TimeFormatter.format(DataBindingBase.safeUnbox(source2?.value as Int?))
      }
      if ((colorOf and 0x64L) != 0L) {
        val source2 = view?.otpInput
        updateLiveDataRegistration(2, source2)
        otpText = source2?.value as String?
      }
    }
    if ((colorOf and 0x40L) != 0L) {
      val screen = ScreenSource.OTPScreen
      BindingAdapters.setText(this.subtitleView, LabelTranslator.translateOn("validation_otp_required", screen))
      BindingAdapters.setTextWatcher(this.otpView, null, null, null, this.mEditProfileViewModelResendCountdown)
      this.resendView.setOnClickListener(this.mEditProfileViewModelResendTimer)
      BindingAdapters.setText(this.resendView, LabelTranslator.translateOn("cta_resend", screen))
      this.verifyButton.setOnClickListener(this.mEditProfileViewModelVerify)
      BindingAdapters.setText(this.verifyButton, LabelTranslator.translateOn("cta_verify", screen))
    }
    if ((colorOf and 0x64L) != 0L) {
      BindingAdapters.setText(this.otpView, otpText)
    }
    if ((colorOf and 0x61L) != 0L) {
      this.resendView.isEnabled = flag
      DrawableTint.tintCompoundDrawables(this.resendView, flag2)
    }
    if ((colorOf and 0x62L) != 0L) {
      BindingAdapters.setText(this.timerView, labelOn2)
    }
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (this.mDirtyFlags == 0L) {
        return false
      }
    }
    return true
  }

  override fun invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 64L
    }
    requestRebind()
  }

  // Observed live data: 0 resend enabled, 1 resend seconds, 2 OTP text
  override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
    when (localFieldId) {
      0 -> {
        return onEmailChanged(fieldId)
      }
      1 -> {
        return onVerifyChanged(fieldId)
      }
      2 -> {
        if (fieldId == 0) {
          synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4L
          }
          return true
        }
        return false
      }
    }
    return false
  }

  /**
   * Bit 0x10 is in no mask that executeBindings checks, so otpState is read only when the id 2
   * click runs.
   */
  override fun setOtpState(viewState: ContactType?) {
    this.otpState = viewState
    synchronized(this) {
      this.mDirtyFlags = this.mDirtyFlags or 0x10L
    }
    notifyPropertyChanged(11)
    requestRebind()
  }

  fun onEmailChanged(index: Int): Boolean {
    if (index != 0) {
      return false
    }
    synchronized(this) {
      this.mDirtyFlags = this.mDirtyFlags or 1L
    }
    return true
  }

  companion object {
    @JvmField
    val sViewsWithIds = SparseIntArray()

    /**
     * Slots 6 and 7 are filled by view id rather than by binding tag.
     */
    init {
      sViewsWithIds.put(2131362052, 6)
      sViewsWithIds.put(2131362237, 7)
    }
  }

  /**
   * Only variable id 11 is accepted, and it matches the id that setOtpState notifies.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    when (variableId) {
      11 -> setOtpState(variable as ContactType?)
      else -> return false
    }
    return true
  }
}
