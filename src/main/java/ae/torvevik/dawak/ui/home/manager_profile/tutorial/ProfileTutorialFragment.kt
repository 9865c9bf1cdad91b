/*
 * Lists tutorial videos through a TutorialAdapter built over the view model. It hides binding.view
 * when the host is AuthActivity, and it hides the bottom navigation unless the nav args say the
 * screen was opened from it. Each result from the view model refreshes the whole adapter before
 * UiStateObserver handles it.
 */
package ae.torvevik.dawak.ui.home.manager_profile.tutorial

import ae.torvevik.dawak.arch.base.BaseFragment
import ae.torvevik.dawak.ui.auth.AuthActivity
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RecyclerItemBinding
import bindings.setBottomNavVisibility
import app.tutorial.ProfileTutorialFragmentArgs
import app.tutorial.TutorialAdapter

// This is for ProfileTutorialFragment with Hilt.
@AndroidEntryPoint
class ProfileTutorialFragment : Hilt_ProfileTutorialFragment<RecyclerItemBinding>() {

    val viewModel: ProfileTutorialViewModel by viewModels()
    val args by navArgs<ProfileTutorialFragmentArgs>()
    var adapter: TutorialAdapter? = null

    override fun initViews() {
        if (activity is AuthActivity) {
            binding.view.visibility = View.GONE
        }
        adapter = TutorialAdapter(viewModel)
        binding.rvOptions.adapter = adapter
        // When fromBNavBar is true, the bottom navigation's visibility is left as it is.
        if (!args.fromBNavBar) setBottomNavVisibility(isVisible = false)
    }

    override fun initObservers() {
        bindTitle(viewModel)
        viewModel.result.observe(this) {
            // A full refresh, since the result carries no per-row change information. If the
            // adapter has not been created yet, this step is skipped.
            adapter?.notifyDataSetChanged()
            app.callbacks.UiStateObserver(this, 15).invoke(it)
        }
    }
}
