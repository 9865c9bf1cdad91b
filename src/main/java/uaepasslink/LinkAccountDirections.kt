package uaepasslink

import ae.torvevik.dawak.R
import ae.torvevik.dawak.model.model_classes.BelmeTraUserData
import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Opens the password screen that links the BelmeTra profile to an existing account. The profile travels under "belmeTraData".
 */
data class LinkAccountDirections(val belmeTraData: BelmeTraUserData?) : NavDirections {
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putParcelable("belmeTraData", belmeTraData)
        return result
    }

    override fun getActionId(): Int = R.id.belmeTraLinkPasswordFragment
}
