/*
 * Hosts a tokenized payment screen. It reads the configuration from its arguments, sends a request
 * through a fragment-scoped view model, and turns that model's LiveData results into base-fragment
 * callbacks. In onCreateView the device info is set and the observers are registered before the
 * request is built and sent. The progress bar is bound later, in onViewCreated.
 */
package com.payment.paymentsdk.tokenizationpayment.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.payment.paymentsdk.R
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.sharedclasses.base.BasePaymentFragment
import com.payment.paymentsdk.sharedclasses.utils.Encryptor
import com.payment.paymentsdk.tokenizationpayment.model.repo.TokenizationRepository
import com.payment.paymentsdk.tokenizationpayment.viewmodel.TokenizationViewModel

/**
 * Tokenization Fragment
 */
class TokenizationFragment : BasePaymentFragment() {

    /**
     * Companion object for creating the [TokenizationFragment]
     *
     */
    companion object {
        /**
         * New instance
         *
         * @param ptConfig -- PaymentSdkConfigurationDetails object containing the payment configuration
         */
        fun newInstance(ptConfig: PaymentSdkConfigurationDetails) =
            TokenizationFragment().apply {
                // This key must match the one read back in configDetailsLazy.
                arguments = Bundle().apply { putParcelable("ptConfig", ptConfig) }
            }

    }

    /**
     * Progress bar
     */
    private lateinit var progressBar: ProgressBar

    private val configDetailsLazy: Lazy<PaymentSdkConfigurationDetails?> = lazy {
        // The arguments are read once, on first access. The result is null if "ptConfig" is
        // absent, and onCreateView then fails on its force-unwrap.
        requireArguments().getParcelable<PaymentSdkConfigurationDetails>("ptConfig")
    }
    private val viewModelLazy = viewModels<TokenizationViewModel> {
        // Whatever modelClass is asked for, this factory always returns a TokenizationViewModel
        // with a new repository and Encryptor.
        object : ViewModelProvider.Factory {
            /**
             * The cast is needed because create is generic in T.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                TokenizationViewModel(TokenizationRepository(Encryptor())) as T
        }
    }

    /**
     * Get config details
     */
    private fun getConfigDetails() = configDetailsLazy.value


    /**
     * Get view model
     */
    private fun getViewModel() = viewModelLazy.value


    /**
     * Observe view model
     *
     */
    private fun observeViewModel() {
        // Null emissions are ignored, so only a real response reaches the callback.
        getViewModel().transactionResponse.observe(viewLifecycleOwner, Observer {
            if (it != null) returnTransactionResponse(it)
        })

        getViewModel().errorResponse.observe(viewLifecycleOwner, Observer {
            if (it != null) returnErrorResponse(it)
        })
        // Any emission cancels, including null, because the value is never read.
        getViewModel().cancelResponse.observe(viewLifecycleOwner, Observer { returnCancel() })
        getViewModel().inProgress.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // The bar is raised above sibling views before it is shown, and it is hidden with
                // GONE so it takes no space.
                if (it) progressBar.bringToFront()
                // progressBar is lateinit, but LiveData delivers only once the view lifecycle is
                // started, which is after onViewCreated has assigned it.
                progressBar.visibility = if (it) View.VISIBLE else View.GONE
            }
        })
        // A null error message is passed on as an empty string.
        getViewModel().validationError.observe(viewLifecycleOwner, Observer { returnValidationError(it.orEmpty()) })
        // Only a true value cancels, and false is ignored.
        getViewModel().returnCancel.observe(viewLifecycleOwner, Observer { if (it) returnCancel() })
    }

    /**
     * On create view
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val layout = R.layout.fragment_sam_pay
        val view = inflater.inflate(layout, container, false)

        getViewModel().setDeviceInfo(deviceInfo = getUtils().buildDeviceInfo())
        observeViewModel()
        // The force-unwrap throws if the fragment was not created through newInstance.
        val request = getViewModel().buildRequest(
            configDetails = getConfigDetails()!!
        )
        // Sent only on the first view creation; a recreated view keeps observing the same request.
        if (savedInstanceState == null) getViewModel().setRequest(request = request)
        return view
    }

    /**
     * On view created
     *
     * @param view
     * @param savedInstanceState
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This assigns the lateinit bar that the inProgress observer uses.
        progressBar = view.findViewById(R.id.progress_bar)
    }

    private fun addFragment(f: Fragment) {
        with(requireActivity().supportFragmentManager.beginTransaction()) {
            addToBackStack(null)
            add(android.R.id.content, f, "")
            commit()
        }
    }
}
