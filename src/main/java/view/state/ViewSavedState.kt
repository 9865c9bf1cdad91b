/*
 * Saved view state holding position, radius, index, grid-size and flag fields. Its writeToParcel
 * method writes these fields after the superclass state, in a fixed order.
 */
package view.state

import com.google.android.material.datepicker.IndexedParcelCreator
import android.os.Parcel
import android.os.Parcelable
import android.view.View

class ViewSavedState : View.BaseSavedState {
    var posX = 0f
    var posY = 0f
    var pinned = false
    var radius = 0f
    var startIndex = 0
    var endIndex = 0
    var rowCount = 0
    var columnCount = 0
    var selectedIndex = 0
    var animating = false
    var expanded = false

    /**
     * Any code reading this back must use the same order: two floats, one byte, one float, five
     * ints, then two bytes.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.run {
            writeFloat(posX)
            writeFloat(posY)
            // Booleans are written as one byte each, 1 for true and 0 for false.
            writeByte(if (pinned) 1.toByte() else 0)
            writeFloat(radius)
            writeInt(startIndex)
            writeInt(endIndex)
            writeInt(rowCount)
            writeInt(columnCount)
            writeInt(selectedIndex)
            writeByte(if (animating) 1.toByte() else 0)
            writeByte(if (expanded) 1.toByte() else 0)
        }
    }

    constructor(parcel: Parcel) : super(parcel)
    constructor(parcelable: Parcelable) : super(parcelable)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ViewSavedState> = IndexedParcelCreator(24)
    }
}
