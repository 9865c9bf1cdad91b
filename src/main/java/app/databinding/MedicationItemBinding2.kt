/*
 * Binds one medication row: name, icon, an availability message, a selectable checkbox, and two
 * spacers that swap visibility with the badge flag. Setters store a variable, OR a dirty bit under
 * a lock and request a rebind. executeBindings takes and clears the bits at once and refreshes
 * only the groups whose bits are set, attaching listeners only on the full-rebind bit. Checked and
 * click events are handled by onCheckedChange and onClick, which read the current item and handler
 * at event time and forward to the handler.
 */
package app.databinding

import androidx.databinding.ViewDataBinding
import ae.torvevik.dawak.R
import ae.torvevik.dawak.domain.usecases.prescription.PrescriptionDetailsUiVisibility
import ae.torvevik.dawak.ui.home.order_prescription_view.MitaBexFragment
import ae.torvevik.dawak.ui.home.order_prescription_view.MitaBexViewModel
import ae.torvevik.dawak.ui.home.order_prescription_view.model.MedicationItemUi
import ae.torvevik.dawak.utils.widgets.WidgetInfoMessage
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import adapters.EmiratesIdWatcher
import androidx.databinding.adapters.TextViewBindingAdapter as BindingAdapters
import images.ImageBindingAdapters
import visibility.VisibilityBindingAdapters
import app.ui.listeners.CheckedChangeCallback
import app.ui.listeners.CheckedChangeListener
import callback.ClickListener as ClickCallback
import androidx.appcompat.content.res.AppCompatResources as DrawableUtils
import app.ui2.LabelTranslator
import app.deeplink.ScreenSource
import app.ui.ViewUtils
import app.ui.BundleFactory
import com.google.android.material.imageview.ShapeableImageView

