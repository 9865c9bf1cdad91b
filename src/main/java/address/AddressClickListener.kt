/*
 * Turns a tap on an address row into a call to one of the adapter's three callbacks, chosen by the
 * action code the adapter gave it: 0 edits with the address id and coordinates, 1 deletes and any
 * other value is a plain click.
 */
package address

import ae.torvevik.dawak.model.schema.profile.AddressModel
import android.view.View
import com.google.android.gms.maps.model.LatLng

class AddressClickListener(
    val adapter: AddressAdapter,
    val address: AddressModel,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Cast at tap time, so a callback of another type fails only here.
                val onEdit = adapter.primary as (Int?, LatLng?) -> Unit
                onEdit(address.addressIdEntity, address.latLong)
            }

            1 -> {
                val onDelete = adapter.secondary as (AddressModel) -> Unit
                onDelete(address)
            }

            else -> {
                val onClick = adapter.tertiary as (AddressModel) -> Unit
                onClick(address)
            }
        }
    }
}
