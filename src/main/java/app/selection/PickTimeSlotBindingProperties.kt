package app.selection

import app.bridge.MultiTypeHolder
import app.databinding.PickTimeSlotItemBinding

/*
 * Property-style access to a slot row's binding variables, as SelectorAdapter binds them.
 */

/** The formatted date shown as the row's title (setSlotLabel writes mSelectedSlot); empty for a time. */
var PickTimeSlotItemBinding.slotLabel: String?
    get() = mSelectedSlot
    set(value) = setSlotLabel(value)

/** The slot's own value (mSlotLabel): the row's subtitle, and what a tap on the row reports. */
var PickTimeSlotItemBinding.slot: String?
    get() = mSlotLabel
    set(value) {
        mSlotLabel = value
        invalidateAll()
    }

var PickTimeSlotItemBinding.slotIndex: Int
    get() = mSlotIndex
    set(value) = setSlotIndex(value)

var PickTimeSlotItemBinding.slotListener: MultiTypeHolder?
    get() = mSlotListener
    set(value) = setSlotListener(value)

/** True for the selected row. */
var PickTimeSlotItemBinding.isAvailable: Boolean?
    get() = mIsAvailable
    set(value) = setIsAvailable(value)
