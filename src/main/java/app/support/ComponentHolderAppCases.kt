/*
 * Loads the data an address form needs through the AddressRepository held in primary, which must
 * be set before either loader runs or the cast throws. loadAddressData fetches the address list
 * and the address types together, and only when both succeed keeps the built type list in tertiary
 * and the cities in quaternary. fetchAddressTypes fetches only the types and returns an empty list
 * on failure. buildAddressTypeList turns a types response into one list: the default types with
 * HOME and WORK translated, then the custom types, then a closing add-new entry.
 */
package app.support

import addressdata.AddressFormData
import ae.torvevik.dawak.model.schema.GeneralResponseModel
import ae.torvevik.dawak.model.schema.profile.AddressType
import ae.torvevik.dawak.model.schema.profile.AddressTypeMainModel
import ae.torvevik.dawak.model.schema.profile.CityModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import app.ui2.LabelTranslator as Localizer
import app.address.AddressRepository
import app.api.ResultStatus as Status
import app.deeplink.ScreenSource as Screen
import java.io.Serializable

/**
 * The app's own cases of ComponentHolder; the minifier had merged them with copies of iText XMP, media3, AppCompat,
 * Firebase, Crashlytics, OneSignal and gms measurement internals, which stay out of the build in ComponentHolder.
 * Here primary is the AddressRepository; loadAddressData keeps the address types in tertiary and the cities in quaternary.
 */
open class ComponentHolderAppCases {

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    @JvmField
    var quaternary: Any? = null

    /**
     * The four slots are plain fields set here; loadAddressData later overwrites tertiary and
     * quaternary.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, quaternary: Any?) {
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary
    }

    companion object {

        @JvmStatic
        fun buildAddressTypeList(result: AddressTypeMainModel): ArrayList<AddressType> {
            val list = ArrayList<AddressType>()
            // Types are compared upper-cased, so "home" and "Home" both match HOME; a null type
            // falls to else and keeps a null name. Every default type is flagged isCustomType
            // false.
            val defaultTypes = result.defaultAddressTypes.map { type ->
                val localizedName = when (type.type?.uppercase()) {
                    "HOME" -> Localizer.getString("address_type_home", Screen.AddAddressDetail)
                    "WORK" -> Localizer.getString("address_type_work", Screen.AddAddressDetail)
                    else -> type.type
                }
                AddressType(
                    id = type.id,
                    type = localizedName,
                    iconUrl = type.iconUrl,
                    isCustomType = false
                )
            }

            list.addAll(defaultTypes)

            // Custom types keep the names the server sent, untranslated.
            val customTypes = result.customAddressTypes.map { type ->
                AddressType(
                    id = type.id,
                    type = type.type,
                    iconUrl = type.iconUrl,
                    isCustomType = true
                )
            }
            list.addAll(customTypes)

            // The add-new entry, id -1L, always comes last and is built without an icon or custom
            // flag, so those take AddressType's defaults. Example: two default types and one
            // custom type give a list of four.
            list.add(
                AddressType(
                    id = -1L,
                    type = Localizer.getString("cta_add_new_address_type", Screen.AddAddressDetail)
                )
            )
            return list
        }
    }

    suspend fun loadAddressData(coroutineScope: CoroutineScope): AddressFormData {
        // Both requests start before either is awaited, so they run at the same time in
        // coroutineScope; if either throws, awaitAll throws too.
        val results = arrayOf(
            coroutineScope.async { (primary as AddressRepository).getAddressList() },
            coroutineScope.async { (primary as AddressRepository).getAddressTypes() }
        )
        // awaitAll keeps the order of results: index 0 is the address list and index 1 the address
        // types.
        val responses = awaitAll(*results)
        // When either request fails, nothing is stored, so tertiary and quaternary keep their
        // earlier values and the form data carries null lists.
        val success = responses[0].status == Status.SUCCESS && responses[1].status == Status.SUCCESS
        return if (success) {
            val data = (responses[1].data as GeneralResponseModel<*>?)?.data
            tertiary = buildAddressTypeList(data as AddressTypeMainModel)
            val cities = (responses[0].data as GeneralResponseModel<*>?)?.data as ArrayList<CityModel>
            quaternary = cities
            // The form data holds the same list objects that were just stored in tertiary and
            // quaternary.
            AddressFormData(success, cities, tertiary as ArrayList<*>)
        } else {
            AddressFormData(success, null, null)
        }
    }

    /**
     * Unlike loadAddressData, this leaves tertiary and quaternary untouched.
     */
    suspend fun fetchAddressTypes(): Serializable {
        // Any exception other than cancellation, or a response without data, gives an empty list instead.
        return try {
            val response = (primary as AddressRepository).getAddressTypes()
            val data = (response.data as GeneralResponseModel<*>?)?.data as AddressTypeMainModel?
            data?.let { buildAddressTypeList(it) } ?: ArrayList<Nothing>()
        } catch (ex: CancellationException) {
            // Cancellation is rethrown so the caller's coroutine still stops instead of getting an
            // empty list.
            throw ex
        } catch (ex: Exception) {
            ex.printStackTrace()
            // A built list always ends with the add-new entry, so an empty result only comes from
            // a failure or a response without data.
            ArrayList<Nothing>()
        }
    }
}
