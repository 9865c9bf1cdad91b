/*
 * Lets the user choose to pay for a delivery order by cash, card or Samsung Pay and hands payment
 * to DeliveryDetailViewModel. The choice lives in the view model's paymentMode: the three cards
 * mirror it and write it on click, and Samsung Pay can be chosen only after the status check
 * reports READY_TO_USE. View model results go to DeliveryDetailObserver; if the device is offline
 * when one arrives, awaitingNetwork is set and the payment resumes later from the connectivity
 * listener or from onResume. The listener is registered with NetworkMonitor from onCreate to
 * onDestroy, and the network callback from onStart to onStop. The public getters share this state
 * with the helpers in app.delivery.
 */
package ae.torvevik.dawak.ui.home.home_fragment.delivery_detail

import ae.torvevik.dawak.R
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DeliveryDetailBinding
import app.deeplink.PaymentMethod
import app.delivery.DeliveryDetailObserver
import extensions.bindText
import network.NetworkMonitor
import paymentmodel.SamsungPayStatus
import samsungpay.SamsungPayViewModel

@AndroidEntryPoint
class DeliveryDetailFragment : Hilt_DeliveryDetailFragment<DeliveryDetailBinding>() {

    private val viewModel: DeliveryDetailViewModel by viewModels()
    /**
     * Built with the activity on first use, which is the status check in onViewCreated.
     */
    private val samsungPayViewModel: SamsungPayViewModel by lazy { SamsungPayViewModel(requireActivity()) }
    /**
     * Stays NOT_SUPPORTED until the first check answers, so a tap on the Samsung Pay card before
     * then only marks a recheck.
     */
    private var samsungPayStatus: SamsungPayStatus = SamsungPayStatus.NOT_SUPPORTED
    private val networkMonitor by lazy { NetworkMonitor(requireContext()) }
    private var awaitingNetwork: Boolean = false
    /**
     * Set when Samsung Pay is tapped while not ready; onResume clears it and checks the status
     * again.
     */
    private var samsungPayPending = false

    /** The screen's state for the listeners and tasks of app.delivery. */
    val samsungPayState: SamsungPayStatus
        get() = samsungPayStatus
    val samsungPayHelper: SamsungPayViewModel
        get() = samsungPayViewModel
    var samsungPayRecheck: Boolean
        get() = samsungPayPending
        set(value) {
            samsungPayPending = value
        }

    /** The screen's view model, for the payment listeners that report to it. */
    val deliveryViewModel: DeliveryDetailViewModel
        get() = viewModel

    /** Whether a payment result came while offline and waits for the network to resume. */
    val isAwaitingNetwork: Boolean
        get() = awaitingNetwork

    /** The payment method a payment waiting for the network resumes with. */
    val pendingPaymentMethod: PaymentMethod?
        get() = paymentMethod

    /** Stops waiting for the network to resume a payment, as when the user cancels it. */
    fun clearAwaitingNetwork() {
        awaitingNetwork = false
    }

    /** Set once a card or Samsung Pay payment has been started from this screen. */
    var paymentStarted: Boolean = false

