/*
 * Binds one prescription order card. It takes the view references that mapBindings collected and
 * exposes them under the card's own names, then fills them from the RefillItemUi in viewModel and
 * the ScreenSource in statusType. Setters and the included patient-and-doctor binding set bits in
 * mDirtyFlags. executeBindings takes and clears those bits in one synchronized step and rebinds
 * only the view groups whose mask matches. Labels come from LabelTranslator, keyed by a label name
 * and a ScreenSource. Taps on three views come back through onClick with ids 1 to 3 and go to the
 * MitaBexFragment that owns the click handler.
 */
package app.databinding

import androidx.databinding.ViewDataBinding.IncludedLayouts
import androidx.databinding.ViewDataBinding
import ae.torvevik.dawak.ui.home.home_fragment.refil_detail.ChangeBrandConfirmationDlg
import ae.torvevik.dawak.ui.home.order_prescription_view.MitaBexFragment
import ae.torvevik.dawak.ui.home.order_prescription_view.model.CompleteOrderUi
import ae.torvevik.dawak.ui.home.order_prescription_view.model.MedicationItemUi
import ae.torvevik.dawak.utils.widgets.WidgetPriceView
import android.content.res.ColorStateList
import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import callback.ClickListener as ClickCallback
import com.google.android.gms.internal.measurement.e2_2
import com.google.android.material.datepicker.z
import adapters.BindingAdapters
import androidx.databinding.adapters.CompoundButtonBindingAdapter as CheckBoxBindingAdapters
import androidx.databinding.adapters.TextViewBindingAdapter
import visibility.VisibilityBindingAdapters
import adapters.EmiratesIdWatcher as ClickHandler
import app.deeplink.ScreenSource
import app.mitabex.model.RefillItemUi
import app.ui2.LabelTranslator

/**
 * Each slot of lbindings holds the view mapBindings found for that index, and the base constructor
 * takes them in its own parameter order. A slot number here must therefore match both the layout
 * and that order. Slot 38 holds the included patient-and-doctor binding rather than a view.
 */
