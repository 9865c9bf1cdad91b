/*
 * Binds one prescription list card to its order and to AllPrescriptionViewModel. executeBindings
 * copies the order's patient name, status, refill date and type into text views. It chooses a new
 * or refill label and icon from the prescription type, and has the view model join a translated
 * label with the encounter id. A tap on the card reaches onClick. onClick posts a
 * PrescriptionDetailsState, or a CompletedOrderState for completed orders on tab 3, into the view
 * model's mutableResult. Setters, invalidateAll and executeBindings share mDirtyFlags, always
 * under synchronized(this).
 */
package app.databinding

import adapters.BindingAdapters
import ae.torvevik.dawak.R
import ae.torvevik.dawak.model.schema.home.AllRefillResponses
import ae.torvevik.dawak.ui.home.order_prescription_view.model.toCompleteOrderUi
import ae.torvevik.dawak.ui.home.patient.prescription.AllPrescriptionViewModel
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import callback.ClickListener
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import androidx.appcompat.content.res.AppCompatResources
import app.prescription.CompletedOrderState
import app.prescription.PrescriptionDetailsState
import app.deeplink.ScreenSource
import app.ui.state.Event
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * Index 0 is the CardView root and index 1 the inner ConstraintLayout. Indices 8 to 10 hold views
 * that have no expressions.
 */