    /**
     * Called on every connectivity change, but acts only when connected while a payment waits. The
     * method is read from paymentMode at that moment, and the flag is cleared before resuming so a
     * later connected event does not resume a second time.
     */
    val connectivityListener: (Boolean) -> Unit = { isConnected ->
        if (isConnected && awaitingNetwork) {
            paymentMethod = viewModel.paymentMode.value
            awaitingNetwork = false
            viewModel.resumePayment(paymentMethod)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here rather than in onCreate because it touches binding.thirdCard.
        checkSamsungPayStatus()
    }

    /**
     * The CARD default is overwritten from paymentMode before each resume, in the listener and in
     * onResume.
     */
    private var paymentMethod: PaymentMethod? = PaymentMethod.CARD
    override fun initViews() {

        binding.viewModel = viewModel
        binding.lifecycleOwner = this




        // CASH selects the second card, SAMSUNG_PAY the third, and anything else, including CARD
        // or null, the first. The view model starts at CASH, so the second card is selected at
        // first.
        viewModel.paymentMode.observe(viewLifecycleOwner) { mode ->
            when (mode) {
                PaymentMethod.CASH -> {
                    binding.secondCard.root.isSelected = true
                    binding.firstCard.root.isSelected = false
                    binding.thirdCard.root.isSelected = false
                }

                PaymentMethod.SAMSUNG_PAY -> {
                    binding.secondCard.root.isSelected = false
                    binding.firstCard.root.isSelected = false
                    binding.thirdCard.root.isSelected = true
                }

                else -> {
                    binding.firstCard.root.isSelected = true
                    binding.secondCard.root.isSelected = false
                    binding.thirdCard.root.isSelected = false
                }
            }
        }

        binding.secondCard.label.text = viewModel.translate("by_cash_heading")
        binding.firstCard.label.text = viewModel.translate("by_credit_card")
        binding.secondCard.subtitle.visibility = View.VISIBLE
        binding.secondCard.subtitle.text = viewModel.translate("by_cash_subheading")
        // A fixed brand label, unlike the translated labels of the other two cards.
        binding.thirdCard.label.text = "SAMSUNG Pay"

        binding.firstCard.icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.card))
        binding.thirdCard.icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.samsung_pay))

        binding.secondCard.setOnClickListener { viewModel.paymentMode.value = PaymentMethod.CASH }
        binding.firstCard.setOnClickListener { viewModel.paymentMode.value = PaymentMethod.CARD }
        binding.thirdCard.setOnClickListener {
            if (samsungPayStatus == SamsungPayStatus.READY_TO_USE) {
                viewModel.paymentMode.value = PaymentMethod.SAMSUNG_PAY
            } else {
                // The status is checked again when the screen comes back
                samsungPayPending = true
            }
        }

        // Re-evaluates all of the layout's binding expressions whenever the address changes.
        viewModel.deliveryAddress.observe(viewLifecycleOwner) { binding.invalidateAll() }
        bindText(binding.infoV, viewModel.translate("delivery_time_instructions"))
    }

    override fun initObservers() {
        bindScreenTitle(viewModel, "")
        viewModel.result.observe(viewLifecycleOwner) {
            // Online state is checked when the result comes, before the observer handles it; the
            // flag is then read by onResume and by the connectivity listener.
            if (!networkMonitor.isNetworkConnected()) awaitingNetwork = true
            DeliveryDetailObserver(this, 2).invoke(it)
        }
        // The chosen method shows its place-order button; the address brings the total and the
        // buttons' actions.
        viewModel.paymentMode.observe(viewLifecycleOwner, DeliveryDetailObserver(this, 0)::invoke)
        viewModel.deliveryAddress.observe(viewLifecycleOwner, DeliveryDetailObserver(this, 1)::invoke)
    }

    private fun checkSamsungPayStatus() {
        val loader = binding.thirdCard.loader!!
        // The loader covers the Samsung Pay card until the status callback hides it.
        loader.isVisible = true
        samsungPayViewModel.checkSamsungPayStatus { status ->
            samsungPayStatus = status
            loader.isVisible = false
            // Any status other than READY_TO_USE hides the Samsung Pay card entirely.
            binding.thirdCard.root.isVisible = status == SamsungPayStatus.READY_TO_USE
        }
    }

    /**
     * The listener is kept from onCreate to onDestroy. The network callback follows onStart,
     * onStop and onDestroy instead.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initialize starts loading the order only when the bundle holds PRESCRIPTION_ID.
        arguments?.let { viewModel.initialize(it) }
        networkMonitor.registerListener(connectivityListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback is also unregistered in onStop; the listener is removed only here.
        networkMonitor.unregisterNetworkCallback()
        networkMonitor.removeListener(connectivityListener)
    }

    override fun onStop() {
        super.onStop()
        networkMonitor.unregisterNetworkCallback()
    }

    override fun onResume() {
        super.onResume()
        if (samsungPayPending) {
            samsungPayPending = false
            checkSamsungPayStatus()
        }
        // Example: a result comes while offline, so the flag is set. If the user returns still
        // offline, a loader and a toast show and the flag stays set, leaving the listener to
        // resume once connected. If the user returns online, the flag is cleared and the payment
        // resumes at once.
        if (awaitingNetwork) {
            paymentMethod = viewModel.paymentMode.value
            val isConnected = networkMonitor.isNetworkConnected()
            if (isConnected) {
                awaitingNetwork = false
                viewModel.resumePayment(paymentMethod)
            } else {
                showLoader("")
                showToast("Please wait, waiting for network.")
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so network changes are tracked only while the
        // screen is started.
        networkMonitor.registerNetworkCallback()
    }
}
