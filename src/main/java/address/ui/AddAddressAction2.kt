package address.ui

import ae.torvevik.dawak.R
import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions back to the select-address sheet after an address was added from it: the sheet
 * reloads its list (refresh_list, as SelectAddressSheetArgs reads it).
 */
data class AddAddressAction2(val addressAdded: Boolean) : NavDirections {
    override fun getActionId(): Int = R.id.selectAddressSheet

    override fun getArguments(): Bundle = Bundle().apply { putBoolean("refresh_list", addressAdded) }
}
