package app.databinding

import ae.torvevik.dawak.ui.home.refils.history.HistoryRefillsFragment
import android.os.Bundle
import androidx.fragment.app.Fragment
import refill.RefillTab

/**
 * Builds the pages of the refills screen: one refill list per status, told its status under
 * "Status".
 */
object VisibilityBindingAdapters {
    @JvmStatic
    fun createFragment(status: RefillTab): Fragment =
        HistoryRefillsFragment().apply {
            arguments = Bundle().apply { putString("Status", status.name) }
        }
}
