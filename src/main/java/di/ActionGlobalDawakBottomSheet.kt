/*
 * Navigation directions for the global action to the Dawak bottom sheet, carrying one DawakBSArgs
 * in the bundle under the key "SheetArgs".
 */
package di

import ae.torvevik.dawak.R
import ae.torvevik.dawak.ui.base_ui.bottomsheet.DawakBSArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

data class ActionGlobalDawakBottomSheet(
  val SheetArgs: DawakBSArgs
) : NavDirections {
  public override fun getActionId(): Int = R.id.action_global_dawak_bottom_sheet

  public override fun getArguments(): Bundle
    {
      val result = Bundle()
      // The test is on the declared class, not the instance, so the same branch runs on every
      // call; Parcelable wins when both apply, and a class implementing neither makes getArguments
      // throw.
      if (Parcelable::class.java.isAssignableFrom(DawakBSArgs::class.java)) {
        result.putParcelable("SheetArgs", this.SheetArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DawakBSArgs::class.java)) {
        result.putSerializable("SheetArgs", this.SheetArgs as Serializable)
      } else {
        throw UnsupportedOperationException(DawakBSArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