class PrescriptionItemBinding2 private constructor(root: View, bindings: Array<Any?>) :
    PrescriptionItemBinding(
        null,
        root,
        bindings[9] as TextView,
        bindings[2] as TextView,
        bindings[3] as TextView,
        bindings[6] as TextView,
        bindings[5] as TextView,
        bindings[7] as TextView,
        bindings[4] as TextView,
    ),
    ClickListener {
    /**
     * Bit 16 is a full rebind from invalidateAll and bit 8 a new view model. Bit 1 is tested
     * together with these in masks 0x19 and 0x11.
     */
    var mDirtyFlags: Long = -1L
    val rootLayout: ConstraintLayout = bindings[1] as ConstraintLayout
    val clickListener: com.google.android.material.datepicker.z

    constructor(root: View) : this(root, mapBindings(null, root, 11, null, sViewsWithIds))

    init {
        (bindings[0] as CardView).tag = null
        rootLayout.tag = null
        dateText.tag = null
        priceText.tag = null
        quantityText.tag = null
        doctorText.tag = null
        statusText.tag = null
        detailText.tag = null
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

        val order = this.order
        val viewModel = this.viewModel
        var translateJoin: String? = null
        var prescriptionType = 0
        var patientName: String? = null
        var status: String? = null
        var refillDate: String? = null
        var isNewType = false

        // 0x19 is bits 1, 8 and 16. The joined label depends on both the order and the view model,
        // so a new view model alone also re-runs it. A null order gives an empty encounter id, not
        // null.
        if ((dirtyFlags and 0x19L) != 0L) {
            val encounterId = order?.encounterId.orEmpty()
            translateJoin = viewModel?.joinTranslated("prescription_label", encounterId)

            // 0x11 is bits 1 and 16, so a change of view model alone does not read the order
            // fields again. With a null order, prescriptionType stays 0 and the texts stay null.
            if ((dirtyFlags and 0x11L) != 0L) {
                if (order != null) {
                    prescriptionType = order.prescriptionType
                    patientName = order.patientName
                    status = order.status
                    refillDate = order.refillDate
                }
                isNewType = prescriptionType == 1
                // Sets bit 64 for type 1 and bit 32 for any other type. isTypeThree then needs bit
                // 32. For example, type 3 gives true and type 2 gives false.
                dirtyFlags = if (isNewType) dirtyFlags or 0x40L else dirtyFlags or 0x20L
            }
        }

        // When the order block did not run, bit 32 is unset and prescriptionType is 0, so this is
        // false.
        val isTypeThree = (dirtyFlags and 0x20L) != 0L && prescriptionType == 3
        var typeLabelKey: String? = null
        var typeBackground: Drawable? = null
        if ((dirtyFlags and 0x11L) != 0L) {
            // Type 1 and type 3 orders use the "new" label and background
            val showNewType = isNewType || isTypeThree
            dirtyFlags = dirtyFlags or if (showNewType) 1280L else 640L
            typeLabelKey = if (showNewType) "item_prescription_type_new" else "item_prescription_type_refil"
            // For example, type 3 makes showNewType true and selects the new label key and
            // ic_order. Every type other than 1 and 3 gets the refill key and ic_receipt.
            typeBackground = AppCompatResources.getDrawable(
                doctorText.context,
                if (showNewType) R.drawable.ic_order else R.drawable.ic_receipt
            )
        }

        // The card's click listener and the date label are set only on a full rebind.
        if ((dirtyFlags and 0x10L) != 0L) {
            rootLayout.setOnClickListener(clickListener)
            BindingAdapters.setTranslatedText(dateText, "patient_label", ScreenSource.PrescriptionTab)
        }

        if ((dirtyFlags and 0x11L) != 0L) {
            // Views are filled by position: priceText gets the patient name, doctorText and
            // detailText get the status, and statusText gets the refill date through setDate.
            TextViewBindingAdapter.setText(priceText, patientName)
            TextViewBindingAdapter.setText(doctorText, status)
            doctorText.background = typeBackground
            BindingAdapters.setFormattedLabel(doctorText, typeLabelKey, ScreenSource.Home, null)
            BindingAdapters.setDate(statusText, refillDate)
            TextViewBindingAdapter.setText(detailText, status)
        }

        if ((dirtyFlags and 0x19L) != 0L) {
            TextViewBindingAdapter.setText(quantityText, translateJoin)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits. This is enough because every mask in executeBindings
            // includes 16.
            mDirtyFlags = 16L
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

    public override fun setViewModel(
        viewModel: AllPrescriptionViewModel?
    ) {
        this.viewModel = viewModel
        synchronized(this) {
            // Bit 8 re-runs only the 0x19 block, which is the joined encounter label. The order
            // fields are not read again.
            mDirtyFlags = mDirtyFlags or 8L
        }
        // Call setViewModel before clicks arrive. onClick ignores clicks while the view model
        // is null.
        notifyPropertyChanged(52)
        super.requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        // No LiveData is registered here, so every field change is reported as no change.
        return false
    }

    public override fun onClick(viewId: Int) {
        val order = this.order
        val viewModel = this.viewModel
        if (viewModel != null) {
            // If the view model is set but the order is null, this throws, and it is outside the
            // try block.
            val medications: AllRefillResponses.Order = order!!
            val tabType = viewModel.status
            val stateEvent = viewModel.mutableResult
            // Tabs 1 and 2 always open details. Tab 3 opens the completed-order state only when
            // statusCode is 9. For example, tab 3 with statusCode 5 falls through to
            // PrescriptionDetailsState.
            if (tabType == 2 || tabType == 1) {
                stateEvent.value =
                    Event(
                        PrescriptionDetailsState(
                            medications.id,
                            medications.prescriptionType,
                        ),
                    )
            } else if (tabType == 3 && medications.statusCode == 9) {
                // Only this branch is guarded. If building the state fails, for example in
                // toCompleteOrderUi, the exception goes to Crashlytics and no event is posted.
                try {
                    stateEvent.value =
                        Event(
                            CompletedOrderState(
                                medications.id,
                                medications,
                                medications.toCompleteOrderUi()
                            ),
                        )
                } catch (e: Exception) {
                    CrashReporter.getInstance().recordException(e)
                }
            } else {
                stateEvent.value =
                    Event(
                        PrescriptionDetailsState(
                            medications.id,
                            medications.prescriptionType
                        )
                    )
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // orderTypeText takes slot 9, the first view the constructor passes to the base class.
            sViewsWithIds.put(R.id.orderPriceLabelText, 8)
            sViewsWithIds.put(R.id.orderTypeText, 9)
            sViewsWithIds.put(R.id.quantityLabel, 10)
        }
    }

    /**
     * Only id 52, the same id setViewModel notifies, is accepted. Any other id returns false,
     * which tells the caller this binding does not hold it.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            52 -> setViewModel(variable as AllPrescriptionViewModel?)
            else -> return false
        }
        return true
    }
}
