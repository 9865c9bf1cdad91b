/*
 * Rebuilds a CompleteOrderUi.RatingUi from a Parcel. It reads the feedback string first, where
 * null becomes empty, then the star count as a float.
 */
package ae.torvevik.dawak.ui.home.order_prescription_view.model

import android.os.Parcel
import android.os.Parcelable

class RatingUiCreator : Parcelable.Creator<CompleteOrderUi.RatingUi> {
    override fun createFromParcel(parcel: Parcel): CompleteOrderUi.RatingUi =
        CompleteOrderUi.RatingUi(
            feedback = parcel.readString().orEmpty(),
            stars = parcel.readFloat()
        )

    override fun newArray(size: Int): Array<CompleteOrderUi.RatingUi?> = arrayOfNulls(size)
}
