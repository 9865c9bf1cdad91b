/*
 * Rebuilds a CompleteOrderUi.CancelUi from a Parcel. It reads an int flag first, where nonzero
 * means rejected, then a reason string, where null becomes empty.
 */
package ae.torvevik.dawak.ui.home.order_prescription_view.model

import android.os.Parcel
import android.os.Parcelable

class CancelUiCreator : Parcelable.Creator<CompleteOrderUi.CancelUi> {
    override fun createFromParcel(parcel: Parcel): CompleteOrderUi.CancelUi =
        CompleteOrderUi.CancelUi(
            isRejected = parcel.readInt() != 0,
            reason = parcel.readString().orEmpty()
        )

    override fun newArray(size: Int): Array<CompleteOrderUi.CancelUi?> = arrayOfNulls(size)
}
