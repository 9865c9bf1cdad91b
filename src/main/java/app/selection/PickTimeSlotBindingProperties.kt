package app.selection

import app.bridge.MultiTypeHolder
import app.databinding.PickTimeSlotItemBinding

/*
 * Property-style access to a slot row's binding variables, as SelectorAdapter binds them.
 */

/** The formatted date shown under the slot (mSlotLabel); also the label a tap reports. */
var PickTimeSlotItemBinding.slotLabel: String?
    get() = mSlotLabel
    set(value) {
        mSlotLabel = value
        invalidateAll()
    }

/** The slot's own value, shown as the row's title (mSelectedSlot). */
var PickTimeSlotItemBinding.slot: String?
    get() = mSelectedSlot
    set(value) = setSlotLabel(value)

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
