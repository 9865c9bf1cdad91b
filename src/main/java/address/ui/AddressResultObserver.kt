/*
 * Function object for fragment results delivered to AddAddressDetailFragment. The kind fixed at
 * construction decides how the result Bundle is applied to the fragment's view model; the key
 * argument is never read.
 */
package address.ui

import ae.torvevik.dawak.ui.address.fragments.AddAddressDetailFragment
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.address.coroutines.ReloadCityListCoroutine
import kotlinx.coroutines.launch

class AddressResultObserver(
    val fragment: AddAddressDetailFragment,
    private val kind: Int
) : (String, Bundle) -> Unit {
    override fun invoke(key: String, result: Bundle) {
        when (kind) {
            // kind 0 receives the picked address type, any other kind the picked city
            0 -> {
                fragment.viewModel.addressType.value = result.getParcelable("type")
                // The reload coroutine is launched only when the result carries "added" = true; a
                // missing flag counts as false. It runs in the view model's scope, so it is
                // cancelled when the view model is cleared.
                if (result.getBoolean("added", false))
                    fragment.viewModel.viewModelScope.launch(
                        block = ReloadCityListCoroutine(fragment.viewModel)
                    )
            }
            else -> fragment.viewModel.city.value = result.getParcelable("city")
        }
    }

}
