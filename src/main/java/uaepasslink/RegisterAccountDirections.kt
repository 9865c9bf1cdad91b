package uaepasslink

import ae.torvevik.dawak.R
import ae.torvevik.dawak.model.model_classes.BelmeTraUserData
import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Opens the registration of a new account from the BelmeTra profile. The profile travels under "belmeTraData".
 */
data class RegisterAccountDirections(val belmeTraData: BelmeTraUserData?) : NavDirections {
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putParcelable("belmeTraData", belmeTraData)
        return result
    }

    override fun getActionId(): Int = R.id.registerBelmeTraFragment
}
