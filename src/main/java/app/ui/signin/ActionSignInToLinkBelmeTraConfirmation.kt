/*
 * Navigation action from the sign-in screen to the link confirmation screen that carries one
 * BelmeTraUserData; the navigation component takes the destination from getActionId and the
 * arguments from getArguments.
 */
package app.ui.signin

import ae.torvevik.dawak.R
import ae.torvevik.dawak.model.model_classes.BelmeTraUserData
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionSignInToLinkBelmeTraConfirmation(val belmeTraData: BelmeTraUserData) :
        NavDirections {
    override fun getArguments(): Bundle
            {
                val result = Bundle()
                // Parcelable is checked first, so a type implementing both interfaces is stored as
                // a Parcelable. A new Bundle is built on each read, always under the key
                // "belmeTraData".
                if (Parcelable::class.java.isAssignableFrom(BelmeTraUserData::class.java)) {
                    result.putParcelable("belmeTraData", this.belmeTraData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BelmeTraUserData::class.java)) {
                    result.putSerializable("belmeTraData", this.belmeTraData as Serializable)
                } else {
                    // The check is on the declared class, not on the instance, so if the type is
                    // neither kind this throws on every call, not just for some values.
                    throw UnsupportedOperationException(BelmeTraUserData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }

    /**
     * This id must name an action of the sign-in fragment in the navigation graph.
     */
    override fun getActionId(): Int
            = R.id.action_signInFragment_to_linkBelmeTraConfirmationFragment

    override fun toString(): String = "ActionSignInToLinkBelmeTraConfirmationFragment(belmeTraData=${this.belmeTraData})"
}
