/*
 * Holds the flags that decide which parts of a prescription details screen are shown, with alias
 * getters for the row controls, and writes the flags to a parcel as ints.
 */
package ae.torvevik.dawak.domain.usecases.prescription

import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.datepicker.IndexedParcelCreator

/**
 * Only the six constructor flags go into the parcel; the getters below are derived from them.
 */
data class PrescriptionDetailsUiVisibility(
    val showInsuranceUi: Boolean = false,
    val showMakeOrderUi: Boolean = false,
    val canSelect: Boolean = false,
    val showRemoveBtn: Boolean = false,
    val showSelectQty: Boolean = false,
    val hideBrandName: Boolean = false,
) : Parcelable {
    /** The row's remove action, check box (shown and enabled alike) and quantity picker. */
    val showRemoveAction: Boolean
        get() = showRemoveBtn
    val showCheckbox: Boolean
        get() = canSelect
    val isCheckboxEnabled: Boolean
        get() = canSelect
    val showQuantity: Boolean
        get() = showSelectQty
    /**
     * Both spellings of the check box getters read canSelect, so that one flag drives every check
     * box.
     */
    val isCheckBoxVisible: Boolean
        get() = canSelect
    val isCheckBoxEnabled: Boolean
        get() = canSelect

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each flag is written as 1 or 0 in declaration order. For example, canSelect alone set writes
     * 0, 0, 1, 0, 0, 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (showInsuranceUi) 1 else 0)
        out.writeInt(if (showMakeOrderUi) 1 else 0)
        out.writeInt(if (canSelect) 1 else 0)
        out.writeInt(if (showRemoveBtn) 1 else 0)
        out.writeInt(if (showSelectQty) 1 else 0)
        out.writeInt(if (hideBrandName) 1 else 0)
    }

    companion object {
        // Shared parcel creator; the argument selects this type.
        @JvmField val CREATOR: Parcelable.Creator<PrescriptionDetailsUiVisibility> =
            IndexedParcelCreator(26)
    }
}
