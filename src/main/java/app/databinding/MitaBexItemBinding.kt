/*
 * Binds one medication row of a prescription list to its views and turns taps on those views into
 * fragment and view-model actions. Setters for item, state and two Boolean flags store the value,
 * set a bit in mDirtyFlags under the lock, notify the property id and request a rebind.
 * executeBindings later swaps the bits out and updates only the views whose bits are set. Click
 * and check listeners are built once as fields, attached only on a full rebind, and route back
 * through onClick or onCheckedChanged by a source id. Those handlers read the current item and
 * state and act through the MitaBexFragment that owns state.
 */
package app.databinding

import ae.torvevik.dawak.R
import ae.torvevik.dawak.domain.usecases.prescription.PrescriptionDetailsUiVisibility
import ae.torvevik.dawak.ui.home.RejectReasonDialog
import ae.torvevik.dawak.ui.home.home_fragment.medication_qty.MedicationQtyUi
import ae.torvevik.dawak.ui.home.order_prescription_view.MitaBexFragment
import ae.torvevik.dawak.ui.home.order_prescription_view.model.MedicationItemUi
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.ui.state.Event
import adapters.EmiratesIdWatcher
import bindings.bindText
import bindings.setStrikeThrough
import callback.CheckedChangeListener
import callback.ClickListener as ClickCallback
import callback.CheckedCallback as ItemClickListener
import com.google.android.material.datepicker.z
import com.google.android.material.imageview.ShapeableImageView
import events.MedicationRequestClicked
import app.navigation.ShowQtySelectionSheet
import images.ImageBindingAdapters
import app.callbacks2.CallbackRouterAppCases as CallbackRouter
import app.ui2.LabelTranslator as Localizer
import availability.MedicationAvailability as MedicationStatus
import androidx.appcompat.content.res.AppCompatResources as DrawableLoader
import app.deeplink.ScreenSource as TranslationScreen
import app.ui.ViewUtils
import views.setVisibleIf
import java.util.ArrayList
import java.util.Locale

/**
 * The private constructor receives the view array filled by mapBindings. Indices 0 to 14 are
 * handed to the base class or stored in init, so their order must match that mapping.
 */
