package com.payment.paymentsdk.d3s.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.payment.paymentsdk.d3s.viewmodel.QueryViewModel
import com.payment.paymentsdk.sharedclasses.interfaces.ActivityReturnResult

/**
 * Shows the gateway's redirect page (3-D Secure, or an alternative method's own page). When the
 * page sends the payer on to the return address, the transaction is queried and its outcome goes
 * back to the host activity.
 */
class D3sFragment : Fragment() {

    private val viewModel: QueryViewModel by viewModels()
    private var queried = false

    companion object {
        /**
         * isApm is true for an alternative payment method's page, which also needs DOM storage.
         */
        fun newInstance(
            profileId: String?,
            redirectUrl: String?,
            returnUrl: String?,
            transactionRef: String?,
            isApm: Boolean = false,
        ) = D3sFragment().apply {
            arguments = Bundle().apply {
                putString("profileId", profileId)
                putString("redirectUrl", redirectUrl)
                putString("returnUrl", returnUrl)
                putString("transactionRef", transactionRef)
                putBoolean("isApm", isApm)
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val returnUrl = args.getString("returnUrl")
        val webView = WebView(requireContext())
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = args.getBoolean("isApm")
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                if (returnUrl != null && url.startsWith(returnUrl)) {
                    queryOutcome()
                    return true
                }
                return false
            }
        }
        args.getString("redirectUrl")?.let { webView.loadUrl(it) }
        observeViewModel()
        return webView
    }

    /** Queries once, however often the return address is reached. */
    private fun queryOutcome() {
        if (queried) return
        queried = true
        val args = requireArguments()
        viewModel.startQuery(args.getString("transactionRef").orEmpty(), args.getString("profileId"))
    }

    private fun observeViewModel() {
        val host = requireActivity() as ActivityReturnResult
        viewModel.dialogState().observe(viewLifecycleOwner) { host.returnPaymentFinishedToTheCaller(it) }
        viewModel.addressListState().observe(viewLifecycleOwner) { host.returnErrorToTheCaller(it) }
    }
}
