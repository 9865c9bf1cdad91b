/*
 * Navigation request for action R.id.Action_Citie. It puts the city array under "cityList" and the
 * selected id under "selectedId", the keys that CitiesBottomSheetArgs.fromBundle reads back.
 */
package address.ui

import ae.torvevik.dawak.R
import ae.torvevik.dawak.model.schema.profile.CityModel
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import java.util.Arrays

data class CitiesBottomSheetAction(
    val cities:Array<CityModel>,
    val selectedId: Int
) : NavDirections {
    override fun getActionId(): Int = R.id.Action_Citie
        @SuppressLint("SupportAnnotationUsage")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // putParcelableArray accepts this array only because CityModel is a Parcelable type.
            result.putParcelableArray("cityList", cities)
            result.putInt("selectedId", selectedId)
            return result
        }

    override fun toString(): String =
        "ActionAddAddressDetailFragment2ToCitiesBottomSheet2(cityList=${Arrays.toString(cities)}, selectedId=$selectedId)"
}
