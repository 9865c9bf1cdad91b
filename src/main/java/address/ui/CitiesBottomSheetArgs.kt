/*
 * Reads the city bottom sheet's arguments back from a Bundle. The city list is required and
 * non-null, while a missing selected id defaults to -1.
 */
package address.ui

import ae.torvevik.dawak.model.schema.profile.CityModel
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavArgs
import java.util.Arrays

data class CitiesBottomSheetArgs(
    val cities: Array<CityModel>,
    val selectedId: Int,
): NavArgs {

    override fun toString(): String =
        "CitiesBottomSheetArgs(cityList=${Arrays.toString(cities)}, selectedId=$selectedId)"
    
    companion object {
        @JvmStatic
        @SuppressLint("SupportAnnotationUsage")
        fun fromBundle(bundle: Bundle): CitiesBottomSheetArgs {
            // The class loader is set first so that the CityModel elements can be unparcelled.
            bundle.setClassLoader(CitiesBottomSheetArgs::class.java.getClassLoader())
            val __citiesList : Array<CityModel>?
            if (bundle.containsKey("cityList")) {
                // The stored value comes back as a Parcelable array, which cannot be cast directly
                // to Array<CityModel>. Each element is therefore cast on its own and a new typed
                // array is built; any element that is not a CityModel throws ClassCastException.
                __citiesList = bundle.getParcelableArray("cityList")?.map { it as CityModel }?.toTypedArray()
                if (__citiesList == null) {
                    throw IllegalArgumentException("Argument \"cityList\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cityList\" is missing and does not have an android:defaultValue")
            }
            // For example, a Bundle without "selectedId" gives selectedId = -1.
            val __selectedId  = if (bundle.containsKey("selectedId")) {
                bundle.getInt("selectedId")
            } else {
                -1
            }
            return CitiesBottomSheetArgs(__citiesList,__selectedId)
        }
    }
}
