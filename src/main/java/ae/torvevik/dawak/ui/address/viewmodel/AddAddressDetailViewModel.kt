/*
 * Backs the add/edit address form. initAddress loads the city list and the address types, prefills
 * the fields when args point to a saved address, and emits AddressTypesLoaded with the row to
 * preselect. The screen binds to the form's LiveData fields. isValid checks them in order and
 * reports the first missing one through showError. The companion builders read the same fields,
 * plus latLng and the session user id, into a CreateAddressBody, so latLng must be assigned before
 * either builder runs. loadAddressTypes also stores its list in addressRepository.data.
 */
package ae.torvevik.dawak.ui.address.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.address.AddressRepository
import app.ui.base.StateViewModel
import usecase.AddressUseCase as ComponentHolder
import app.deeplink.ScreenSource
import app.common2.SessionStore
import app.livedata.FieldValidator
import app.livedata.ValidationRule
import com.google.android.gms.maps.model.LatLng
import ae.torvevik.dawak.R
import ae.torvevik.dawak.model.model_classes.AddressNavigate
import ae.torvevik.dawak.model.schema.profile.AddressType
import ae.torvevik.dawak.model.schema.profile.CityModel
import ae.torvevik.dawak.model.schema.profile.request.CreateAddressBody
import address.ui.AddAddressDetailArgs
import address.ui.AddressTypesLoaded
import app.api.ResultStatus
import app.ui2.LabelTranslator

/**
 * sessionProvider supplies the cities, the address types and the session manager.
 * addressRepository supplies the saved addresses and holds the loaded type list.
 */
