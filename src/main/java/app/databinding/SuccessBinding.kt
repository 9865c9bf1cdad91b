/*
 * Binds a result screen to SuccessViewModel, choosing its title, message, icon, animation and
 * button actions from the screenType value by enum ordinal. Six LiveData fields are observed in
 * slots 0 to 5: title, subtitle, orderId, primaryButtonVisible, secondaryButtonVisible and
 * screenType. When one of them changes, onFieldChange sets that field's dirty bit, while
 * invalidateAll sets 0x80 for a full pass. executeBindings swaps the mask out under the lock,
 * recomputes only what the set bits cover, and registers each LiveData again as it reads it.
 * onClick reads the same screenType to choose which event to post to mutableResult or which
 * view-model method to call.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter as TextBindings
import ae.torvevik.dawak.R
import ae.torvevik.dawak.ui.messages.SuccessViewModel
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import animations.ScreenAnimations
import callback.ClickListener as ClickCallback
import com.airbnb.lottie.LottieAnimationView
import views.setVisibleIf as setVisible
import successmessage.AddPatientEvent as SuccessDubiaAddPatient
import successmessage.OpenDashboardEvent as SuccessDubiaEvent
import actions.SuccessMessageAction
import successmessage.OpenPrescriptionEvent as SuccessPrescriptionEvent
import app.deeplink.ImageSource as ScreenSource
import screens.ScreenTexts
import app.deeplink.ScreenSource as TranslationScreen
import app.ui.state.Event
import app.ui2.LabelTranslator

/**
 * os is the ten-slot view array from mapBindings, and the inline comments name each slot.
 */