class MitaBexItemBinding2 private constructor(
    root: View,
    lbindings: Array<Any?>
) : ProductDetailBaseBinding(
    null, root,
    lbindings[25] as LinearLayoutCompat?,
    lbindings[13] as TextView?,
    lbindings[40] as RecyclerView?,
    lbindings[12] as LinearLayoutCompat?,
    lbindings[21] as ConstraintLayout?,
    lbindings[32] as TextView?,
    lbindings[33] as TextView?,
    lbindings[31] as LinearLayoutCompat?,
    lbindings[22] as CheckBox?,
    lbindings[39] as RecyclerView?,
    lbindings[47] as AppCompatButton?,
    lbindings[46] as AppCompatButton?,
    lbindings[10] as TextView?,
    lbindings[11] as TextView?,
    lbindings[20] as TextView?,
    lbindings[9] as LinearLayoutCompat?,
    lbindings[15] as TextView?,
    lbindings[41] as RecyclerView?,
    lbindings[14] as LinearLayoutCompat?,
    lbindings[7] as TextView?,
    lbindings[3] as TextView?,
    lbindings[17] as TextView?,
    lbindings[16] as LinearLayoutCompat?,
    lbindings[42] as RecyclerView?,
    lbindings[30] as TextView?,
    lbindings[4] as TextView?,
    lbindings[19] as TextView?,
    lbindings[43] as RecyclerView?,
    lbindings[18] as LinearLayoutCompat?,
    lbindings[35] as TextView?,
    lbindings[34] as LinearLayoutCompat?,
    lbindings[1] as TextView?,
    lbindings[38] as RefillPatientAndDoctorItemBinding?,
    lbindings[5] as TextView?,
    lbindings[6] as TextView?,
    lbindings[2] as TextView?,
    lbindings[48] as AppCompatButton?,
    lbindings[8] as TextView?,
    lbindings[24] as LinearLayoutCompat?
),
    ClickCallback {

    // Collects 49 slots from the inflated view: the views tagged by the layout, the included
    // layout described in sIncludes, and the id-mapped views in sViewsWithIds.
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 49, sIncludes, sViewsWithIds))

    // Bit map of pending work: 0x1 means the included binding changed, 0x2 the click handler, 0x8
    // the status type and 0x10 everything. executeBindings also tests 0x4 together with 0x10 for
    // the order fields. The value is -1 until init calls invalidateAll.
    @JvmField
    var mDirtyFlags: Long = -1
    @JvmField
    val changeBrandLabel: TextView
    @JvmField
    val subtotalView: WidgetPriceView
    @JvmField
    val deliveryView: WidgetPriceView
    @JvmField
    val vatView: WidgetPriceView
    @JvmField
    val totalView: WidgetPriceView
    @JvmField
    val ratingText: TextView
    @JvmField
    val ratingBar: AppCompatRatingBar
    @JvmField
    val medicationClickListener: z
    @JvmField
    val brandClickListener: z
    @JvmField
    val prescriptionClickListener: z

    // The status text colour from the layout, restored when an order has no reminder.
    private val defaultStatusColors: ColorStateList = orderStatusText.textColors

    // The base binding's fields under the names of the refil_item views they hold.
    private val subtotalLayout: LinearLayoutCompat get() = headerLayout
    private val availableOrderText: TextView get() = titleView
    private val availableOrderLayout: LinearLayoutCompat get() = sectionLayout
    private val changeBrandLayout: ConstraintLayout get() = rootLayout
    private val reasonTitleText: TextView get() = subtitleView
    private val reasonText: TextView get() = priceView
    private val reasonLayout: LinearLayoutCompat get() = priceLayout
    private val changeBrandCheckBox: CheckBox get() = checkBox
    private val medicationLabel: TextView get() = nameView
    private val moreMedicineText: TextView get() = dosageView
    private val viewMoreProductsText: TextView get() = quantityView
    private val medicationLayout: LinearLayoutCompat get() = dosageLayout
    private val orderNotAllowedText: TextView get() = statusView
    private val orderNotAllowedLayout: LinearLayoutCompat get() = productsLayout
    private val orderFromText: TextView get() = dateView
    private val orderNumberText: TextView get() = orderView
    private val alreadyOrderedText: TextView get() = noteView
    private val alreadyOrderedLayout: LinearLayoutCompat get() = notesLayout
    private val paymentModeText: TextView get() = extraTitle
    private val prescriptionNumberText: TextView get() = extraValue
    private val productsTitleText: TextView get() = extraLabel
    private val reviewTitleText: TextView get() = addonTitle
    private val reviewLayout: LinearLayoutCompat get() = footerLayout
    private val orderStatusText: TextView get() = footerText
    private val patientAndDoctorBinding: RefillPatientAndDoctorItemBinding
        get() = locationSheet as RefillPatientAndDoctorItemBinding
    private val prescriptionBadgeText: TextView get() = actionTitle
    private val prescriptionTypeText: TextView get() = actionSubtitle
    private val reminderText: TextView get() = actionNote
    private val summaryLabel: TextView get() = footerNote
    private val additionalItemsLayout: LinearLayoutCompat get() = footerContainer

    // The base binding's variables under the names the generated code reads.
    private val mViewModel: RefillItemUi? get() = viewModel
    // clickHandler lives in the base binding, so this alias and setClickHandler write the same
    // field that onClick later reads.
    private var mClickHandler: ClickHandler?
        get() = clickHandler
        set(value) {
            clickHandler = value
        }
    private var mStatusType: ScreenSource?
        get() = statusType
        set(value) {
            statusType = value
        }

    // The included binding keeps its own lifecycle owner, so it is handed the same one here to
    // keep both bindings on one owner.
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        patientAndDoctorBinding.setLifecycleOwner(lifecycleOwner)
    }

    // Pending work means bits left in this binding's flags or pending work in the included
    // binding, so callers see the two as one.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (patientAndDoctorBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    // Assigns 0x10 instead of OR-ing it in, which drops any finer bits. That is enough because
    // every mask tested in executeBindings includes 0x10, so the next pass binds all view groups
    // and the one-time listeners.
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        patientAndDoctorBinding.invalidateAll()
        requestRebind()
    }

    // Local field 0, the included patient-and-doctor binding, is the only observed field; any
    // other id reports no change.
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangePatientAndDoctorBinding(observable as RefillPatientAndDoctorItemBinding?, fieldId)
        }
        return false
    }

    private fun onChangePatientAndDoctorBinding(
        binding: RefillPatientAndDoctorItemBinding?,
        fieldId: Int
    ): Boolean {
        // Only field id 0 on the included binding counts as a change. Bit 0x1 is tested by no
        // block in executeBindings, so it only keeps the binding pending until the next pass,
        // which rebinds the included binding through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun setClickHandler(clickHandler: ClickHandler?) {
        // onClick reads mClickHandler when the click happens, so a later handler replaces the
        // earlier one for every listener.
        mClickHandler = clickHandler
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        // No mask in executeBindings contains 0x2, so the pass requested here changes no views;
        // the property notification still goes out.
        notifyPropertyChanged(29)
        super.requestRebind()
    }

    // The status type drives translated labels, so 0x8 sends the next pass through the 0x18 and
    // 0x1c blocks but not through the 0x14 block that reads the order.
    override fun setStatusType(statusType: ScreenSource?) {
        mStatusType = statusType
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(39)
        super.requestRebind()
    }

    override fun executeBindings() {
        // Flags are read and cleared in one synchronized step. A setter that runs during this pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        var dirty: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        // The order and status type are read once here, so every view in this pass is bound from
        // the same values even if a setter runs in the meantime.
        val order = mViewModel
        val statusType: ScreenSource? = mStatusType
        val orderOrTypeDirty: Long = dirty and 0x1cL
        // All outputs start at neutral defaults. When the block that computes a value is skipped,
        // the view block that would use it is skipped under the same mask.
        var statusCode = 0
        var moreMedicineCaption: String? = null
        var showAlreadyOrdered = false
        var orderFromLabel: String? = null
        var showOrderFrom = false
        var showProducts = false
        var highlighted = false
        var showOrderNumber = false
        var orderNumber: String? = null
        var cancelReason: String? = null
        var hasAdditionalItems = false
        var showMedicationSection = false
        var prescriptionNumber: String? = null
        var changeBrandText: String? = null
        var reminderLabel: String? = null
        var statusLabel: String? = null
        var ratingValue = 0.0f
        var hasRating = false
        var isChangeBrand = false
        var viewMoreText: String? = null
        var prescriptionTypeKey: String? = null
        var totalText: String? = null
        var vatText: String? = null
        var deliveryText: String? = null
        var subtotalText: String? = null
        var prescriptionType = 0
        var isCancelled = false
        var hasSubtotal = false
        var ratingComment: String? = null
        var showAvailableOrder = false
        var showOrderNotAllowed = false
        var hasReminder = false
        var paymentMode: String? = null
        var showMedications = false
        // The outer block covers bits 0x4, 0x8 and 0x10. The inner 0x14 block reads only the
        // order. The values after it are also recomputed on status type changes, because the
        // prescription labels depend on both.
        if (orderOrTypeDirty != 0L) {
            if ((dirty and 0x14L) != 0L) {
                var isMedicationHidden = false
                var medications: List<MedicationItemUi>? = null
                var completeOrder: CompleteOrderUi? = null
                var totalAmount = 0.0f
                var additionalItems: List<*>? = null
                var orderFrom: String? = null
                // With a null order every value keeps its default, so flag-driven sections are
                // hidden and the total is built from zero.
                if (order != null) {
                    showOrderNumber = order.showOrderNumber
                    additionalItems = order.additionalItems
                    showAlreadyOrdered = order.isAlreadyOrdered()
                    hasReminder = order.hasReminder
                    isChangeBrand = order.isChangeBrand
                    val from = order.orderFrom
                    // A null origin and an empty origin both hide the order-from text.
                    showOrderFrom = !(from == null || from.length == 0)
                    // Medications show only when products are shown and the item group has at
                    // least one entry.
                    if (order.showProducts) {
                        val group = order.itemGroup
                        showMedications = group != null && group.isNotEmpty()
                    } else {
                        showMedications = false
                    }
                    orderFrom = order.orderFrom
                    statusCode = order.statusCode
                    statusLabel = order.statusText
                    isMedicationHidden = order.isMedicationSectionHidden()
                    var itemsTotal = 0.0f
                    // The total adds every medication price, hidden items included, to the
                    // delivery fee and VAT from completeOrder; a missing fee or VAT counts as
                    // zero. For prices 10 and 15, delivery 5 and no VAT, totalAmount is 30.0 and
                    // totalText reads "AED 30.0". The subtotal is not part of this sum.
                    for (price in order.medicationItems.map { it.price }) {
                        itemsTotal += price
                    }
                    val summary = order.completeOrder
                    totalAmount = itemsTotal + (summary?.deliveryFee ?: 0.0f) + (summary?.vat ?: 0.0f)
                    showProducts = order.showProducts
                    showOrderNotAllowed = order.isOrderNotAllowed()
                    orderNumber = order.orderNumber
                    completeOrder = order.completeOrder
                    highlighted = order.isHighlighted
                    medications = order.medicationItems
                    showAvailableOrder = order.isAvailableToOrder()
                }
                // A null additionalItems list counts as zero, which hides the additional items
                // section.
                val additionalCount = additionalItems?.size ?: 0
                // The label is built even when orderFrom is null or empty; in those cases
                // showOrderFrom hides the text.
                orderFromLabel = LabelTranslator.translate("order_from", ScreenSource.Home) + ": " + orderFrom
                showMedicationSection = !isMedicationHidden
                totalText = "AED " + totalAmount
                var cancel: CompleteOrderUi.CancelUi? = null
                var rating: CompleteOrderUi.RatingUi? = null
                var delivery: Float? = null
                var vat: Float? = null
                var subtotal: Float? = null
                // Without a completeOrder, VAT, delivery, subtotal, rating, cancel and payment
                // mode all stay null. This hides the subtotal, reason, review and payment views
                // below.
                if (completeOrder != null) {
                    vat = completeOrder.vat
                    paymentMode = completeOrder.paymentMode
                    subtotal = completeOrder.subtotal
                    hasSubtotal = subtotal != null
                    delivery = completeOrder.deliveryFee
                    rating = completeOrder.rating
                    cancel = completeOrder.cancel
                }
                // Counts the medications beyond the first two: five items give 3, and fewer than
                // two items give a negative number.
                var remainingCount = medications?.size ?: 0
                hasAdditionalItems = additionalCount != 0
                vatText = "AED: " + vat
                deliveryText = "AED: " + delivery
                hasRating = rating != null
                subtotalText = "AED: " + subtotal
                isCancelled = cancel != null
                remainingCount -= 2
                if (rating != null) {
                    ratingValue = rating.stars
                    ratingComment = rating.comment
                }
                cancelReason = cancel?.reason
                viewMoreText = remainingCount.toString() + "view more products"
            }
            var visibleCount = 0
            if (order != null) {
                // Counts only items that are not hidden, again minus two: four visible items give
                // the prefix "2 ".
                visibleCount = order.medicationItems.filter { !it.isHidden }.size - 2
                prescriptionNumber = order.prescriptionNumber
                prescriptionType = order.prescriptionType
            }
            val moreMedicineLabel = LabelTranslator.translate("item_more_medicine", statusType)
            val hiddenCountPrefix = visibleCount.toString() + " "
            // Type 1 picks the new-prescription label key. Any other type, including the default 0
            // for a null order, picks the refill key.
            val isNewPrescription = prescriptionType == 1
            if (orderOrTypeDirty != 0L) {
                dirty = dirty or if (isNewPrescription) 64L else 32L
            }
            moreMedicineCaption = e2_2.u(hiddenCountPrefix, moreMedicineLabel)
            prescriptionTypeKey =
                if (isNewPrescription) "item_prescription_type_new" else "item_prescription_type_refil"
            // These two labels depend only on the status type, so they are translated only on
            // status changes and full rebinds.
            if ((dirty and 0x18L) != 0L) {
                changeBrandText = LabelTranslator.translate("label_change_of_brand", statusType)
                reminderLabel = LabelTranslator.translate("item_reminder_label", statusType)
            }
        }
        // Every view in this block is driven by the order, so the block runs only when 0x4 or 0x10
        // is set.
        if ((dirty and 0x14L) != 0L) {
            VisibilityBindingAdapters.setVisible(subtotalLayout, hasSubtotal)
            VisibilityBindingAdapters.setVisible(availableOrderLayout, showAvailableOrder)
            val reasonView: TextView = reasonTitleText
            val statusLookup = OrderStatusCode.lookup
            // The reason title is chosen by the ordinal that lookup.fromCode returns for
            // statusCode. Ordinal 1 selects the rejection label, 10 and 17 the cancellation label,
            // and 18 the resubmission label. Any other ordinal gets the fixed fallback text.
            val ordinal = statusLookup.fromCode(statusCode).ordinal
            reasonView.text = if (ordinal != 1) {
                if (ordinal != 10 && ordinal != 17) {
                    if (ordinal != 18) "worng reasone"
                    else LabelTranslator.translate("reSubmission_reason", ScreenSource.UploadPrescription)
                } else {
                    LabelTranslator.translate("cancellation_reason", ScreenSource.HistoryPrescriptionPaymentDetails)
                }
            } else {
                LabelTranslator.translate("rejection_reason", ScreenSource.HistoryPrescriptionPaymentDetails)
            }
            TextViewBindingAdapter.setText(reasonText, cancelReason)
            // The reason section shows only when completeOrder has a cancel entry; the reason text
            // inside it may still be null.
            VisibilityBindingAdapters.setVisible(reasonLayout, isCancelled)
            CheckBoxBindingAdapters.setChecked(changeBrandCheckBox, isChangeBrand)
            PriceBindingAdapters.setPrice(subtotalView, subtotalText)
            PriceBindingAdapters.setPrice(deliveryView, deliveryText)
            PriceBindingAdapters.setPrice(vatView, vatText)
            PriceBindingAdapters.setPrice(totalView, totalText)
            TextViewBindingAdapter.setText(ratingText, ratingComment)
            val bar: RatingBar = ratingBar
            // The bar is assigned only when its value differs, so a rebind with the same rating
            // leaves the bar untouched.
            if (bar.rating != ratingValue) {
                bar.rating = ratingValue
            }
            VisibilityBindingAdapters.setVisible(medicationLabel, showMedications)
            TextViewBindingAdapter.setText(viewMoreProductsText, viewMoreText)
            VisibilityBindingAdapters.setVisible(medicationLayout, showMedicationSection)
            VisibilityBindingAdapters.setVisible(orderNotAllowedLayout, showOrderNotAllowed)
            VisibilityBindingAdapters.setVisible(orderFromText, showOrderFrom)
            TextViewBindingAdapter.setText(orderFromText, orderFromLabel)
            VisibilityBindingAdapters.setVisible(orderNumberText, showOrderNumber)
            BindingAdapters.setFormattedLabel(orderNumberText, "item_order_label", ScreenSource.Home, orderNumber)
            VisibilityBindingAdapters.setVisible(alreadyOrderedLayout, showAlreadyOrdered)
            val paymentView: View = paymentModeText
            // Payment mode is shown whenever completeOrder supplied one and removed from the
            // layout otherwise.
            if (paymentMode != null) {
                paymentView.visibility = View.VISIBLE
            } else {
                paymentView.visibility = View.GONE
            }
            BindingAdapters.setFormattedLabel(
                paymentModeText,
                "payment_mode_label",
                ScreenSource.HistoryPrescriptionPaymentDetails,
                paymentMode
            )
            VisibilityBindingAdapters.setVisible(addonLayout, showProducts)
            VisibilityBindingAdapters.setVisible(reviewLayout, hasRating)
            val statusView: TextView = orderStatusText
            // With a reminder the status text takes a colour from resources. Without one it goes
            // back to defaultStatusColors, so a card rebound from a reminder order to another
            // order does not keep the reminder colour.
            if (hasReminder) {
                statusView.setTextColor(statusView.context.getColorStateList(2131100963))
            } else {
                statusView.setTextColor(defaultStatusColors)
            }
            TextViewBindingAdapter.setText(orderStatusText, statusLabel)
            BindingAdapters.setPrescriptionBadge(prescriptionBadgeText, prescriptionType, highlighted)
            VisibilityBindingAdapters.setVisible(reminderText, hasReminder)
            VisibilityBindingAdapters.setVisible(summaryLabel, showMedications)
            VisibilityBindingAdapters.setVisible(additionalItemsLayout, hasAdditionalItems)
        }
        // 0x10 is only set by invalidateAll, so the static labels and listeners are bound once
        if ((dirty and 0x10L) != 0L) {
            val availableView: TextView = availableOrderText
            val home = ScreenSource.Home
            TextViewBindingAdapter.setText(availableView, LabelTranslator.translate("prescription_available_order", home))
            changeBrandLayout.setOnClickListener(prescriptionClickListener)
            val subtotal: WidgetPriceView = subtotalView
            val paymentDetails = ScreenSource.HistoryPrescriptionPaymentDetails
            PriceBindingAdapters.setTitle(subtotal, LabelTranslator.translate("subtotal_label", paymentDetails))
            PriceBindingAdapters.setTitle(deliveryView, LabelTranslator.translate("amount_delivery_label", paymentDetails))
            PriceBindingAdapters.setTitle(vatView, LabelTranslator.translate("vat_label", paymentDetails))
            PriceBindingAdapters.setTitle(totalView, LabelTranslator.translate("item_total_amount_label", paymentDetails))
            TextViewBindingAdapter.setText(medicationLabel, LabelTranslator.translate("medication_label", home))
            moreMedicineText.setOnClickListener(medicationClickListener)
            // The view-more text is hidden here on each full rebind, while its caption is still
            // refreshed from the order in the 0x14 block.
            VisibilityBindingAdapters.setVisible(viewMoreProductsText, false)
            viewMoreProductsText.setOnClickListener(brandClickListener)
            TextViewBindingAdapter.setText(orderNotAllowedText, LabelTranslator.translate("order_not_allowed", home))
            TextViewBindingAdapter.setText(alreadyOrderedText, LabelTranslator.translate("prescription_already_ordered", home))
            TextViewBindingAdapter.setText(productsTitleText, LabelTranslator.translate("products_title", home))
            BindingAdapters.setTranslatedText(reviewTitleText, "review_and_rating_section", paymentDetails)
            TextViewBindingAdapter.setText(summaryLabel, LabelTranslator.translate("summary_label", home))
        }
        if ((dirty and 0x18L) != 0L) {
            TextViewBindingAdapter.setText(changeBrandLabel, changeBrandText)
            TextViewBindingAdapter.setText(reminderText, reminderLabel)
        }
        // These three views use both the order and the status type, so they rebind on 0x4, 0x8 or
        // 0x10.
        if ((dirty and 0x1cL) != 0L) {
            TextViewBindingAdapter.setText(moreMedicineText, moreMedicineCaption)
            BindingAdapters.setFormattedLabel(prescriptionNumberText, "item_prescription_label", statusType, prescriptionNumber)
            BindingAdapters.setFormattedLabel(prescriptionTypeText, prescriptionTypeKey, statusType, null)
        }
        // The included binding is executed after this one, so its pending changes land in the same
        // pass.
        executeBindingsOn(patientAndDoctorBinding)
    }

    // 1 and 2 order the prescription, 3 toggles the change of brand
    override fun onClick(pageId: Int) {
        // Each case casts clickHandler.owner to MitaBexFragment. Any other owner throws
        // ClassCastException on click.
        when (pageId) {
            // Ids 1 and 2 take the same path: the current order, which may be null, goes to the
            // fragment view model's onOrder. Without a click handler nothing happens.
            1 -> {
                val order = mViewModel
                val clickHandler = mClickHandler
                if (clickHandler != null) {
                    (clickHandler.owner as MitaBexFragment).viewModel.onOrder(order)
                }
            }

            2 -> {
                val order = mViewModel
                val clickHandler = mClickHandler
                if (clickHandler != null) {
                    (clickHandler.owner as MitaBexFragment).viewModel.onOrder(order)
                }
            }

            // Id 3 needs both a handler and an order. An order already on change of brand is
            // switched back at once. Otherwise a confirmation dialog is shown through the
            // fragment's child fragment manager, and ChangeBrandCallback receives the fragment,
            // the order id and the current flag.
            3 -> {
                val order = mViewModel
                val clickHandler = mClickHandler
                if (clickHandler != null && order != null) {
                    val orderId = order.id
                    val fragment = clickHandler.owner as MitaBexFragment
                    val isChangeBrand = order.isChangeBrand
                    if (isChangeBrand) {
                        fragment.viewModel.changeBrand(orderId, !isChangeBrand)
                    } else {
                        ChangeBrandConfirmationDlg(ChangeBrandCallback(fragment, orderId, isChangeBrand))
                            .show(fragment.childFragmentManager, "Change Brand Dialog")
                    }
                }
            }
        }
    }

    // Clearing each view's tag removes the binding tag the layout used to find it, which leaves
    // the tag free for other code.
    init {
        lbindings[45] as LinearLayout?
        lbindings[44] as View?
        subtotalLayout.setTag(null)
        availableOrderText.setTag(null)
        availableOrderLayout.setTag(null)
        changeBrandLayout.setTag(null)
        reasonTitleText.setTag(null)
        reasonText.setTag(null)
        reasonLayout.setTag(null)
        changeBrandCheckBox.setTag(null)
        (lbindings[0] as ConstraintLayout).setTag(null)
        changeBrandLabel = lbindings[23] as TextView
        changeBrandLabel.setTag(null)
        subtotalView = lbindings[26] as WidgetPriceView
        subtotalView.setTag(null)
        deliveryView = lbindings[27] as WidgetPriceView
        deliveryView.setTag(null)
        vatView = lbindings[28] as WidgetPriceView
        vatView.setTag(null)
        totalView = lbindings[29] as WidgetPriceView
        totalView.setTag(null)
        ratingText = lbindings[36] as TextView
        ratingText.setTag(null)
        ratingBar = lbindings[37] as AppCompatRatingBar
        ratingBar.setTag(null)
        medicationLabel.setTag(null)
        moreMedicineText.setTag(null)
        viewMoreProductsText.setTag(null)
        medicationLayout.setTag(null)
        orderNotAllowedText.setTag(null)
        orderNotAllowedLayout.setTag(null)
        orderFromText.setTag(null)
        orderNumberText.setTag(null)
        alreadyOrderedText.setTag(null)
        alreadyOrderedLayout.setTag(null)
        paymentModeText.setTag(null)
        prescriptionNumberText.setTag(null)
        productsTitleText.setTag(null)
        addonLayout.setTag(null)
        reviewTitleText.setTag(null)
        reviewLayout.setTag(null)
        orderStatusText.setTag(null)
        // Registers the included binding as a contained binding of this one.
        val included: ViewDataBinding? = patientAndDoctorBinding
        if (included != null) {
            setContainedBinding(included)
        }
        prescriptionBadgeText.setTag(null)
        prescriptionTypeText.setTag(null)
        reminderText.setTag(null)
        summaryLabel.setTag(null)
        additionalItemsLayout.setTag(null)
        setRootTag(root)
        // Id 1 is attached to moreMedicineText, 2 to viewMoreProductsText and 3 to
        // changeBrandLayout, matching the cases in onClick. The listeners must exist before the
        // first executeBindings attaches them.
        medicationClickListener = z(this, 1, 1)
        brandClickListener = z(this, 2, 1)
        prescriptionClickListener = z(this, 3, 1)
        // Calling invalidateAll last means the first pass binds every view after the listeners
        // above have been created.
        invalidateAll()
    }

    // Layout metadata shared by all instances, built once and read by mapBindings in the public
    // constructor.
    private companion object {
        @JvmField
        val sIncludes: IncludedLayouts = IncludedLayouts(49)

        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            // The root, index 0, includes one layout, refill_patient_and_doctor_item, whose
            // binding is placed in slot 38.
            sIncludes.setIncludes(
                0,
                arrayOf("refill_patient_and_doctor_item"),
                intArrayOf(38),
                intArrayOf(2131558740)
            )
            // Views found by resource id instead of by binding tag, each mapped to one of slots 39
            // to 48.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(2131362196, 39)
            sViewsWithIds.put(2131361942, 40)
            sViewsWithIds.put(2131362657, 41)
            sViewsWithIds.put(2131362726, 42)
            sViewsWithIds.put(2131362887, 43)
            sViewsWithIds.put(2131362173, 44)
            sViewsWithIds.put(2131361886, 45)
            sViewsWithIds.put(2131362530, 46)
            sViewsWithIds.put(2131362394, 47)
            sViewsWithIds.put(2131363030, 48)
        }
    }

    // Ids 29 and 39 are the click handler and the status type. Returning false for any other id
    // tells the caller this layout has no such variable.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            29 -> setClickHandler(variable as ClickHandler?)
            39 -> setStatusType(variable as ScreenSource?)
            else -> return false
        }
        return true
    }
}
