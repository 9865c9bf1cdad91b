/*
 * Shows a static retry-transaction screen whose only behaviour is the navigation icon, which pops
 * the back stack; it observes nothing.
 */
package ae.torvevik.dawak.ui.home.home_fragment.retry_payment

import androidx.navigation.fragment.findNavController
import databinding.FragmentRetryTransactionBinding
import databinding.ivNavigation

class RetryTransactionFragment : Hilt_RetryTransactionFragment<FragmentRetryTransactionBinding>() {
    override fun initViews() {
        binding.lifecycleOwner = this

        binding.ivNavigation.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun initObservers() {}
}