class MitaBexItemBinding private constructor(
    root: View,
    os: Array<Any?>,
) : MedicationItemBinding(
    null,
    root,
    os[0] as ConstraintLayout,
    os[12] as TextView,
    os[4] as TextView,
    os[1] as ShapeableImageView,
    os[3] as TextView,
    os[11] as TextView,
    os[10] as TextView,
    os[2] as TextView,
    os[9] as AppCompatCheckBox,
    os[8] as TextView
), ClickCallback, ItemClickListener {

    /**
     * Passed with checkedChangeListener to ViewUtils.setCheckListener when the listeners are
     * attached on a full rebind.
     */
    val mCallback3 = CallbackRouter(this, 14)

    // Dirty flag bits: 0x1 item, 0x2 selected, 0x8 state, 0x10 expanded, 0x20 highlighted, 0x40 full rebind
    var mDirtyFlags: Long = -1L

    /**
     * This field and the four below are assigned in init from slots 13, 14, 5, 6 and 7, the views
     * the base class does not take.
     */
    val amountGroup: View
    val refillGroup: View
    val quantityText2: TextView
    val quantityDivider: View
    val priceText: TextView

    /** The row's root layout, whose background marks removed rows. */
    val mboundView0: ConstraintLayout = os[0] as ConstraintLayout

    /**
     * The second argument is the source id passed to onClick. 3 is the quantity sheet, 1 and 2
     * are request details, 5 is the alert, 6 is the reject reason and 7 is remove or add back.
     */
    val removeClickListener = z(this, 3, 1)

    /**
     * Attached to imageView. Source 1 publishes the request-details event only while isHighlighted
     * is true.
     */
    val nameClickListener = z(this, 1, 1)

    /**
     * Source id 4 reaches onCheckedChanged, not onClick.
     */
    val checkedChangeListener = CheckedChangeListener(this, 4)

    /**
     * Attached to quantityText and handled the same way as source 1.
     */
    val detailsClickListener = z(this, 2, 1)

    /**
     * Attached to durationText, where the delivery status pill is shown, and opens the alert for
     * the item.
     */
    val statusClickListener = z(this, 5, 1)

    /**
     * Attached to nameText, which shows the remove or add back label.
     */
    val titleClickListener = z(this, 7, 1)

    /**
     * Attached to instructionText, the insurance status pill, and opens the reject reason dialog.
     */
    val actionClickListener = z(this, 6, 1)


    /**
     * mapBindings fills a 17-slot array. Tagged views take their tag index, and the two ids in
     * VIEW_IDS take slots 15 and 16.
     */
    constructor(view: View) : this(
        view, ViewDataBinding.mapBindings(null, view, 17, null, VIEW_IDS)
    )

    /**
     * Clears view tags once the views are mapped and stores the extra views. It then tags the root
     * with this binding and schedules a full rebind through invalidateAll, which replaces the
     * initial -1 flags with just bit 0x40.
     */
    init {
        this.mboundView0.tag = null
        this.nameText.tag = null
        this.dosageText.tag = null
        this.imageView.tag = null
        this.timeText.tag = null
        this.instructionText.tag = null
        this.amountGroup = os[13] as View
        this.amountGroup.tag = null
        this.refillGroup = os[14] as View
        this.refillGroup.tag = null
        this.quantityText2 = os[5] as TextView
        this.quantityText2.tag = null
        this.quantityDivider = os[6] as View
        this.quantityDivider.tag = null
        this.priceText = os[7] as TextView
        this.priceText.tag = null
        this.durationText.tag = null
        this.quantityText.tag = null
        this.checkBox.tag = null
        this.statusText.tag = null
        setRootTag(root)
        invalidateAll()

    }


    /**
     * The click and check handlers read state at tap time, so a new state is used from the next
     * tap onward.
     */
    override fun setState(state: EmiratesIdWatcher?) {
        this.state = state
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8
        }
        this.notifyPropertyChanged(29)
        this.requestRebind()
    }


    /**
     * Bit 0x1 is in the 0x41 and 0x43 masks, so a new item redraws nearly every view but leaves
     * listener wiring alone.
     */
    override fun setItem(item: MedicationItemUi?) {
        this.item = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        this.notifyPropertyChanged(30)
        this.requestRebind()
    }


    /**
     * Each branch copies item and state into locals first and does nothing while state is null.
     * The owner of state is cast to MitaBexFragment, so any other owner throws ClassCastException.
     */
    override fun onClick(sourceId: Int) {
        when (sourceId) {
            1, 2 -> {
                val item = item
                val isHighlighted = isHighlighted
                val state = state


                // isHighlighted is set through setSelected, so taps on the image or quantityText
                // do nothing until that flag is true.
                if (state != null && item != null && isHighlighted) {
                    (state.owner as MitaBexFragment).viewModel.publishResult(
                        MedicationRequestClicked(
                            item.medicationRequestId
                        )
                    )
                }
            }
            3 -> {
                val item = item
                val state = state
                if (state != null) {
                    // A null quantity gives 0, and 1..0 is empty, so the sheet opens with no rows.
                    // Item must be non-null whenever state is set, or !! throws.
                    val quantity = item!!.quantity ?: 0
                    val viewModel = (state.owner as MitaBexFragment).viewModel
                    val list = ArrayList<MedicationQtyUi>()
                    // Adds one entry per unit from 1 to quantity and marks the one equal to
                    // selectedQty. For quantity 3 and selectedQty 2 the list is 1 false, 2 true, 3
                    // false. A selectedQty of 0 marks none.
                    for (i in 1..quantity) {
                        val selected = (item.selectedQty == i)
                        list.add(MedicationQtyUi(i.toString(), selected))
                    }
                    // The sheet request goes out by setting mutableResult directly, wrapped in an
                    // Event, rather than through publishResult.
                    viewModel.mutableResult.value = Event(
                        ShowQtySelectionSheet(medicationReqId = item.medicationRequestId, list)
                    )
                }
            }
            5 -> {
                val item = item
                val state = state
                if (state != null) {
                    (state.owner as MitaBexFragment).viewModel.showAlertFor(item!!)
                }
            }
            6 -> {
                val item = item
                val state = state

                if (state != null) {
                    if (item != null) {
                        // A null insuranceStatusId counts as 0, as in the bind code, so the
                        // reason opens under the default title.
                        val statusCode = item.insuranceStatusId ?: 0
                        // orEmpty turns a null reason into an empty string, which the blank check
                        // then skips, so no dialog opens.
                        val reason = item.rejectionReason.orEmpty()

                        (state.owner as MitaBexFragment).apply {
                            if (!reason.isBlank()) {
                                // childFragmentManager hosts the dialog inside the fragment, and
                                // tag.toString() turns a null fragment tag into the text null.
                                RejectReasonDialog(reason, statusCode)
                                    .show(childFragmentManager, tag.toString())
                            }
                        }
                    }
                }
            }
            7 -> {
                val item = item
                val state = state
                if (state != null) {
                    if (item != null) {
                        // Flips the removed flag of the tapped row. Removing or adding back also
                        // resets selectedQty to 0.
                        val newStatus = !item.isDeleted
                        val viewModel =
                            (state.owner as MitaBexFragment).viewModel

                        // map builds the whole new list eagerly before items is cleared, so the
                        // clear cannot empty the source being read. Every requisition is copied,
                        // and only the medication whose medicationRequestId matches is changed.
                        // Null entries pass through as they were.
                        val updatedList = viewModel.items.map { requisition ->
                            val updatedMeds = requisition.medications.map { med ->
                                if (med?.medicationRequestId == item.medicationRequestId) {
                                    med.copy(selectedQty = 0, isDeleted = newStatus)
                                } else {
                                    med
                                }
                            }
                            requisition.copy(medications = updatedMeds)
                        }

                        // items is refilled in place rather than reassigned, then refreshItems
                        // redraws from it.
                        viewModel.items.clear()
                        viewModel.items.addAll(updatedList)
                        viewModel.refreshItems()
                    }
                }
            }
        }
    }


    /**
     * The checked argument is not read. The new value is the negation of item.isChecked, so an
     * item at false reports true to state.onCheckedChanged.
     */
    override fun onCheckedChanged(checked: Boolean) {

        val item = item
        val state = state
        if (state != null) {
            if (item != null) {
                state.onCheckedChanged(item, !item.isChecked)
            }
        }
    }


    /**
     * Swaps the pending bits for zero under the lock, so a setter called during the pass sets
     * fresh bits and requests another rebind. Values are computed only for the bits that are set.
     * Masks: 0x41 is item or full, 0x42 is selected or full, 0x43 is either, 0x50 is the 0x10 bit
     * or full, and 0x60 is highlighted or full.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item = item
        val isSelected = isSelected
        val isExpanded = isExpanded
        val isHighlighted = isHighlighted
        // These defaults are what the views receive when item is null on a 0x41 pass: null texts
        // except the remove label, and visible time, quantity and price. The checkbox is hidden.
        var backgroundColor = 0
        var removeActionVisible = false
        var removeActionText: String? = null
        var isDeleted = false
        var drugName: String? = null
        var imageUrl: String? = null
        var timeLabel: String? = null
        var timeVisibility = 0
        var statusPillType = 0
        var statusLabel: String? = null
        var quantityLabel: String? = null
        var quantityVisibility = 0
        var priceLabel: String? = null
        var priceVisibility = 0
        var hidePrice = false
        var readOnly = false
        var deliveryStatus = 0
        var checkboxVisible = false
        var checkboxEnabled = false
        var isChecked = false
        var selectedQtyVisible = false
        var selectedQtyText: String? = null
        var hideStatusLabel = false

        if ((dirtyFlags and 0x43L) != 0L) {
            if ((dirtyFlags and 0x41L) != 0L) {
                var hideQuantity = false
                var hideTime = false
                var insuranceStatus: Int? = null
                var uiVisibility: PrescriptionDetailsUiVisibility? = null
                var selectedQty = 0
                var status: MedicationStatus? = null
                if (item != null) {
                    isChecked = item.isChecked
                    drugName = item.drugName
                    // OTC rows always show the price. Other rows hide it when read-only, at
                    // statusId 18 or at a zero price.
                    hidePrice = !item.isOTCProduct &&
                        (item.isReadOnly() || item.statusId == 18 || item.price == 0.0f)
                    val label = if (item.isOTCProduct) {
                        Localizer.getString("item_otc_price_label", TranslationScreen.RefillDetails)
                    } else {
                        Localizer.getString("item_medicine_amount_label", TranslationScreen.RefillDetails)
                    }
                    // For OTC rows the price is unit price times selectedQty, so 12.5 with qty 2
                    // gives 25.00. Other rows show the unit price. Locale.ENGLISH keeps a dot as
                    // the decimal mark whatever the device locale.
                    val price = if (item.isOTCProduct) item.price * item.selectedQty else item.price
                    priceLabel = label + " " + String.format(Locale.ENGLISH, "%.2f", price)
                    isDeleted = item.isDeleted
                    statusLabel = item.statusLabel
                    imageUrl = item.imageUrl
                    insuranceStatus = item.insuranceStatusId
                    // Quantity is hidden for non-OTC rows that are read-only and processed,
                    // available to order, or have quantity 0. hideTime below uses the same test
                    // without the quantity check.
                    hideQuantity = !item.isOTCProduct &&
                        ((item.isReadOnly() && item.isProcessed) ||
                            item.status == MedicationStatus.AVAILABLE_TO_ORDER ||
                            item.quantity == 0)
                    uiVisibility = item.uiVisibility
                    readOnly = item.isReadOnly()
                    selectedQty = item.selectedQty
                    hideTime = !item.isOTCProduct &&
                        ((item.isReadOnly() && item.isProcessed) ||
                            item.status == MedicationStatus.AVAILABLE_TO_ORDER)
                    status = item.status
                    timeLabel = item.timeLabel
                }
                priceVisibility = if (hidePrice) View.GONE else View.VISIBLE
                // The action label reads add back for removed rows and remove otherwise, looked up
                // under the Home screen rather than RefillDetails.
                removeActionText = Localizer.getString(
                    if (isDeleted) "item_action_add_back" else "item_action_remove",
                    TranslationScreen.Home
                )
                // The background resource depends only on isDeleted and is applied to mboundView0
                // as a ColorDrawable.
                backgroundColor = ViewDataBinding.getColorFromResource(
                    mboundView0, if (isDeleted) 2131100971 else 2131100989
                )
                // A null insuranceStatusId unboxes to 0, which falls into the empty else branch
                // and leaves the pill colours as they were.
                statusPillType = ViewDataBinding.safeUnbox(insuranceStatus)
                quantityVisibility = if (hideQuantity) View.GONE else View.VISIBLE
                selectedQtyText = selectedQty.toString()
                quantityLabel = Localizer.getString("item_medicine_qty", TranslationScreen.RefillDetails) +
                    " " + selectedQty
                timeVisibility = if (hideTime) View.GONE else View.VISIBLE
                // Without uiVisibility, the remove label, checkbox and selected quantity stay
                // hidden and the checkbox stays disabled.
                if (uiVisibility != null) {
                    removeActionVisible = uiVisibility.showRemoveAction
                    checkboxEnabled = uiVisibility.isCheckboxEnabled
                    selectedQtyVisible = uiVisibility.showQuantity
                    checkboxVisible = uiVisibility.showCheckbox
                }
                // A null status or statusCode becomes 0, which the status switch treats as no
                // known code.
                deliveryStatus = ViewDataBinding.safeUnbox(status?.statusCode)
            }
            // True only when item exists, is not OTC and passes the end-user-removed test, and is
            // also read-only, at statusId 18 or has a blank label. A null statusLabel does not
            // count as blank here.
            hideStatusLabel = item != null &&
                (!item.removedByEndUser || item.isDeletedOriginal) && !item.isOTCProduct &&
                (item.isReadOnly() || item.statusId == 18 || item.statusLabel?.isBlank() == true)
        }

        // safeUnbox turns a null isSelected into false, so notSelected is true until setExpanded
        // passes true.
        val notSelected = if ((dirtyFlags and 0x42L) != 0L) {
            !ViewDataBinding.safeUnbox(isSelected)
        } else {
            false
        }

        var amountGroupVisibility = 0
        var refillGroupVisibility = 0
        // Expanded shows refillGroup and hides amountGroup. False or null does the reverse.
        if ((dirtyFlags and 0x50L) != 0L) {
            val expanded = ViewDataBinding.safeUnbox(isExpanded)
            refillGroupVisibility = if (expanded) View.VISIBLE else View.GONE
            amountGroupVisibility = if (expanded) View.GONE else View.VISIBLE
        }

        val highlighted = if ((dirtyFlags and 0x60L) != 0L) {
            ViewDataBinding.safeUnbox(isHighlighted)
        } else {
            false
        }

        var dividerVisibility = 0
        if ((dirtyFlags and 0x41L) != 0L) {
            // The divider hides whenever the price hides, and also for any read-only row.
            dividerVisibility = if (readOnly || hidePrice) View.GONE else View.VISIBLE
        }

        var statusLabelVisibility = 0
        if ((dirtyFlags and 0x43L) != 0L) {
            // instructionText shows only when isSelected is true and the status-label test allows
            // it. A null isSelected hides it even for a row that is not read-only.
            statusLabelVisibility = if (hideStatusLabel || !ViewDataBinding.safeUnbox(isSelected)) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        // Everything that depends on item is written here. Writes for the other bits follow later,
        // so they win where they touch the same view.
        if ((dirtyFlags and 0x41L) != 0L) {
            mboundView0.background = ColorDrawable(backgroundColor)
            nameText.setVisibleIf(removeActionVisible)
            nameText.bindText(removeActionText)
            dosageText.setStrikeThrough(isDeleted)
            dosageText.bindText(drugName)
            ImageBindingAdapters.loadImage(
                imageView,
                imageUrl,
                DrawableLoader.getDrawable(imageView.context, R.drawable.ic_medicine_64)
            )
            timeText.setStrikeThrough(isDeleted)
            timeText.bindText(timeLabel)
            timeText.visibility = timeVisibility
            val pillView = instructionText
            // Compound drawables are cleared first so an icon from an earlier item does not stay
            // when the new type has none.
            pillView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            // Types 1 and 3 share one tint pair, type 2 uses another, and types 4 to 6 use a third
            // with an end icon added.
            when (statusPillType) {
                1, 3 -> {
                    pillView.backgroundTintList = pillView.context.getColorStateList(2131099896)
                    pillView.setTextColor(pillView.context.getColorStateList(2131099897))
                }
                2 -> {
                    pillView.backgroundTintList = pillView.context.getColorStateList(2131099892)
                    pillView.setTextColor(pillView.context.getColorStateList(2131099893))
                }
                4, 5, 6 -> {
                    pillView.backgroundTintList = pillView.context.getColorStateList(2131099898)
                    pillView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231501, 0)
                    pillView.setTextColor(pillView.context.getColorStateList(2131099899))
                }
                else -> {
                }
            }
            instructionText.bindText(statusLabel)
            quantityText2.setStrikeThrough(isDeleted)
            quantityText2.visibility = quantityVisibility
            quantityText2.bindText(quantityLabel)
            quantityDivider.visibility = dividerVisibility
            priceText.setStrikeThrough(isDeleted)
            priceText.bindText(priceLabel)
            priceText.visibility = priceVisibility
            val statusView = durationText
            statusView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            // Visibility is first set from isSelected, and the else branch below hides the view
            // for unknown codes. On passes that also carry bit 0x2 or 0x40, the later notSelected
            // write sets it again.
            statusView.setVisibleIf(!ViewDataBinding.safeUnbox(isSelected))
            // Codes 1 and 8 share one tint pair and differ only in text. Codes 5, 6 and 11 share
            // another. Codes 9, 10 and 11 add an end icon. These labels are fixed English strings,
            // not looked up through Localizer.
            when (deliveryStatus) {
                1, 8 -> {
                    statusView.backgroundTintList = statusView.context.getColorStateList(2131099892)
                    statusView.setTextColor(statusView.context.getColorStateList(2131099893))
                    statusView.text = if (deliveryStatus == 1) "Available for Order" else "Delivered"
                }
                2 -> {
                    statusView.backgroundTintList = statusView.context.getColorStateList(2131099894)
                    statusView.setTextColor(statusView.context.getColorStateList(2131099895))
                    statusView.text = "In Progress"
                }
                5, 6, 11 -> {
                    statusView.backgroundTintList = statusView.context.getColorStateList(2131099686)
                    statusView.setTextColor(statusView.context.getColorStateList(2131101021))
                    statusView.text = when (deliveryStatus) {
                        6 -> "Discontinued by Physician"
                        11 -> {
                            statusView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231501, 0)
                            "Picked up from OP Pharmacy"
                        }
                        else -> "Cancelled"
                    }
                }
                9 -> {
                    statusView.backgroundTintList = statusView.context.getColorStateList(2131099896)
                    statusView.setTextColor(statusView.context.getColorStateList(2131099897))
                    statusView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231501, 0)
                    statusView.text = "Controlled Medicines"
                }
                10 -> {
                    statusView.backgroundTintList = statusView.context.getColorStateList(2131099856)
                    statusView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231501, 0)
                    statusView.setTextColor(statusView.context.getColorStateList(2131099857))
                    statusView.text = "Lapsed Medicines"
                }
                else -> statusView.visibility = View.GONE
            }
            checkBox.setVisibleIf(checkboxVisible)
            checkBox.isEnabled = checkboxEnabled
            ViewUtils.setCheckedIfChanged(checkBox, isChecked)
            statusText.setVisibleIf(selectedQtyVisible)
            statusText.bindText(selectedQtyText)
        }
        // Only a full rebind reaches here. The listeners are fields created once, so attaching
        // them once is enough, and the underline is ORed into paintFlags without ever being
        // cleared.
        if ((dirtyFlags and 64L) != 0L) {
            this.nameText.paintFlags = this.nameText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            this.nameText.setOnClickListener(titleClickListener)
            this.imageView.setOnClickListener(nameClickListener)
            instructionText.setOnClickListener(actionClickListener)
            durationText.setOnClickListener(statusClickListener)
            quantityText.paintFlags = quantityText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            quantityText.setOnClickListener(detailsClickListener)
            ViewUtils.setCheckListener(
                checkBox, checkedChangeListener, mCallback3
            )
            // statusText, which shows selectedQty, opens the quantity sheet through source 3.
            statusText.setOnClickListener(removeClickListener)
        }
        if ((dirtyFlags and 0x43L) != 0L) {
            instructionText.visibility = statusLabelVisibility
        }
        if ((dirtyFlags and 0x50L) != 0L) {
            amountGroup.visibility = amountGroupVisibility
            refillGroup.visibility = refillGroupVisibility
        }
        if ((dirtyFlags and 0x42L) != 0L) {
            durationText.setVisibleIf(notSelected)
        }
        if ((dirtyFlags and 0x60L) != 0L) {
            quantityText.setVisibleIf(highlighted)
        }
    }


    /**
     * True while any bit is set, including right after construction and before the first
     * executeBindings.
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
     * Assigns rather than ORs, so pending item or flag bits are dropped. The full pass recomputes
     * those views anyway because every mask includes 0x40.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 64
        }
        this.requestRebind()
    }


    /**
     * No observable fields are registered, so no field change ever marks the binding dirty.
     */
    override fun onFieldChange(
        localFieldId: Int, sender: Any?, fieldId: Int
    ): Boolean {
        return false
    }


    /**
     * Stores into isSelected and sets bit 0x2, which drives notSelected and the visibility of
     * durationText and instructionText, not the expanded groups.
     */
    override fun setExpanded(expanded: Boolean?) {
        isSelected = expanded
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(23)
        requestRebind()
    }


    /**
     * Stores into isHighlighted and sets bit 0x20. Only quantityText visibility and the
     * request-details taps depend on it.
     */
    override fun setSelected(selected: Boolean?) {

        isHighlighted = selected

        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 32
        }


        notifyPropertyChanged(24)


        requestRebind()

    }


    companion object {
        @JvmField
        val VIEW_IDS = SparseIntArray()

        init {
            // These views are found by id rather than by tag and placed at slots 15 and 16 of the
            // 17-slot array.
            VIEW_IDS.put(R.id.checkBox, 15)
            VIEW_IDS.put(R.id.clResInfo, 16)
        }
    }

    /**
     * Returns false for ids this layout has no variable for, so the caller knows the variable is
     * not used here.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            29 -> setState(variable as EmiratesIdWatcher?)
            30 -> setItem(variable as MedicationItemUi?)
            23 -> setExpanded(variable as Boolean?)
            24 -> setSelected(variable as Boolean?)
            else -> return false
        }
        return true
    }
}
