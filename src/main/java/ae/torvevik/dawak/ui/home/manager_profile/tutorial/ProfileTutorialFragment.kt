package ae.torvevik.dawak.ui.home.manager_profile.tutorial

import ae.torvevik.dawak.arch.base.BaseFragment
import ae.torvevik.dawak.ui.auth.AuthActivity
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.navArgs
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RecyclerItemBinding
import navigation.setupStandaloneScreen
import app.tutorial.ProfileTutorialFragmentArgs
import app.tutorial.TutorialAdapter

// This is for ProfileTutorialFragment with Hilt.
@AndroidEntryPoint
class ProfileTutorialFragment : BaseFragment<RecyclerItemBinding>() {

    val viewModel: ProfileTutorialViewModel by viewModels()
    val args by navArgs<ProfileTutorialFragmentArgs>()
    var adapter: TutorialAdapter? = null

    override fun initViews() {
        // The divider is hidden whenever the screen is hosted in AuthActivity.
        if (activity is AuthActivity) {
            binding.divider.visibility = View.GONE
        }
        adapter = TutorialAdapter(viewModel)
        binding.recyclerView.adapter = adapter
        // The standalone setup runs only when the screen was not opened from the bottom navigation
        // bar.
        if (!args.fromBNavBar) setupStandaloneScreen()
    }

    override fun observeData() {
        bindViewModel(viewModel)
        // Every result redraws the whole list; no item ranges are computed.
        viewModel.result.observe(this) {
            adapter?.notifyDataSetChanged()
        }
    }
}