class SuccessBinding private constructor(
    view: View,
    os: Array<Any?>
) : SuccessMessageBindingBase(
    null,
    view,
    os[3 /* title */] as AppCompatTextView,
    os[2 /* icon */] as ImageView,
    os[5 /* messageLayout */] as LinearLayout,
    os[4 /* message */] as AppCompatTextView
), ClickCallback {

    val animationView: LottieAnimationView = os[1 /* animationView */] as LottieAnimationView
    val firstButton: AppCompatButton = os[6 /* mBtnFirst */] as AppCompatButton
    val secondButton: AppCompatButton = os[7 /* mBtnSecond */] as AppCompatButton

    val firstCallback = com.google.android.material.datepicker.z(this, 2, 1)
    val secondCallback = com.google.android.material.datepicker.z(this, 1, 1)
    /**
     * Starts with all bits set, but the invalidateAll call in init resets it to 0x80 before the
     * first pass.
     */
    var mDirtyFlags: Long = -1L

    init {
        titleView.tag = null
        iconView.tag = null
        (os[0 /* container */] as ConstraintLayout).tag = null
        animationView.tag = null
        firstButton.tag = null
        secondButton.tag = null
        containerView.tag = null
        messageView.tag = null
        setRootTag(view)
        invalidateAll()
    }

    constructor(view: View) : this(
        view,
        mapBindings(null, view, 10, null, sViewsWithIds)
    )

    /**
     * Each of these onChange helpers accepts only field id 0 and sets one bit: title 0x1, subtitle
     * 0x2, orderId 0x4, primaryButtonVisible 0x8, secondaryButtonVisible 0x10.
     */
    fun onChangeViewModelSecondaryButtonVisible(i1: Int): Boolean {
        if (i1 != 0) return false
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10L }
        return true
    }

    fun onChangeViewModelSubtitle(i1: Int): Boolean {
        if (i1 != 0) return false
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        return true
    }

    fun onChangeViewModelPrimaryButtonVisible(i1: Int): Boolean {
        if (i1 != 0) return false
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
        return true
    }

    fun onChangeViewModelOrderId(i1: Int): Boolean {
        if (i1 != 0) return false
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        return true
    }

    fun onChangeViewModelTitle(i1: Int): Boolean {
        if (i1 != 0) return false
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        return true
    }

    // Id 1 comes from the first button, id 2 from the second one.
    override fun onClick(i1: Int) {
        // HOME is shared by both branches. The ordinal tests below depend on the declaration order
        // of the screen enum, so reordering its constants changes which action a screen gets.
        val d: SuccessMessageAction = SuccessMessageAction.HOME
        if (i1 != 1) {
            if (i1 != 2) return
            // screenType must hold a value. A null LiveData returns early, but a null value inside
            // it makes the !! throw.
            val y: SuccessViewModel = viewModel ?: return
            val screen = y.screenType
            if (screen == null) return
            val source = screen.value!!
            val e = y.prescriptionUploaded
            val f: SuccessMessageAction = SuccessMessageAction.CLOSE
            val x = y.mutableResult
            // For id 2, ordinal 0 posts CLOSE. Ordinals 2, 12 and 13 post the dashboard event only
            // when prescriptionUploaded is true, and CLOSE otherwise. Ordinal 3 emits the
            // add-patient event under the same test, or posts CLOSE. Ordinals 4, 5, 7, 8 and 10
            // call onContinueClicked, 6 posts HOME, and every other ordinal does nothing.
            when (source.ordinal) {
                    0 -> x.value = Event(f)
                    2, 12, 13 -> {
                        if (e.value == true) x.value = Event(SuccessDubiaEvent)
                        else x.value = Event(f)
                    }
                    3 -> {
                        if (e.value == true) y.emitResult(SuccessDubiaAddPatient)
                        else x.value = Event(f)
                    }
                    4, 10 -> y.onContinueClicked()
                    5 -> y.onContinueClicked()
                    6 -> x.value = Event(d)
                    7 -> y.onContinueClicked()
                    8 -> y.onContinueClicked()
            }
        } else {
            val y: SuccessViewModel = viewModel ?: return
            val screen = y.screenType
            if (screen == null) return
            val source = screen.value!!
            val x = y.mutableResult
            // For id 1, ordinals 0, 2, 12 and 13 call onContinueClicked, and 1 and 6 post HOME.
            // Ordinals 4, 8 and 10 post a prescription event carrying prescriptionId and the
            // orderId text, or an empty string when orderId is null. Ordinal 3 emits NEXT, 5 emits
            // RETRY, and 7 calls showProgress with an empty string. Ordinals 9, 11, 14 and 15 do
            // nothing.
            when (source.ordinal) {
                    0 -> y.onContinueClicked()
                    1 -> x.value = Event(d)
                    2, 12, 13 -> y.onContinueClicked()
                    3 -> y.emitResult(SuccessMessageAction.NEXT)
                    4, 8, 10 -> {
                        val orderId = y.orderId.value ?: ""
                        x.value = Event(
                            SuccessPrescriptionEvent(y.prescriptionId, orderId)
                        )
                    }
                    5 -> y.emitResult(SuccessMessageAction.RETRY)
                    6 -> x.value = Event(d)
                    7 -> y.showProgress("")
            }
        }
    }

    override fun executeBindings() {
        var l: Long
        var text4: String? = null
        var s1: String? = null
        var text5: String? = null
        var screen: ScreenSource? = null
        var i1 = 0
        var notCovered = false
        var isCovered = false
        var s6 = false
        var s7 = false
        // Swapping the mask out under the lock keeps changes flagged during this pass for the next
        // pass.
        synchronized(this) { l = mDirtyFlags; mDirtyFlags = 0L }
        val y = viewModel
        // Each mask pairs a field bit with 0x40 and the full-pass bit 0x80. For example, 0xC1
        // serves title and 0xE4 serves orderId or screenType.
        if ((l and 0xFFL) != 0L) {
            if ((l and 0xC1L) != 0L) {
                val h = y?.title
                updateLiveDataRegistration(0, h)
                text4 = h?.value
            }
            if ((l and 0xC2L) != 0L) {
                val h = y?.subtitle
                updateLiveDataRegistration(1, h)
                s1 = h?.value
            }
            // orderId and screenType are read together because the title and message use both.
            // screenType is registered in slot 5, matching the slot that onFieldChange maps to bit
            // 0x20.
            if ((l and 0xE4L) != 0L) {
                val h2 = y?.orderId
                val h3 = y?.screenType
                updateLiveDataRegistration(2, h2)
                updateLiveDataRegistration(5, h3)
                text5 = h2?.value
                screen = h3?.value
                // Branch bits 0x100 to 0x2000 record the outcome of the two insurance tests and
                // are read below when working out icon and animation visibility.
                if ((l and 0xE0L) != 0L) {
                    val isPlacedOnline = screen == ScreenSource.ORDER_PLACED_ONLINE
                    notCovered = screen == ScreenSource.INSURANCE_NOT_COVERED
                    isCovered = screen != ScreenSource.INSURANCE_NOT_COVERED
                    l = l or if (isPlacedOnline) 0x800L else 0x400L
                    l = l or if (notCovered) 0x200L else 0x100L
                    l = l or if (isCovered) 0x2000L else 0x1000L
                    // The container is shown only for ORDER_PLACED_ONLINE. Any other value,
                    // including null, gives GONE.
                    i1 = if (isPlacedOnline) View.VISIBLE else View.GONE
                }
            }
            if ((l and 0xC8L) != 0L) {
                val h4 = y?.primaryButtonVisible
                updateLiveDataRegistration(3, h4)
                // safeUnbox turns a null Boolean into false, so an unset visibility flag reads as
                // false.
                s6 = safeUnbox(h4?.value)
            }
            if ((l and 0xD0L) != 0L) {
                val h5 = y?.secondaryButtonVisible
                updateLiveDataRegistration(4, h5)
                s7 = safeUnbox(h5?.value)
            }
        }
        // Traced through, errorVisible ends true for INSURANCE_NOT_COVERED, which is set directly
        // below. It is also true for PAYMENT_PROCESSING_ISSUE, because 0x100 was set when the
        // screen is not the not-covered one. It is false for every other screen.
        var errorVisible = (l and 0x100L) != 0L && screen == ScreenSource.PAYMENT_PROCESSING_ISSUE
        // For INSURANCE_NOT_COVERED, isCovered is false, so 0x1000 is set and the screen is not
        // PAYMENT_PROCESSING_ISSUE, making this true. Every other screen sets it to true through
        // isCovered below, so the animation view is shown in both cases.
        var promoVisible = (l and 0x1000L) != 0L && screen != ScreenSource.PAYMENT_PROCESSING_ISSUE
        if ((l and 0xE0L) != 0L) {
            if (notCovered) errorVisible = true
            if (isCovered) promoVisible = true
        } else {
            errorVisible = false
            promoVisible = false
        }
        if ((l and 0xE4L) != 0L) {
            val context = titleView.context
            // The title is chosen by ordinal. For example, ordinal 4 with orderId "A1" gives the
            // translated order-placed title followed directly by A1. Ordinal 6 builds the
            // translated prefix, " #", the id, a space and the translated suffix. A null screen or
            // an unlisted ordinal yields an empty title.
            val title = when (screen?.ordinal) {
                0 -> LabelTranslator.translateOn("title", TranslationScreen.SuccessSignUp)
                1 -> LabelTranslator.translateOn("title_phone_verified", TranslationScreen.SuccessPhoneReVerified)
                2 -> LabelTranslator.translateOn("paitent_title", TranslationScreen.SuccessRegisterPatient)
                3 -> LabelTranslator.translateOn("paitent_title", TranslationScreen.SuccessRegisterPatient)
                4 -> LabelTranslator.translateOn("title", TranslationScreen.SuccessOrderPlaced) + (text5 ?: "")
                5 -> LabelTranslator.translateOn("error_processing_order_title", TranslationScreen.UploadPrescription)
                6 ->
                    LabelTranslator.translateOn("your_prescription", TranslationScreen.UploadPrescription) +
                        " #" + (text5 ?: "") + " " +
                        LabelTranslator.translateOn("uploaded_successfully", TranslationScreen.UploadPrescription)
                7 -> LabelTranslator.translateOn("error_eRX_not_supported_title", TranslationScreen.UploadPrescription)
                8 -> LabelTranslator.translateOn("title_payment", TranslationScreen.SuccessPayment)
                9 ->
                    LabelTranslator.translateOn("title_sent_approval", TranslationScreen.SuccessInsuranceSentApproval)
                10 -> LabelTranslator.translateOn("title_reschedule", TranslationScreen.SuccessReschedule) + (text5 ?: "")
                11 -> context.getString(2132018018)
                12 ->
                    LabelTranslator.translateOn("patient_already_added_title", TranslationScreen.SuccessPatientAddedByOtherUser)
                13 ->
                    LabelTranslator.translateOn("patient_added_title", TranslationScreen.SuccessPatientAddedAlreadyAdded)
                14 -> context.getString(2132017983)
                15 -> context.getString(2132018081)
                else -> ""
            }
            titleView.text = title
            // The message comes from ScreenTexts.describe with the same screen and the orderId
            // text, which is empty when orderId is null.
            messageView.text = ScreenTexts.describe(messageView.context, screen, text5 ?: "")
        }
        if ((l and 0xE0L) != 0L) {
            iconView.setVisible(errorVisible)
            // The animation is loaded again for the current screen each time a screen-related bit
            // is set, before its visibility is applied.
            ScreenAnimations.load(animationView, screen)
            animationView.setVisible(promoVisible)
            containerView.visibility = i1
        }
        // Listeners are attached once, on the full pass.
        if ((l and 0x80L) != 0L) {
            firstButton.setOnClickListener(secondCallback)
            secondButton.setOnClickListener(firstCallback)
        }
        if ((l and 0xC1L) != 0L) {
            TextBindings.setText(firstButton, text4)
        }
        if ((l and 0xD0L) != 0L) {
            firstButton.setVisible(s7)
        }
        if ((l and 0xC2L) != 0L) {
            TextBindings.setText(secondButton, s1)
        }
        if ((l and 0xC8L) != 0L) {
            secondButton.setVisible(s6)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x80L }
        requestRebind()
    }

    /**
     * Dispatches by observed slot, matching the ids passed to updateLiveDataRegistration. Slot 5
     * (screenType) sets 0x20 inline. Unknown slots and non-zero field ids return false, so no
     * rebind follows.
     */
    override fun onFieldChange(i1: Int, o: Any?, i2: Int): Boolean =
        when (i1) {
            0 -> onChangeViewModelTitle(i2)
            1 -> onChangeViewModelSubtitle(i2)
            2 -> onChangeViewModelOrderId(i2)
            3 -> onChangeViewModelPrimaryButtonVisible(i2)
            4 -> onChangeViewModelSecondaryButtonVisible(i2)
            5 -> {
                if (i2 != 0) false
                else { synchronized(this) { mDirtyFlags = mDirtyFlags or 0x20L }; true }
            }
            else -> false
        }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            // Places two views, found by id, into slots 8 and 9 of the ten-slot array sized in the
            // secondary constructor.
            put(R.id.iconView, 8)
            put(R.id.animationView, 9)
        }
    }

    // This layout declares no variables.
    override fun setVariable(variableId: Int, variable: Any?): Boolean = true
}
