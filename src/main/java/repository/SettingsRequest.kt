package repository

import app.address.AddressRepository
import app.api2.HomeApi
import app.common2.TokenStore
import home.PrescriptionItem

/**
 * What the dashboard loads with: the patient API (dashboard/v2/data), the address repository and
 * the token store, whose session preferences keep the once-per-sign-in flags. countItems is the
 * one list of dashboard counters; every load refills it in place.
 */
class SettingsRequest(
    val api: HomeApi,
    val addressRepository: AddressRepository,
    val prefs: TokenStore
) {
    val countItems = ArrayList<PrescriptionItem>()
}