class AddAddressDetailViewModel(
    val sessionProvider: AddressRepository, val addressRepository: ComponentHolder,
    application: Application
) : StateViewModel(application) {
    val navigationEvent = MutableLiveData<Any>()
    /**
     * If the city call succeeds but carries no data, this becomes null. If the call fails, it
     * keeps its current value, which starts as an empty list.
     */
    @JvmField
    var cities: ArrayList<CityModel>? = arrayListOf()
    /**
     * Both builders read this directly, so calling either before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var latLng: LatLng
    /**
     * Only createAddressBodyWithIndex sends this, as its decimal text, so an index that was never
     * changed goes out as "-1".
     */
    @JvmField
    var selectedCityIndex = -1

    /**
     * The checks run in order and stop at the first failure, so only one message shows at a time:
     * first line one, then city, then address type.
     */
    fun isValid(): Boolean {
        return when {
            addressLine1.value.isNullOrEmpty() -> {
                showError(translate("validation_address_line_one"))
                false
            }

            // Both a null city and a city whose id is null fail here; the type check below works
            // the same way.
            city.value?.id == null || city.value?.id.toString().isEmpty() -> {
                showError(translate("validation_city_required"))
                false
            }

            addressType.value?.id == null || addressType.value?.id.toString().isEmpty() -> {
                showError(translate("validation_address_type_required"))
                false
            }

            else -> true
        }
    }

    /**
     * Starts empty, so isValid fails until the user types or initAddress fills it.
     */
    val addressLine1 = MutableLiveData<String?>("")
    val addressLine2 = MutableLiveData<String?>("")

    @JvmField
    val toolbarConfig = FieldValidator(
        ValidationRule.ADDRESS,
        application.getString(R.string.validation_please_enter_something)
    )
    /**
     * Starts true. If it is ever null, both builders send false.
     */
    @JvmField
    val isDefault = MutableLiveData<Boolean?>(true)
    val addressType = MutableLiveData<AddressType?>()
    @JvmField
    val city = MutableLiveData<CityModel?>()
    @JvmField
    val isLoading = MutableLiveData<Boolean?>(false)
    /**
     * This is a constant val, so every body's instruction carries this same value.
     */
    val notes = ""
    val navigate = MutableLiveData<AddressNavigate?>(AddressNavigate.NEW_ADDRESS_FROM_MANAGE_ADDRESS)

    /**
     * The two builders differ only in cityIndex and in how they read isDefault; null gives false
     * either way.
     */
    companion object {
        // Reads the form at call time. A missing city or type id is sent as the text "null", since
        // toString on null yields that; for example, city id 7 gives cityId "7". The session
        // manager is cast to SessionStore, so any other type throws ClassCastException here.
        @JvmStatic
        fun createAddressBody(model: AddAddressDetailViewModel) = CreateAddressBody(
            streetName = model.addressLine1.value,
            buildingName = model.addressLine2.value,
            cityId = model.city.value?.id.toString(),
            addressType = model.addressType.value?.id.toString(),
            instruction = model.notes,
            default = model.isDefault.value ?: false,
            latitude = model.latLng.latitude,
            longitude = model.latLng.longitude,
            customerId = (model.sessionProvider.sessionManager as SessionStore).getUserId(),
            userId = "",
            cityIndex = "",
            addressCategory = model.addressType.value?.isCustomType
        )

        // Same body as createAddressBody, but carries the selected city index
        @JvmStatic
        fun createAddressBodyWithIndex(model: AddAddressDetailViewModel) = CreateAddressBody(
            streetName = model.addressLine1.value,
            buildingName = model.addressLine2.value,
            cityId = model.city.value?.id.toString(),
            addressType = model.addressType.value?.id.toString(),
            instruction = model.notes,
            default = model.isDefault.value == true,
            latitude = model.latLng.latitude,
            longitude = model.latLng.longitude,
            customerId = (model.sessionProvider.sessionManager as SessionStore).getUserId(),
            userId = "",
            cityIndex = model.selectedCityIndex.toString(),
            addressCategory = model.addressType.value?.isCustomType,
        )
    }

    val selectedList = arrayListOf<ScreenSource>()

    /**
     * Loads the cities and the address types for the form. An existing address (addressEntityId
     * other than -1) fills the form from the user's address with that id; its type is then the
     * preselected row, otherwise the first.
     */
    suspend fun initAddress(args: AddAddressDetailArgs) {
        // Seeds line one from the args first; a matched saved address overwrites it below.
        addressLine1.value = args.addressLineOne
        // Cities load before the saved-address lookup so the city match below has a list to
        // search. If this call fails, the city match finds nothing and city stays null.
        val cityResult = sessionProvider.getAddressList()
        if (cityResult.status == ResultStatus.SUCCESS) cities = cityResult.data?.data
        else showError(cityResult.message.toString())
        // An id of -1 skips the lookup. An id that matches no saved address also leaves address
        // null, so the form keeps the args' line one.
        val address = if (args.addressEntityId == -1) null
        else addressRepository.sessionState.fetchAddressList().firstOrNull { it.addressIdEntity == args.addressEntityId }
        address?.let {
            addressLine1.value = it.addressLineOne
            addressLine2.value = it.addressLineTwo
            isDefault.value = it.isPrimary
            // Matches by comparing the id's text with the stored cityId string, so id 12 matches
            // "12". No match leaves city null.
            city.value = cities?.firstOrNull { c -> c.id.toString() == it.cityId }
        }
        val types = loadAddressTypes()
        // For a new address the predicate is always false and indexOfFirst returns -1. That case
        // and an unmatched type both fall back to row 0.
        val selected = types.indexOfFirst { address != null && it.id.toString() == address.addressTypeId }
        emitResult(AddressTypesLoaded(if (selected < 0) 0 else selected, types))
    }

    /**
     * The default and the user's own address types, then a last row that adds a new type. The
     * list is kept in addressRepository.data for the type rows' clicks.
     */
    suspend fun loadAddressTypes(): ArrayList<AddressType> {
        val result = sessionProvider.getAddressTypes()
        val types = ArrayList<AddressType>()
        // A failed call still returns a list: the error is shown and only the add-new row gets
        // added.
        if (result.status != ResultStatus.SUCCESS) showError(result.message.toString())
        // Default types come first, then custom ones. Each copy is flagged with isCustomType,
        // which the builders send as addressCategory.
        result.data?.data?.let { model ->
            types.addAll(model.defaultAddressTypes.map { it.copy(isCustomType = false) })
            types.addAll(model.customAddressTypes.map { it.copy(isCustomType = true) })
        }
        // Always the last row, with id -1. With two default types and one custom type it sits at
        // index 3.
        types.add(AddressType(id = -1L, type = LabelTranslator.translateOn("cta_add_new_address_type", ScreenSource.AddAddressDetail)))
        addressRepository.data = types
        return types
    }

    init {
        // Later screens overwrite earlier keys: the form's own labels (its screen_heading) last.
        updateScreens(
            listOf(

            ScreenSource.AddressTypeBottomSheet,
            ScreenSource.AddAddressDetail,
            ScreenSource.AddAddressDetail
        ))
    }
}
