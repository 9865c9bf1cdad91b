/*
 * Hosts Compose content inside a Fragment. onCreateView returns a ComposeView that shows
 * SampleContent, and the view model is created lazily for this fragment alone.
 */
package ae.torvevik.dawak.ui.sample

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SampleComposeFragment : Hilt_SampleComposeFragment() {
    val viewModel: SampleComposeViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view is destroyed rather than the
            // fragment itself, so a recreated view composes afresh.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { SampleContent() }
        }
    }
}
