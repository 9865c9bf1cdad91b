/*
 * Runs one alternative-payment transaction on screen. On the first view creation it builds a
 * request from the configuration in its arguments and has the view model send it. It then routes
 * each answer it observes: results go back through the base fragment, a redirect is stored in
 * resultData so its observer opens a D3sFragment, and failures become toasts. Create the fragment
 * with newInstance, because onCreateView dereferences the configuration with !! and would throw
 * without it.
 */
package com.payment.paymentsdk.apms.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import com.payment.paymentsdk.R
import com.payment.paymentsdk.apms.model.repo.ApmsRepository
import com.payment.paymentsdk.apms.viewmodel.ApmsViewModel
import com.payment.paymentsdk.apms.viewmodel.factory.ApmsViewModelFactory
import com.payment.paymentsdk.d3s.view.D3sFragment
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.sharedclasses.base.BasePaymentFragment
import com.payment.paymentsdk.sharedclasses.model.TransactionResult
import com.payment.paymentsdk.sharedclasses.model.response.ErrorResponseBody
import com.payment.paymentsdk.sharedclasses.model.response.TransactionResponseBody
import com.payment.paymentsdk.sharedclasses.utils.Encryptor

class ApmsFragment : BasePaymentFragment() {
    /**
     * Read once, on first use. It must use the same "ptConfig" key that newInstance writes, or it
     * yields null.
     */
    private val configLazy: Lazy<PaymentSdkConfigurationDetails?> = lazy {
        arguments?.getParcelable<PaymentSdkConfigurationDetails>("ptConfig")
    }
    val configDetails get() = configLazy.value
    /**
     * Scoped to this fragment and built once with a new repository and Encryptor, so the view
     * model and its LiveData outlive any single view.
     */
    private val viewModelLazy: Lazy<ApmsViewModel> = viewModels {
        ApmsViewModelFactory(ApmsRepository(Encryptor()))
    }
    private val viewModel get() = viewModelLazy.value
    /**
     * Guards only this instance. After the fragment is recreated, the non-null savedInstanceState
     * blocks resubmission instead.
     */
    private var paymentSubmitted = false

    companion object Factory {
        fun newInstance(ptConfig: PaymentSdkConfigurationDetails): ApmsFragment {
            return ApmsFragment().apply {
                arguments = Bundle().apply{
                    putParcelable("ptConfig", ptConfig)
                }
            }
        }
    }

    /**
     * Uses the activity's fragment manager with an empty tag, so the page sits over the whole
     * content area rather than inside this fragment.
     */
    fun attachFragment(fragment: Fragment) = requireActivity().supportFragmentManager.commit {
        add(android.R.id.content, fragment, "")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_sam_pay, container, false)
        // Must run before buildRequestBody, which reads deviceInfo into the request.
        viewModel.deviceInfo = getUtils().buildDeviceInfo()
        observeViewModel(view!!)
        // Sent only on the first view creation; a recreated view keeps observing the same request.
        if (savedInstanceState == null && !paymentSubmitted) {
            paymentSubmitted = true
            viewModel.submitPayment(viewModel.buildRequestBody(configDetails!!))
        }
        return view
    }

    private fun observeViewModel(view: View) {
        // A true loading flag shows the whole root view, while false or null hides it.
        viewModel.messages.observe(viewLifecycleOwner) { isLoading ->
            view.visibility = if (isLoading == true) View.VISIBLE else View.GONE
        }
        // Both stateData and cardData pass through the same dispatcher, so each of them may carry
        // any of its handled types.
        viewModel.stateData.observe(viewLifecycleOwner) { response ->
            onTransactionResult(response)
        }
        // resultData is filled only by the Redirect branch of onTransactionResult.
        viewModel.resultData.observe(viewLifecycleOwner) { redirect ->
            attachFragment(createRedirectFragment(redirect, configDetails))
        }
        viewModel.cardData.observe(viewLifecycleOwner) { response ->
            onTransactionResult(response)
        }
        viewModel.errorData.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message.toString(), Toast.LENGTH_SHORT).show()
        }
        viewModel.paymentData.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * A final verdict or error goes back to the host activity, a redirect opens the method's page
     * (resultData), and a lost connection or unreadable answer shows a toast (paymentData,
     * errorData). An error body from an error result is passed on as it is.
     */
    private fun onTransactionResult(result: Any?) {
        when (result) {
            is TransactionResult.Completed -> returnTransactionResponse(result.data)
            is TransactionResult.Redirect -> viewModel.resultData.value = result.data
            is TransactionResult.Error -> returnErrorResponse(result.message)
            TransactionResult.NetworkFailure -> viewModel.paymentData.value = getString(R.string.payment_sdk_error_network)
            TransactionResult.UnknownFailure -> viewModel.errorData.value = getString(R.string.payment_sdk_error_generic)
            is TransactionResponseBody -> returnTransactionResponse(result)
            is ErrorResponseBody -> returnErrorResponse(result)
        }
    }

    /** The method's own page, opened at the redirect of the gateway's answer. */
    private fun createRedirectFragment(redirect: Any, config: PaymentSdkConfigurationDetails?): Fragment {
        // resultData is typed Any, so this cast assumes a TransactionResponseBody was stored there
        // and throws otherwise.
        val txn = redirect as TransactionResponseBody
        // The profile id is null if no configuration was passed.
        return D3sFragment.newInstance(config?.profileId, txn.redirectUrl, txn.returnX, txn.tranRef, true)
    }
}
