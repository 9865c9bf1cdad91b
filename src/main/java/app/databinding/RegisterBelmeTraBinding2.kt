/*
 * Binds a registration confirmation screen to RegisterBelmeTraViewModel. executeBindings fills the
 * name, email, mobile, button and heading views from userData and translated labels. It also keeps
 * the terms checkbox and the isLoading2 LiveData in step both ways. Checking the box writes
 * isChecked back through clickCallback. A change in isLoading2 reaches onFieldChange, sets bit 1,
 * and the next pass re-checks the box. The submit button leads to onClick, which either shows a
 * translated terms error or launches registerBelmeTra. mDirtyFlags is only touched under
 * synchronized(this).
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter as BindingAdapters
import ae.torvevik.dawak.R
import ae.torvevik.dawak.ui.auth.belmetra.register_uae_pass.RegisterBelmeTraViewModel
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.adapters.CompoundButtonBindingAdapter as CompoundButtonBindings
import callback.ClickListener
import androidx.lifecycle.viewModelScope
import androidx.databinding.InverseBindingListener
import policy.registerBelmeTra
import kotlinx.coroutines.launch

/**
 * Index 0 is the root ConstraintLayout the base class holds as rootLayout. Indices 2 to 5 are the
 * four detail text views held here.
 */
class RegisterBelmeTraBinding2 private constructor(root: View, bindings: Array<Any?>) :
    RegisterBelmeTraBinding(
        null,
        root,
        bindings[9] as TextView,
        bindings[7] as AppCompatButton,
        bindings[1] as AppCompatTextView,
        bindings[0] as ConstraintLayout,
        bindings[6] as AppCompatCheckBox,
    ),
    ClickListener {
    /**
     * Writes the checkbox state into isLoading2. If the view model or the LiveData is null, the
     * write is skipped. The write then comes back through onFieldChange, and the next pass sets
     * the box to that same value.
     */
    val clickCallback = InverseBindingListener { mViewModel?.isLoading2?.value = termsCheckBox.isChecked }
    /**
     * Bit 1 marks a change in isLoading2 and bit 4 a full rebind. Masks 7 and 6 also test bit 2.
     */
    var mDirtyFlags: Long = -1L
    val firstNameText: AppCompatTextView = bindings[2] as AppCompatTextView
    val lastNameText: AppCompatTextView = bindings[3] as AppCompatTextView
    val emailText: AppCompatTextView = bindings[4] as AppCompatTextView
    val mobileText: AppCompatTextView = bindings[5] as AppCompatTextView
    val clickListener: com.google.android.material.datepicker.z

    /** The view model the base class holds, under the name the generated code reads. */
    private val mViewModel get() = viewModel

    /** The root layout, under the name the generated code reads. */
    private val contentLayout get() = rootLayout

    constructor(root: View) : this(root, mapBindings(null, root, 10, null, sViewsWithIds))

    init {
        firstNameText.tag = null
        lastNameText.tag = null
        emailText.tag = null
        mobileText.tag = null
        submitButton.tag = null
        subtitleView.tag = null
        contentLayout.tag = null
        termsCheckBox.tag = null
        setRootTag(root)
        clickListener = com.google.android.material.datepicker.z(this, 1, 1)
        invalidateAll()
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var flagString: String? = null
        var flagString2: String? = null
        var flagString3: String? = null
        var flagString4: String? = null
        var flagString5: String? = null
        var flagString6: String? = null
        var isLoading: Boolean = false
        val data = mViewModel

        // 7 is bits 1, 2 and 4. The inner mask 6 leaves out bit 1, so a change in isLoading2 alone
        // reads only that value and not the texts.
        val dirtyFlags7: Long = dirtyFlags and 7L
        if (dirtyFlags7 != 0L) {
            if ((dirtyFlags and 6L) != 0L) {
                if (data != null) {
                    flagString = data.translate("cta_register")
                    flagString2 = data.translate("screen_heading")
                }
                val userData = data?.userData
                // If userData is null, the four detail views are set to null text.
                if (userData != null) {
                    flagString5 = userData.email
                    flagString6 = userData.mobile
                    flagString3 = userData.firstnameEN
                    flagString4 = userData.lastnameEN
                }
            }
            val isLoadingLiveData = data?.isLoading2
            updateLiveDataRegistration(0, isLoadingLiveData)
            // safeUnbox turns a null value into false, so an unset LiveData leaves the box
            // unchecked.
            isLoading = safeUnbox(isLoadingLiveData?.value)
        }

        if ((dirtyFlags and 6L) != 0L) {
            BindingAdapters.setText(firstNameText, flagString3)
            BindingAdapters.setText(lastNameText, flagString4)
            BindingAdapters.setText(emailText, flagString5)
            BindingAdapters.setText(mobileText, flagString6)
            BindingAdapters.setText(submitButton, flagString)
            BindingAdapters.setText(subtitleView, flagString2)
        }

        if ((dirtyFlags and 4L) != 0L) {
            // Listeners are attached only on a full rebind. The null argument means no extra
            // checked-change listener, only the inverse listener.
            submitButton.setOnClickListener(clickListener)
            CompoundButtonBindings.setListeners(termsCheckBox, null, clickCallback)
        }

        if (dirtyFlags7 != 0L) {
            CompoundButtonBindings.setChecked(termsCheckBox, isLoading)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits. Bit 4 alone satisfies masks 7, 6 and 4, so every block
            // runs.
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun onFieldChange(
        localFieldId: Int, `object`: Any?, fieldId: Int
    ): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelIsLoading2(
                `object` as androidx.lifecycle.LiveData<*>?,
                fieldId
            )

            else -> false
        }
    }

    private fun onChangeViewModelIsLoading2(
        viewModelIsLoading2: androidx.lifecycle.LiveData<*>?,
        fieldId: Int
    ): Boolean {
        // Field id 0 is a change of the LiveData value. Bit 1 re-runs only the isLoading2 read and
        // the checkbox update.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun onClick(viewId: Int) {
        val viewModel = mViewModel
        if (viewModel != null) {
            // Only a value of exactly false shows the terms error. Any other value, null included,
            // goes to the registration branch.
            if (viewModel.isLoading2.value == false) {
                viewModel.showError(
                    viewModel.translate(
                        "terms_and_conditions_label"
                    )
                )
            } else {
                // viewModelScope ties the coroutine to the view model's lifetime, not to this
                // binding.
                viewModel.viewModelScope.launch { registerBelmeTra(viewModel) }
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // Views with no expressions get slots 8 and 9 in the bindings array.
            sViewsWithIds.put(R.id.guideline, 8)
            sViewsWithIds.put(R.id.termsCheckBox, 9)
        }
    }

    // This layout declares no variables.
    override fun setVariable(variableId: Int, variable: Any?): Boolean = true
}