class MedicationItemBinding2(
    root: View
) : ViewDataBinding(
    null,
    root,
    0
), CheckedChangeCallback, ClickCallback{

    val rootLayout: ConstraintLayout
    val leftSpacer: View
    val rightSpacer: View
    val checkBox: AppCompatCheckBox
    val iconImage: ShapeableImageView
    val messageView: WidgetInfoMessage
    val nameText: TextView

    val checkedChangeListener: CheckedChangeListener
    val clickListener: com.google.android.material.datepicker.z
    val clickCallback: ListenerCallback
    /**
     * The isChecked argument is ignored, and the handler receives the inverse of the item's stored
     * isSelected, so the item decides the toggle. Nothing happens unless both an item and a
     * handler are bound.
     */
    override fun onCheckedChange(isChecked: Boolean) {
        val listener = medicationItem;
        val handler2 = handler;
        if (handler2 != null && listener != null) {
            handler2.onCheckedChanged(listener, !listener.isSelected)
        }
    }


    /**
     * Dirty bits: 2 medicationItem, 4 handler, 8 showBadge, 32 full rebind. The handler is read at
     * event time, not in executeBindings, so its bit only schedules a pass.
     */
    var mDirtyFlags: Long
    @JvmField
    var medicationItem: MedicationItemUi? = null
    @JvmField
    var handler: EmiratesIdWatcher? = null
    /**
     * A null value is treated as false when the spacers are bound.
     */
    @JvmField
    var showBadge: Boolean? = null
    override fun executeBindings() {
        var previousFlags: Long
        var itemName: String? = null
        var itemIconUrl: String? = null
        var itemChecked = false
        var showMessageView = false
        var checkBoxEnabled = false
        var checkBoxVisible = false
        var availabilityMessage: String? = null
        synchronized(this) {
            previousFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val localMedicationItem: MedicationItemUi? = this.medicationItem
        val localShowBadge: Boolean? = this.showBadge
        // Bits 2 and 32: medication item changed or full rebind
        if ((previousFlags and 34L) != 0L) {
            var itemVisibility: PrescriptionDetailsUiVisibility? = null
            if (localMedicationItem != null) {
                itemChecked = localMedicationItem.isSelected
                itemName = localMedicationItem.name
                // A message is only chosen when the checkbox is visible, and expiry wins over
                // delivery. Example: an item both about to expire and not deliverable gets the
                // expiry text, while a deliverable, non-expiring item gets none, which hides the
                // message view.
                val visibilityHint = localMedicationItem.visibility.isCheckBoxVisible
                if (visibilityHint && localMedicationItem.isAboutToExpire) {
                    availabilityMessage = LabelTranslator.translate(
                        "msg_medication_about_to_expire",
                        ScreenSource.Home
                    )
                } else if (visibilityHint && !localMedicationItem.isDeliverable) {
                    availabilityMessage = LabelTranslator.translate(
                        "msg_collect_medication_OP_pharmacy",
                        ScreenSource.Home
                    )
                }
                itemVisibility = localMedicationItem.visibility
                itemIconUrl = localMedicationItem.imageUrl
            }
            showMessageView = availabilityMessage != null
            // With no item, visible and enabled stay false, so the checkbox is hidden and disabled
            // and the name and icon URL are bound as null.
            if (itemVisibility != null) {
                checkBoxVisible = itemVisibility.isCheckBoxVisible
                checkBoxEnabled = itemVisibility.isCheckBoxEnabled
            }
        }
        // Bits 8 and 32: badge flag changed or full rebind
        val showBadgeGroup = previousFlags and 40L
        var rightSpacerVisibility: Int
        var leftSpacerVisibility: Int
        if (showBadgeGroup != 0L) {
            // safeUnbox turns a null badge flag into false. Example: true hides the left spacer
            // and shows the right one, and false or null does the reverse. The 640 and 320 bits
            // are only set on the local copy.
            val condition = safeUnbox(localShowBadge)
            if (showBadgeGroup != 0L) {
                if (condition) {
                    previousFlags = previousFlags or 640L
                } else {
                    previousFlags = previousFlags or 320L
                }
            }
            leftSpacerVisibility = if (condition) View.GONE else View.VISIBLE
            rightSpacerVisibility = if (condition) View.VISIBLE else View.GONE
        } else {
            // These zeros are never applied, because the spacers are only written under the same
            // mask 40.
            rightSpacerVisibility = 0
            leftSpacerVisibility = 0
        }

        if ((previousFlags and 34L) != 0L) {
            BindingAdapters.setText(
                nameText,
                itemName
            )
            ImageBindingAdapters.loadImage(
                iconImage,
                itemIconUrl,
                DrawableUtils.getDrawable(
                    iconImage.context,
                    R.drawable.ic_prescription
                )
            )
            VisibilityBindingAdapters.setVisible(
                messageView,
                showMessageView
            )
            BundleFactory.setCaption(
                messageView,
                availabilityMessage
            )
            VisibilityBindingAdapters.setVisible(
                checkBox,
                checkBoxVisible
            )
            ViewUtils.setCheckedIfChanged(
                checkBox,
                itemChecked
            )
            checkBox.isEnabled = checkBoxEnabled
        }
        // Listeners are attached only on the full-rebind bit 32, so they are set once per
        // invalidateAll rather than on every item change.
        if ((previousFlags and 32L) != 0L) {
            messageView.setOnClickListener(clickListener)
            ViewUtils.setCheckListener(
                checkBox,
                checkedChangeListener,
                clickCallback
            )
        }
        if ((previousFlags and 40L) != 0L) {
            leftSpacer.visibility = leftSpacerVisibility
            rightSpacer.visibility = rightSpacerVisibility
        }
    }

    init {
        // There are seven slots and no id table. The casts below fix slot 0 as the root, 1 the
        // icon, 2 the name, 3 the message, 4 the checkbox, and 5 and 6 the spacers, and a layout
        // with a different order fails here with a ClassCastException.
        val bindings = ViewDataBinding.mapBindings(null, root, 7, null, null)
        rootLayout = bindings.get(0) as ConstraintLayout
        nameText = bindings.get(2) as TextView
        iconImage = bindings.get(1) as ShapeableImageView
        messageView = bindings.get(3) as WidgetInfoMessage
        checkBox = bindings.get(4) as AppCompatCheckBox
        // The property has no initializer, so it is set here, and invalidateAll below then
        // replaces it with 32.
        mDirtyFlags = -1.toLong()
        rootLayout.tag = null
        nameText.tag = null
        iconImage.tag = null
        messageView.tag = null
        leftSpacer = (bindings.get(5) as View).also {
            it.tag = null
        }
        rightSpacer = (bindings.get(6) as View).also {
            it.tag = null
        }
        checkBox.tag = null
        setRootTag(root)
        // These listeners are built before invalidateAll so that the first pass, on bit 32, has
        // them ready to attach.
        checkedChangeListener = CheckedChangeListener(this, 2)
        clickListener = com.google.android.material.datepicker.z(this, 1, 1)
        clickCallback = ListenerCallback(this, 7)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assignment replaces any pending bits, and 32 is in all three masks tested by
            // executeBindings, so every group is refreshed.
            mDirtyFlags = 32.toLong()
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, viewDataBinding: Any?, index: Int): Boolean {
        return false
    }

    /**
     * This sets bit 4 and notifies BR 29. None of the masks in executeBindings contains 4, so a
     * pass caused only by this setter writes no view.
     */
    fun setHandler(variability: EmiratesIdWatcher?) {
        handler = variability

        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4
        }
        notifyPropertyChanged(29)
        requestRebind()

    }

    /**
     * Bit 2 is in mask 34, which refreshes the name, icon, message and checkbox group.
     */
    fun setMedicationItem(variability: MedicationItemUi?) {
        medicationItem = variability
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(30)
        requestRebind()
    }

    /**
     * Bit 8 is in mask 40, which refreshes only the two spacers.
     */
    fun setShowBadge(variability: Boolean?) {
        showBadge = variability
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8
        }
        notifyPropertyChanged(27)
        requestRebind()
    }

    /** Variables by BR id: 29 handler, 30 medicationItem, 27 showBadge. */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            29 -> setHandler(variable as EmiratesIdWatcher?)
            30 -> setMedicationItem(variable as MedicationItemUi?)
            27 -> setShowBadge(variable as Boolean?)
            else -> return false
        }
        return true
    }

    override fun onClick(source: Int) {
        val item = medicationItem
        val listener = handler
        // The source id is ignored, and with no handler the click does nothing. Otherwise the
        // bound item is passed to showAlertFor on the owning fragment's view model, with null as
        // the second argument.
        if (listener != null) {
            // Fails with an exception if the handler's owner is not an MitaBexFragment,
            // or if no item is bound while a handler is set.
            val fragment4 = (listener.owner) as MitaBexFragment
            fragment4.viewModel.showAlertFor(item!!, null)
        }
    }

    companion object {
        const val defaultFlag: Int = 0

        /**
         * Inflates it_home_order_drug_expire through the app's binding mapper.
         */
        @JvmStatic
        fun inflate(
            inflater: android.view.LayoutInflater,
            parent: android.view.ViewGroup?,
            attachToRoot: Boolean
        ): MedicationItemBinding2 = androidx.databinding.DataBindingUtil.inflate(
            inflater, R.layout.it_home_order_drug_expire, parent, attachToRoot
        )
    }

}
