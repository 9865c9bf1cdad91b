/*
 * Binds a patient-detail form to an UploadSelfPatientDetailViewModel: LiveData changes set bits in
 * dirtyFlags, and executeBindings later reads and clears those bits and pushes only the affected
 * values into the views. Text watchers and click listeners are installed once, on a full rebind,
 * and clicks come back through onClick with a numeric id. The Next click checks the form fields
 * and either shows an error or launches submitPatientDetails. The two included date-slot bindings
 * are invalidated, given the lifecycle owner, checked for pending work and executed together with
 * this binding. All reads and writes of dirtyFlags happen under synchronized(this), so change
 * callbacks and binding passes can run on different threads.
 */
package app.databinding

import ae.torvevik.dawak.R
import ae.torvevik.dawak.ui.auth.fragments.add_patient.provide_detail_as_self_patient.UploadSelfPatientDetailViewModel
import ae.torvevik.dawak.ui.masked_edittext.MaskedEditText
import actions.ScanCardAction
import actions.ShowInsurancePickerAction
import actions.ShowStatusPickerAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.viewModelScope
import app.ui.state.BaseViewModel
import app.ui.state.Event
import androidx.databinding.ViewDataBinding as BindingBase
import androidx.databinding.adapters.TextViewBindingAdapter as TextAdapters
import callback.ClickListener
import card.CardSide
import com.google.android.material.imageview.ShapeableImageView
import androidx.appcompat.content.res.AppCompatResources
import images.ImageBindingAdapters as ImageAdapters
import kotlinx.coroutines.launch
import androidx.databinding.ViewDataBinding.IncludedLayouts
import listeners.InputChangeListener
import visibility.VisibilityBindingAdapters as ViewAdapters

/**
 * The primary constructor casts the slots of the mapped view array to the superclass fields; for
 * example slot 0 is the NestedScrollView and slots 25 and 26 are the included bindings. Slots 1, 7
 * and 24 are read in init instead.
 */
