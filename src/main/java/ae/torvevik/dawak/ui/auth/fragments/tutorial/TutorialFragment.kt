package ae.torvevik.dawak.ui.auth.fragments.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.viewpager2.widget.ViewPager2
import app.databinding.TutorialBinding
import app.profile.ItemAdapter
import app.ui.callbacks.CancelUiCreator as EventHandler
import app.ui.signin.FunctionObserverAdapter
import app.ui.state.BaseViewModel
import app.ui2.LabelTranslator
import utils.disableSS
import dagger.hilt.android.AndroidEntryPoint

/**
 * A fragment responsible for displaying the app's tutorial screens.
 * It includes a ViewPager that swipes across tutorial items.
 */
@AndroidEntryPoint
class TutorialFragment : Hilt_TutorialFragment<TutorialBinding>() {

    /**
     * The ViewModel responsible for managing the tutorial's state and data.
     */
    val viewModel: TutorialViewModel by viewModels()
    /**
     * Assigned only in onResume. Reading it before the first resume throws.
     */
    private lateinit var viewPagerAdapter: ItemAdapter


    override fun initViews() {

    }

    override fun initObservers() {
        observeViewModel()

    }

    /**
     * Maps a raw page index to the actual index based on layout direction.
     * In RTL languages (like Arabic), this reverses the position to match the displayed order.
     *
     * @param position The raw page index in left-to-right order.
     */
    fun mapPosition(position: Int?): Int {
        // A null position is treated as the first page.
        val pos = position ?: 0
        // Only the exact code "ar" reverses. With 4 tutorials, page 0 maps to 3 and page 3 maps to
        // 0. With no tutorials the result is negative.
        return if (LabelTranslator.language == "ar") viewModel.tutorials.size - pos - 1 else pos
    }

    /**
     * Retrieves the current [TutorialViewModel].
     */
    val viewModel1: TutorialViewModel
        get() = viewModel


    /**
     * Observes [TutorialViewModel.result] and handles the [BaseViewModel.Screen.Dismiss]
     * navigation command to close the screen.
     */
    fun observeViewModel() {
        bindViewModel(
            viewModel = viewModel1,
        )
        // The pages, SKIP / NEXT / PREVIOUS (CancelUiCreator case 26); registered first, as each
        // result goes to one observer.
        viewModel1.result.observe(viewLifecycleOwner, FunctionObserverAdapter(26, EventHandler(this, 26)))
        // Uses viewLifecycleOwner, so the observer is removed when the view is destroyed.
        viewModel1.result.observe(viewLifecycleOwner) {
            // Only Dismiss closes the screen, by popping the back stack.
            if (it?.getContentIfNotHandled() == BaseViewModel.Screen.Dismiss) {
                Navigation.findNavController(requireView()).popBackStack()
            }
        }

    }
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstance: Bundle?,
        ): View {
            // layout resource of the tutorial screen
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(requireContext()), 2131558569, null, false
            )
            binding.root.disableSS(requireActivity())
            rootView = binding.getRoot()
            observeViewModel()

            return rootView!!
        }

        override fun onResume() {
            super.onResume()
            binding.apply {
                viewModel = viewModel1
                lifecycleOwner = this@TutorialFragment
                // Every resume restarts the tutorial at the first page.
                viewModel1.currentPage.value = 0
                // A new adapter is built on each resume from the activity and the shared view
                // model.
                viewPagerAdapter = ItemAdapter(
                    requireActivity(),
                    viewModel1
                )
                pager.adapter = viewPagerAdapter
                pager.currentItem = 0
                viewPagerAdapter.notifyDataSetChanged()
                pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Stores the direction-mapped index, not the raw pager position.
                        viewModel1.currentPage.value = mapPosition(position)
                    }
                })
            }

        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

        }

    /** The pager's adapter, null before the first resume builds it (which refreshes it itself). */
    fun getViewPagerAdapter(): ItemAdapter? = if (::viewPagerAdapter.isInitialized) viewPagerAdapter else null
}
