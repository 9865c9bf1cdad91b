/*
 * Builds one gateway request from the configuration and Samsung Pay credential in the fragment's
 * arguments and sends it while the progress layout shows. The result is routed by kind: a verdict
 * or an error body goes back through the base fragment's return methods, and a redirect opens
 * D3sFragment so the payer can finish 3-D Secure.
 */
package com.payment.paymentsdk.samsungpay.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.payment.paymentsdk.R
import com.payment.paymentsdk.d3s.view.D3sFragment
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.samsungpay.model.SamsungPayRequestBuilder
import com.payment.paymentsdk.sharedclasses.base.BasePaymentFragment
import com.payment.paymentsdk.sharedclasses.base.TransactionApiClient
import com.payment.paymentsdk.sharedclasses.model.TransactionResult
import com.payment.paymentsdk.sharedclasses.model.response.ErrorResponseBody
import com.payment.paymentsdk.sharedclasses.utils.Encryptor
import kotlinx.coroutines.launch

/**
 * Sends the Samsung Pay credential to the gateway while a progress screen shows, and hands the
 * verdict back to the host activity.
 */
class SamsungPayFragment : BasePaymentFragment() {

    companion object {
        /**
         * Create the fragment only through this method: onCreateView reads "ptConfig" with !! and
         * throws when it is absent, while a missing token reaches the builder as null.
         */
        fun newInstance(ptConfig: PaymentSdkConfigurationDetails, samsungToken: String) = SamsungPayFragment().apply {
            arguments = Bundle().apply {
                putParcelable("ptConfig", ptConfig)
                putString("samsungToken", samsungToken)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_sam_pay, container, false)
        val config = requireArguments().getParcelable<PaymentSdkConfigurationDetails>("ptConfig")!!
        val body = SamsungPayRequestBuilder(config)
            .setSamPayToken(requireArguments().getString("samsungToken"))
            .setDeviceInfo(getUtils().buildDeviceInfo())
            .build()
        val client = object : TransactionApiClient(Encryptor()) {}
        // The request runs in the view's lifecycle scope, so the coroutine is cancelled if the
        // view is destroyed before the gateway answers.
        viewLifecycleOwner.lifecycleScope.launch {
            when (val result = client.sendTransaction(body)) {
                is TransactionResult.Completed -> returnTransactionResponse(result.data)
                is TransactionResult.Redirect -> requireActivity().supportFragmentManager.commit {
                    // The 3-D Secure page is added over the activity's content without a back
                    // stack entry, and this fragment stays beneath it.
                    add(android.R.id.content, D3sFragment.newInstance(config.profileId, result.data.redirectUrl, result.data.returnX, result.data.tranRef))
                }
                is TransactionResult.Error -> returnErrorResponse(result.message)
                // "-1" marks a failure found on the device, since the gateway sent no code.
                TransactionResult.NetworkFailure -> returnErrorResponse(ErrorResponseBody("-1", getString(R.string.payment_sdk_error_network)))
                TransactionResult.UnknownFailure -> returnErrorResponse(ErrorResponseBody("-1", getString(R.string.payment_sdk_error_generic)))
            }
        }
        return view
    }
}