class UploadSelfPatientDetailBinding2 private constructor(view: View, os: Array<Any?>) : UploadSelfPatientDetailBinding(
    null, view, os[20] as ShapeableImageView?,
    os[19] as ConstraintLayout?, os[21] as ShapeableImageView?,
    os[25] as SingleTextBinding?, os[26] as SingleTextBinding?, os[3] as EditText?, os[13] as ShapeableImageView?,
    os[12] as ConstraintLayout?, os[14] as ShapeableImageView?, os[18] as TextView?,
    os[17] as AppCompatTextView?, os[5] as AppCompatTextView?, os[11] as TextView?, os[10] as AppCompatTextView?,
    os[4] as EditText?, os[6] as AppCompatTextView?, os[8] as MaskedEditText?, os[22] as ShapeableImageView?,
    os[15] as ShapeableImageView?, os[0] as NestedScrollView?,
    os[2] as TextView?, os[27] as View?, os[16] as AppCompatImageView?, os[23] as AppCompatButton?,
    os[9] as AppCompatImageView?
), ClickListener {

    /**
     * Passed to setTextWatcher for firstNameInput, but only in the full-rebind branch of
     * executeBindings, so it is attached once rather than on every pass.
     */
    @JvmField
    val firstNameListener = PatientFieldListener(this, 0)

    /**
     * Attached to lastNameInput through setTextWatcher during a full rebind.
     */
    @JvmField
    val lastNameListener = InputChangeListener(this, 13)

    /**
     * Attached to maskedEmiratesIdInput; the plain emiratesIdInput gets its own listener,
     * emiratesIdListener.
     */
    @JvmField
    val maskedEmiratesIdListener = FieldChangeListener(this, 6)

    /**
     * Attached to emiratesIdInput during a full rebind; both Emirates ID inputs show the same
     * emiratesId value.
     */
    @JvmField
    val emiratesIdListener = PatientFieldListener(this, 1)

    // Bit 0x1000 requests a full rebind; the lower bits mark which observed value changed.
    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * Taken from mapped slot 24 in init; it is shown or hidden by isPatient whenever the
     * personalInfoRequired bit 0x20 or the 0x1800 bits are dirty.
     */
    @JvmField
    val personalInfoGroup: Group

    /**
     * Taken from mapped slot 7; it receives the same emiratesId text as maskedEmiratesIdInput and
     * the localized emirates_Id_title hint.
     */
    @JvmField
    val emiratesIdInput: EditText

    /**
     * Set on statusField on a full rebind; its id 2 selects the onClick branch that sends
     * ShowStatusPickerAction.
     */
    @JvmField
    val statusClickListener: com.google.android.material.datepicker.z

    /**
     * Id 3 selects the onClick branch that posts a ScanCardAction for CardSide.CARD_FRONT.
     */
    @JvmField
    val scanFrontClickListener: com.google.android.material.datepicker.z

    /**
     * Set on insuranceField; id 1 selects the branch that sends ShowInsurancePickerAction.
     */
    @JvmField
    val insuranceClickListener: com.google.android.material.datepicker.z

    /**
     * Id 6 selects the branch that clears backImageUri.
     */
    @JvmField
    val removeBackClickListener: com.google.android.material.datepicker.z

    /**
     * Id 4 selects the branch that clears frontImageUri.
     */
    @JvmField
    val removeFrontClickListener: com.google.android.material.datepicker.z

    /**
     * Set on nextButton; id 7 selects the validation-and-submit branch.
     */
    @JvmField
    val nextClickListener: com.google.android.material.datepicker.z

    /**
     * Id 5 selects the branch that posts a ScanCardAction for CardSide.CARD_BACK.
     */
    @JvmField
    val scanBackClickListener: com.google.android.material.datepicker.z

    /**
     * Maps the 35 view slots under the root, using the include table and the id-to-slot table from
     * the companion object.
     */
    constructor(view: View) : this(view, BindingBase.mapBindings(null, view, 35, includes, viewsWithIds))

    init {
        // Data binding clears each bound view's tag once its slot is mapped, so the view keeps no
        // binding marker.
        this.backImage.tag = null
        this.backImageContainer.tag = null
        this.backPdfIcon.tag = null
        val firstSlot: BindingBase? = this.dateOfBirth
        if (firstSlot != null) {
            // Registers the first included binding as contained by this binding; invalidateAll,
            // hasPendingBindings and setLifecycleOwner also forward to it.
            setContainedBinding(firstSlot)
        }
        val secondSlot: BindingBase? = this.eidExpiryDate
        if (secondSlot != null) {
            // Same registration for the second included binding, eidExpiryDate.
            setContainedBinding(secondSlot)
        }
        this.firstNameInput.tag = null
        this.frontImage.tag = null
        this.frontImageContainer.tag = null
        this.frontPdfIcon.tag = null
        this.backSubtitle.tag = null
        this.backLabel.tag = null
        this.insuranceField.tag = null
        this.frontSubtitle.tag = null
        this.frontLabel.tag = null
        this.lastNameInput.tag = null
        this.statusField.tag = null
        this.maskedEmiratesIdInput.tag = null
        (os[1] as ConstraintLayout).tag = null
        this.personalInfoGroup = os[24] as Group
        this.personalInfoGroup.tag = null
        this.emiratesIdInput = os[7] as EditText
        this.emiratesIdInput.tag = null
        this.removeBackButton.tag = null
        this.removeFrontButton.tag = null
        this.scrollView.tag = null
        this.titleText.tag = null
        this.scanBackButton.tag = null
        this.nextButton.tag = null
        this.scanFrontButton.tag = null
        // Setting the root tag must happen before invalidateAll so that the binding can be found
        // from its root view.
        setRootTag(view)
        // The second argument is the callback id handled in onClick.
        this.statusClickListener = com.google.android.material.datepicker.z(this, 2, 1)
        this.scanFrontClickListener = com.google.android.material.datepicker.z(this, 3, 1)
        this.insuranceClickListener = com.google.android.material.datepicker.z(this, 1, 1)
        this.removeBackClickListener = com.google.android.material.datepicker.z(this, 6, 1)
        this.removeFrontClickListener = com.google.android.material.datepicker.z(this, 4, 1)
        this.nextClickListener = com.google.android.material.datepicker.z(this, 7, 1)
        this.scanBackClickListener = com.google.android.material.datepicker.z(this, 5, 1)
        // Replaces the initial -1 in dirtyFlags with only the full-rebind bit 0x1000, so the first
        // executeBindings pass loads every value and attaches every listener.
        invalidateAll()
    }

    /**
     * Called for registration slot 3; it marks bit 8 only when fieldId is 0 and returns true so
     * that a rebind is scheduled.
     */
    fun onChangeEmiratesId(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 8L
                return true
            }
        }
        return false
    }

    /**
     * Slot 4; it marks bit 0x10, which makes the next pass reload firstName and set its text.
     */
    fun onChangeFirstName(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    /**
     * Slot 9; bit 0x200 sits inside the mask 0x1a00, so it reselects both name-field backgrounds.
     */
    fun onChangeAltFieldBackground(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x200L
                return true
            }
        }
        return false
    }

    /**
     * Slot 6; bit 0x40 makes the next pass recompute the front preview and the PDF flags.
     */
    fun onChangeFrontImageUri(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40L
                return true
            }
        }
        return false
    }

    /**
     * Slot 0; bit 1 is checked with the mask 0x1801 to refresh insuranceField.
     */
    fun onChangeSelectedInsurance(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
                return true
            }
        }
        return false
    }

    /**
     * Slot 2; bit 4 is checked with the mask 0x1804 to refresh lastNameInput.
     */
    fun onChangeLastName(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4L
                return true
            }
        }
        return false
    }

    /**
     * Slot 7; bit 0x80 refreshes the text of statusField.
     */
    fun onChangeSelectedStatus(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x80L
                return true
            }
        }
        return false
    }

    /**
     * Slot 5; bit 0x20 is part of the mask 0x1820, which controls the status hint and the
     * visibility of personalInfoGroup.
     */
    fun onChangePersonalInfoRequired(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
                return true
            }
        }
        return false
    }

    /**
     * Routes each callback id to a view model action; when no view model is set, every branch does
     * nothing.
     */
    override fun onClick(i: Int) {
        // An empty string stands in for a picker's current selection when the LiveData holds null.
        val fallback = ""
        when (i) {
            1 -> {
                val viewModel: UploadSelfPatientDetailViewModel? = viewModel
                if (viewModel != null) {
                    // The picker receives the insurance names and the current selection, so a null
                    // selectedInsurance opens it with an empty selection.
                    val names = viewModel.insuranceTypes.map { it.name }
                    val selected = viewModel.selectedInsurance.value ?: fallback
                    viewModel.sendAction(ShowInsurancePickerAction(names, selected))
                }
            }
            2 -> {
                val viewModel2: UploadSelfPatientDetailViewModel? = viewModel
                if (viewModel2 != null) {
                    viewModel2.sendAction(
                        ShowStatusPickerAction(viewModel2.statusOptions, viewModel2.selectedStatus.value ?: fallback)
                    )
                }
            }
            3 -> {
                // Scanning posts an Event on the result stream, as sendAction does. The front and
                // back buttons differ only in CardSide.
                val viewModel3: BaseViewModel? = viewModel
                if (viewModel3 != null) {
                    val side = CardSide.CARD_FRONT
                    val event = Event(ScanCardAction(side))
                    viewModel3.mutableResult.value = event
                }
            }
            4 -> {
                val viewModel4: UploadSelfPatientDetailViewModel? = viewModel
                if (viewModel4 != null) {
                    // Clearing the URI fires the observer registered on slot 6, which sets bit
                    // 0x40; the next pass then finds hasFrontImage false and hides
                    // frontImageContainer.
                    viewModel4.frontImageUri.value = null
                }
            }
            5 -> {
                val viewModel5: BaseViewModel? = viewModel
                if (viewModel5 != null) {
                    val side = CardSide.CARD_BACK
                    val event = Event(ScanCardAction(side))
                    viewModel5.mutableResult.value = event
                }
            }
            6 -> {
                val viewModel6: UploadSelfPatientDetailViewModel? = viewModel
                if (viewModel6 != null) {
                    // The back side mirrors the front, through slot 1 and bit 2.
                    viewModel6.backImageUri.value = null
                }
            }
            // The checks run in a fixed order and the first failure shows one error and returns,
            // so at most one message appears per tap.
            7 -> {
                val viewModel7: UploadSelfPatientDetailViewModel? = viewModel
                if (viewModel7 != null) {
                    val personalInfoRequired = viewModel7.personalInfoRequired
                    // The three name and ID checks apply only when personalInfoRequired is true,
                    // and they use fixed English messages rather than localize.
                    if (personalInfoRequired.value == true) {
                        val firstName: CharSequence? = viewModel7.firstName.value
                        if (firstName.isNullOrEmpty()) {
                            viewModel7.showError("First name required")
                            return
                        }
                        val lastName: CharSequence? = viewModel7.lastName.value
                        if (lastName.isNullOrEmpty()) {
                            viewModel7.showError("Last name required")
                            return
                        }
                        val emiratesId: CharSequence? = viewModel7.emiratesId.value
                        if (emiratesId.isNullOrEmpty()) {
                            viewModel7.showError("EID required")
                            return
                        }
                    }
                    // Status is tested first, but its error is shown last because of the nesting;
                    // for example, a status of "Single" with an empty dateOfBirth shows
                    // localize("select_user_date_of_birth").
                    val status: CharSequence? = viewModel7.selectedStatus.value
                    if (!status.isNullOrEmpty()) {
                        val dateOfBirth = viewModel7.dateOfBirth
                        if (!dateOfBirth.isNullOrEmpty()) {
                            val expiry = viewModel7.emiratesIdExpiry
                            if (!expiry.isNullOrEmpty()) {
                                val insurance: CharSequence? = viewModel7.selectedInsurance.value
                                if (!insurance.isNullOrEmpty()) {
                                    // Both card images must be present, and the front is checked
                                    // before the back.
                                    if (viewModel7.frontImageUri.value == null) {
                                        viewModel7.showError(
                                            viewModel7.localize("please_select") + " " + viewModel7.localize("emirates_iD_front")
                                        )
                                        return
                                    }
                                    if (viewModel7.backImageUri.value == null) {
                                        viewModel7.showError(
                                            viewModel7.localize("please_select") + " " + viewModel7.localize("emirates_iD_back")
                                        )
                                        return
                                    }
                                    // Submission runs in viewModelScope, so it is cancelled
                                    // together with the view model.
                                    viewModel7.viewModelScope.launch { viewModel7.submitPatientDetails() }
                                    return
                                }
                                viewModel7.showError(viewModel7.localize("select_insurance_types"))
                                return
                            }
                            viewModel7.showError(viewModel7.localize("select_emirates_expiry_date"))
                            return
                        }
                        viewModel7.showError(viewModel7.localize("select_user_date_of_birth"))
                        return
                    }
                    // An empty status produces a gender prompt for a patient and a marital-status
                    // message otherwise, matching the hint chosen in executeBindings.
                    if (personalInfoRequired.value == true) {
                        viewModel7.showError("Select gender")
                        return
                    }
                    viewModel7.showError(viewModel7.localize("marital_status"))
                }
            }
            else -> {
            }
        }
    }

    override fun executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock; changes that arrive during
        // this pass set new bits and trigger a later pass.
        var j = 0L
        synchronized(this) {
            j = dirtyFlags
            dirtyFlags = 0L
        }
        val viewModel = viewModel
        var additionalInfoTitle: String? = null
        var nextButtonTitle: String? = null
        var backPdfHidden = false
        var hasBackImage = false
        var lastNameValue: String? = null
        var eidTitle: String? = null
        var frontPdfHidden = false
        var statusValue: String? = null
        var hasFrontImage = false
        var insuranceValue: String? = null
        var frontIsPdf = false
        var lastNameTitle: String? = null
        var backUri: String? = null
        var firstNameTitle: String? = null
        var backIsPdf = false
        var firstNameBackground: Drawable? = null
        var firstNameValue: String? = null
        var frontTitle: String? = null
        var subTitle: String? = null
        var backTitle: String? = null
        var lastNameBackground: Drawable? = null
        var frontUri: String? = null
        var insuranceTitle: String? = null
        var isPatient = false
        var emiratesIdValue: String? = null
        // The mask 0x1aff covers the value bits 0x01 to 0x80, the background bit 0x200, bit 0x800
        // and the full-rebind bit; a change that sets only 0x100 or 0x400 skips this block and
        // only runs the included bindings.
        if (j and 0x1affL != 0L) {
            // Localized labels are loaded only on bits 0x800 or 0x1000 and need a non-null view
            // model; otherwise they stay null.
            if (j and 0x1800L != 0L && viewModel != null) {
                eidTitle = viewModel.localize("emirates_Id_title")
                lastNameTitle = viewModel.localize("last_name_title")
                firstNameTitle = viewModel.localize("first_name_title")
                backTitle = viewModel.localize("emirates_iD_back")
                frontTitle = viewModel.localize("emirates_iD_front")
                subTitle = viewModel.localize("sub_title")
                additionalInfoTitle = viewModel.localize("additional_info_required_title")
                insuranceTitle = viewModel.localize("select_insurance_types")
                nextButtonTitle = viewModel.localize("next_Button_title")
            }
            if (j and 0x1801L != 0L) {
                val onInsurance = viewModel?.selectedInsurance
                // Each updateLiveDataRegistration slot number matches a branch in onFieldChange,
                // so a later change to that LiveData sets the right dirty bit.
                updateLiveDataRegistration(0, onInsurance)
                insuranceValue = onInsurance?.value
            }
            if (j and 0x1802L != 0L) {
                val docBack = viewModel?.backImageUri
                updateLiveDataRegistration(1, docBack)
                val docBackUri: Uri? = docBack?.value
                backUri = docBackUri?.toString()
                hasBackImage = docBackUri != null
                backIsPdf = if (backUri != null) backUri.contains(".pdf") else false
                backPdfHidden = !backIsPdf
            }
            if (j and 0x1804L != 0L) {
                val lastName = viewModel?.lastName
                updateLiveDataRegistration(2, lastName)
                lastNameValue = lastName?.value
            }
            if (j and 0x1808L != 0L) {
                val emiratesId = viewModel?.emiratesId
                updateLiveDataRegistration(3, emiratesId)
                emiratesIdValue = emiratesId?.value
            }
            if (j and 0x1810L != 0L) {
                val firstName = viewModel?.firstName
                updateLiveDataRegistration(4, firstName)
                firstNameValue = firstName?.value
            }
            val patientFlags = j and 0x1820L
            if (patientFlags != 0L) {
                val personalInfoRequired = viewModel?.personalInfoRequired
                updateLiveDataRegistration(5, personalInfoRequired)
                // safeUnbox turns a null LiveData value into false, so a missing value is treated
                // as not requiring personal info.
                isPatient = BindingBase.safeUnbox(personalInfoRequired?.value)
                if (patientFlags != 0L) {
                    // Derived bits pick which label to load below: 0x40000 (262144) when a
                    // patient, which loads the gender_status hint, and 0x20000 (131072) otherwise,
                    // which loads marital_status_title.
                    j = j or if (isPatient) 262144L else 131072L
                }
            }
            if (j and 0x1840L != 0L) {
                val docFront = viewModel?.frontImageUri
                updateLiveDataRegistration(6, docFront)
                val docFrontUri: Uri? = docFront?.value
                frontUri = docFrontUri?.toString()
                hasFrontImage = docFrontUri != null
                frontIsPdf = if (frontUri != null) frontUri.contains(".pdf") else false
                frontPdfHidden = !frontIsPdf
            }
            if (j and 0x1880L != 0L) {
                val selectedStatus = viewModel?.selectedStatus
                updateLiveDataRegistration(7, selectedStatus)
                statusValue = selectedStatus?.value
            }
            val backgroundFlags = j and 0x1a00L
            if (backgroundFlags != 0L) {
                val altBackground = viewModel?.useAltFieldBackground
                updateLiveDataRegistration(9, altBackground)
                val useAltBackground = BindingBase.safeUnbox(altBackground?.value)
                if (backgroundFlags != 0L) {
                    // The derived values are 0x14000 when the alternate background is used and
                    // 0xA000 when it is not; they are ORed in the same way as the patient bits.
                    j = j or if (useAltBackground) 81920L else 40960L
                }
                val context = lastNameInput.context
                var resId: Int
                // When useAltBackground is true, both name fields get
                // configure_field_with_28_padding; when false, both get
                // configure_filed_type_no_icons_28_padding.
                if (useAltBackground) {
                    lastNameBackground = AppCompatResources.getDrawable(context, R.drawable.configure_field_with_28_padding)
                    resId = R.drawable.configure_filed_type_no_icons_28_padding
                } else {
                    resId = R.drawable.configure_filed_type_no_icons_28_padding
                    lastNameBackground = AppCompatResources.getDrawable(context, R.drawable.configure_filed_type_no_icons_28_padding)
                }
                val firstNameContext: Context
                if (useAltBackground) {
                    firstNameContext = firstNameInput.context
                    resId = R.drawable.configure_field_with_28_padding
                } else {
                    firstNameContext = firstNameInput.context
                }
                // resId starts as the no-icons drawable and is changed to the padded one only in
                // the alternate case.
                firstNameBackground = AppCompatResources.getDrawable(firstNameContext, resId)
            }
        }
        var maritalTitle: String? = null
        if (j and 0x20000L != 0L && viewModel != null) {
            maritalTitle = viewModel.localize("marital_status_title")
        }
        var statusHint: String? = null
        if (j and 0x40000L != 0L && viewModel != null) {
            statusHint = viewModel.localize("gender_status")
        }
        // This uses the same mask as the personalInfoRequired block, so isPatient is fresh
        // whenever this branch applies the hint.
        val statusFlags = j and 0x1820L
        if (statusFlags != 0L) {
            // For a non-patient the hint becomes maritalTitle, which was loaded because bit
            // 0x20000 was set above.
            if (!isPatient) {
                statusHint = maritalTitle
            }
        } else {
            statusHint = null
        }
        if (j and 0x1802L != 0L) {
            // Image views get the negated PDF flag and the PDF icon gets the flag itself, so for a
            // PDF the icon takes the image's place.
            ViewAdapters.setVisible(backImage, backPdfHidden)
            // loadImage receives the URI string, which is null after the image is removed.
            ImageAdapters.loadImage(backImage, backUri, null)
            ViewAdapters.setVisible(backImageContainer, hasBackImage)
            ViewAdapters.setVisible(backPdfIcon, backIsPdf)
        }
        if (j and 0x1810L != 0L) {
            TextAdapters.setText(firstNameInput, firstNameValue)
        }
        // Both backgrounds are applied together because they come from the same useAltBackground
        // value.
        if (0x1a00L and j != 0L) {
            firstNameInput.background = firstNameBackground
            lastNameInput.background = lastNameBackground
        }
        if (j and 0x1800L != 0L) {
            firstNameInput.hint = firstNameTitle
            TextAdapters.setText(backSubtitle, subTitle)
            backLabel.hint = backTitle
            insuranceField.hint = insuranceTitle
            // frontSubtitle gets subTitle as its hint, while backSubtitle gets subTitle as its
            // text.
            frontSubtitle.hint = subTitle
            frontLabel.hint = frontTitle
            lastNameInput.hint = lastNameTitle
            emiratesIdInput.hint = eidTitle
            TextAdapters.setText(titleText, additionalInfoTitle)
            TextAdapters.setText(nextButton, nextButtonTitle)
        }
        // Listeners are attached only on a full rebind, so later passes do not reattach them.
        if (0x1000L and j != 0L) {
            TextAdapters.setTextWatcher(firstNameInput, null, null, null, firstNameListener)
            insuranceField.setOnClickListener(insuranceClickListener)
            TextAdapters.setTextWatcher(lastNameInput, null, null, null, lastNameListener)
            statusField.setOnClickListener(statusClickListener)
            TextAdapters.setTextWatcher(maskedEmiratesIdInput, null, null, null, maskedEmiratesIdListener)
            TextAdapters.setTextWatcher(emiratesIdInput, null, null, null, emiratesIdListener)
            removeBackButton.setOnClickListener(removeBackClickListener)
            removeFrontButton.setOnClickListener(removeFrontClickListener)
            scanBackButton.setOnClickListener(scanBackClickListener)
            nextButton.setOnClickListener(nextClickListener)
            scanFrontButton.setOnClickListener(scanFrontClickListener)
        }
        if (0x1840L and j != 0L) {
            ViewAdapters.setVisible(frontImage, frontPdfHidden)
            ImageAdapters.loadImage(frontImage, frontUri, null)
            ViewAdapters.setVisible(frontImageContainer, hasFrontImage)
            ViewAdapters.setVisible(frontPdfIcon, frontIsPdf)
        }
        if (j and 0x1801L != 0L) {
            TextAdapters.setText(insuranceField, insuranceValue)
        }
        if (j and 0x1804L != 0L) {
            TextAdapters.setText(lastNameInput, lastNameValue)
        }
        // The hint and the group visibility update together, so the status hint matches whether
        // the personal-info fields are visible.
        if (statusFlags != 0L) {
            statusField.hint = statusHint
            ViewAdapters.setVisible(personalInfoGroup, isPatient)
        }
        if (0x1880L and j != 0L) {
            TextAdapters.setText(statusField, statusValue)
        }
        if (j and 0x1808L != 0L) {
            TextAdapters.setText(maskedEmiratesIdInput, emiratesIdValue)
            TextAdapters.setText(emiratesIdInput, emiratesIdValue)
        }
        // Included bindings are executed on every pass, whatever the dirty bits, and each one
        // applies only its own pending changes.
        executeBindingsOn(dateOfBirth)
        executeBindingsOn(eidExpiryDate)
    }

    /**
     * Reports pending work if this binding has any dirty bit or if either included binding has
     * pending bindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (dateOfBirth.hasPendingBindings()) {
            return true
        }
        if (eidExpiryDate.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Sets only the full-rebind bit rather than ORing it in, then invalidates both included
     * bindings before requesting the rebind.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4096L
        }
        dateOfBirth.invalidateAll()
        eidExpiryDate.invalidateAll()
        requestRebind()
    }

    /**
     * Routes a change from an observed field to its handler by local field id; ids 0 to 7 and 9
     * match the updateLiveDataRegistration slots used in executeBindings.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        var changed = false
        return when (localFieldId) {
            0 -> onChangeSelectedInsurance(fieldId)
            1 -> onChangeBackImageUri(fieldId)
            2 -> onChangeLastName(fieldId)
            3 -> onChangeEmiratesId(fieldId)
            4 -> onChangeFirstName(fieldId)
            5 -> onChangePersonalInfoRequired(fieldId)
            6 -> onChangeFrontImageUri(fieldId)
            7 -> onChangeSelectedStatus(fieldId)
            8 -> onChangeDateSlot(fieldId)
            9 -> onChangeAltFieldBackground(fieldId)
            10 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        // Local field 10 marks bit 0x400, which falls outside the mask 0x1aff, so
                        // on its own it leads only to the included bindings being executed.
                        dirtyFlags = dirtyFlags or 0x400L
                        changed = true
                    }
                }
                changed
            }
            else -> false
        }
    }

    /**
     * Forwards the owner to both included bindings so that their observers use the same lifecycle.
     */
    override fun setLifecycleOwner(owner: androidx.lifecycle.LifecycleOwner?) {
        super.setLifecycleOwner(owner)
        dateOfBirth.setLifecycleOwner(owner)
        eidExpiryDate.setLifecycleOwner(owner)
    }

    /**
     * Local field 8 marks bit 0x100, which is also outside the mask 0x1aff.
     */
    fun onChangeDateSlot(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x100L
                return true
            }
        }
        return false
    }

    /**
     * Slot 1; bit 2 makes the next pass recompute the back preview and the PDF flags.
     */
    fun onChangeBackImageUri(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
                return true
            }
        }
        return false
    }

    companion object {
        /**
         * Sized 35 to match the slot count given to mapBindings.
         */
        private val includes = IncludedLayouts(35)

        /**
         * Maps view ids to slots 27 to 34 of the 35-slot array, after slots 0 to 26; the
         * constructor reads slot 27 as a plain View.
         */
        @JvmField
        val viewsWithIds: SparseIntArray

        init {
            // Two copies of the same layout are included under view index 1. They fill array slots
            // 25 and 26, which become dateOfBirth and eidExpiryDate.
            includes.setIncludes(
                1,
                arrayOf("layout_date_and_time_slot", "layout_date_and_time_slot"),
                intArrayOf(25, 26),
                intArrayOf(2131558635, 2131558635)
            )
            // Each put pairs a resource id with the array slot that mapBindings fills for that
            // view.
            viewsWithIds = SparseIntArray()
            viewsWithIds.put(2131363080, 27)
            viewsWithIds.put(2131362332, 28)
            viewsWithIds.put(2131362480, 29)
            viewsWithIds.put(2131363034, 30)
            viewsWithIds.put(2131363033, 31)
            viewsWithIds.put(2131362220, 32)
            viewsWithIds.put(2131362453, 33)
            viewsWithIds.put(2131362450, 34)
        }
    }

    // This layout declares no variables.
    override fun setVariable(variableId: Int, variable: Any?): Boolean = true
}
