/*
 * Shows a policy page: the URL passed as PRIVACY_POLICY loads into the web view, and
 * PP_TL_HEADING, if given, replaces the title text. The view model's result is observed for the
 * fragment's lifetime.
 */
package ae.torvevik.dawak.ui.auth.fragments.signup

import androidx.fragment.app.viewModels
import callbacks.ObserverCallback
import app.databinding.PrivacyPolicyBaseBinding

class PrivacyPolicyFragment : Hilt_PrivacyPolicyFragment<PrivacyPolicyBaseBinding>() {

    private val viewModel: PrivacyPolicyViewModel by viewModels()

    override fun initViews() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        val args = arguments
        if (args != null) {
            // A missing or empty value is skipped, leaving the web view unloaded and the title as
            // laid out.
            args.getString("PRIVACY_POLICY")?.let {
                if (it.isNotEmpty()) {
                    binding.policyWebView.loadUrl(it)
                }
            }
        }
        val args2 = arguments
        if (args2 != null) {
            args2.getString("PP_TL_HEADING")?.let {
                if (it.isNotEmpty()) {
                    binding.titleView.text = it
                }
            }
        }
    }

    override fun initObservers() {
        bindTitle(viewModel)
        viewModel.result.observe(
            this,
            ObserverCallback(1)
        )
    }
}
