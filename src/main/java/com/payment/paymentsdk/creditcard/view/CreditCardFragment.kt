/*
 * Builds the card form in code, checks the typed card locally and hands a valid one to
 * CreditCardViewModel.pay. The view model's LiveData are observed in onViewCreated and routed to
 * the helper lambdas that report success, redirect, gateway error or failure. The country pickers
 * answer through child-fragment results under "kb" and "ks", the same keys showKeyboard uses. The
 * EditText fields and address sections are lateinit and assigned in onCreateView, so onPayClicked
 * and resetForm must only run after the view exists.
 */
package com.payment.paymentsdk.creditcard.view

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.payment.lambdas.CreditCardActionLambda
import app.payment.lambdas.CreditCardResultLambda
import app.payment.lambdas.GenericErrorLambda
import app.payment.lambdas.NetworkErrorLambda
import app.payment.lambdas.ProgressButtonLambda
import app.payment.lambdas.TransactionRedirectLambda
import app.payment.lambdas.ViewModelFactoryLambda
import com.payment.paymentsdk.R
import com.payment.paymentsdk.creditcard.view.customs.ExpandableBillingInfo
import com.payment.paymentsdk.creditcard.view.customs.ExpandableShippingInfo
import com.payment.paymentsdk.creditcard.viewmodel.CreditCardViewModel
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.sharedclasses.base.BasePaymentFragment
import com.payment.paymentsdk.sharedclasses.model.request.CardDetails
import com.payment.paymentsdk.sharedclasses.model.response.ErrorResponseBody
import com.payment.paymentsdk.sharedclasses.model.response.TransactionResponseBody
import java.util.Locale

/**
 * The card form: card number, expiry (MM/YY), CVV and holder name, the billing and shipping
 * sections when the configuration asks for them, and the pay button. The gateway's verdict goes
 * back to the host activity; a redirect opens the 3-D Secure page over the form.
 */
class CreditCardFragment : BasePaymentFragment() {

    companion object {
        /**
         * Stores the configuration under "ptConfig", the argument whose absence leaves
         * configDetails null.
         */
        fun newInstance(ptConfig: PaymentSdkConfigurationDetails) = CreditCardFragment().apply {
            arguments = Bundle().apply { putParcelable("ptConfig", ptConfig) }
        }
    }

    /** Null when the fragment was made without a "ptConfig" argument. */
    val configDetails: PaymentSdkConfigurationDetails? by lazy { CreditCardActionLambda(this, 4)() as PaymentSdkConfigurationDetails? }

    /** The reference of the transaction waiting on a redirect page. */
    var tranRef: String? = null

    /**
     * Assigned in onCreateView; reading either one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var expandableBillingInfo: ExpandableBillingInfo
    lateinit var expandableShippingInfo: ExpandableShippingInfo

    /**
     * The factory comes from ViewModelFactoryLambda. The view model is scoped to this fragment, so
     * it outlives a recreated view while the EditTexts below are rebuilt.
     */
    private val viewModel: CreditCardViewModel by viewModels { ViewModelFactoryLambda(this)() as ViewModelProvider.Factory }

    /**
     * Rebuilt on every onCreateView, so they always point at the current form.
     */
    private lateinit var cardNumber: EditText
    private lateinit var expiry: EditText
    private lateinit var cvv: EditText
    private lateinit var holderName: EditText

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val config = configDetails
        val form = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // The icon row is added only when the configuration carries a merchant icon.
        config?.merchantIcon?.let { icon -> form.addView(ImageView(context).apply { setImageBitmap(icon) }) }
        form.addView(TextView(context).apply { text = config?.screenTitle.orEmpty() })
        form.addView(TextView(context).apply {
            // Locale.US keeps a dot as the decimal mark whatever the device locale is, so 10.5
            // with "AED" shows as "10.50 AED". A missing configuration shows "0.00 ".
            text = String.format(Locale.US, "%.2f %s", config?.amount ?: 0.0, config?.currencyCode.orEmpty())
        })
        // field adds each EditText to the form in call order, so the order of these four calls
        // sets the on-screen order.
        cardNumber = field(form, "Card number", InputType.TYPE_CLASS_NUMBER, R.id.pt2_card_number)
        expiry = field(form, "MM/YY", InputType.TYPE_CLASS_DATETIME, R.id.pt2_card_expiry)
        // The password variation masks the CVV as it is typed.
        cvv = field(form, "CVV", InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD, R.id.pt2_card_cvv)
        holderName = field(form, "Name on card", InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME, R.id.pt2_card_holder_name)
        expandableBillingInfo = ExpandableBillingInfo(context).apply {
            details = config?.billingDetails
            onCountryClick = { CreditCardActionLambda(this@CreditCardFragment, 1)() }
            visibility = if (config?.showBillingInfo == true) View.VISIBLE else View.GONE
        }
        expandableShippingInfo = ExpandableShippingInfo(context).apply {
            details = config?.shippingDetails
            onCountryClick = { CreditCardActionLambda(this@CreditCardFragment, 2)() }
            // Shipping shows when either showShippingInfo or forceShippingInfo is set, while
            // billing depends only on showBillingInfo.
            visibility = if (config?.showShippingInfo == true || config?.forceShippingInfo == true) View.VISIBLE else View.GONE
        }
        form.addView(expandableBillingInfo)
        form.addView(expandableShippingInfo)
        // Starts hidden; its id is how the view can be found later.
        form.addView(ProgressBar(context).apply { id = R.id.cc_progress_bar; visibility = View.GONE })
        form.addView(Button(context).apply {
            id = R.id.pt2_pay_button_id
            text = "Pay"
            setOnClickListener { onPayClicked() }
        })
        // Wrapped in a ScrollView because the form with both address sections can be taller than
        // the screen.
        return ScrollView(context).apply { addView(form) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val progress = ProgressButtonLambda(view)
        // it == true turns a null value into false.
        viewModel.loading.observe(viewLifecycleOwner) { progress(it == true) }
        viewModel.successData.observe(viewLifecycleOwner) { CreditCardResultLambda(this, 2)(it) }
        viewModel.redirectData.observe(viewLifecycleOwner) { TransactionRedirectLambda(this)(it) }
        viewModel.errorData.observe(viewLifecycleOwner) { CreditCardResultLambda(this, 3)(it) }
        viewModel.networkFailure.observe(viewLifecycleOwner) { NetworkErrorLambda(this)(it) }
        viewModel.unknownFailure.observe(viewLifecycleOwner) { GenericErrorLambda(this)(it) }
        viewModel.validationError.observe(viewLifecycleOwner) { returnValidationError(it) }
        // The picker dialog is shown on childFragmentManager, so its result arrives at these
        // listeners. Tying them to viewLifecycleOwner drops them when the view is destroyed.
        childFragmentManager.setFragmentResultListener("kb", viewLifecycleOwner) { _, bundle -> CreditCardResultLambda(this, 0)(bundle) }
        childFragmentManager.setFragmentResultListener("ks", viewLifecycleOwner) { _, bundle -> CreditCardResultLambda(this, 1)(bundle) }
    }

    private fun field(form: LinearLayout, hint: String, type: Int, viewId: Int) = EditText(requireContext()).also {
        it.id = viewId
        it.hint = hint
        it.inputType = type
        form.addView(it)
    }

    /**
     * Checks the typed card; the first wrong field gets an error and nothing is sent.
     */
    private fun onPayClicked() {
        // Keeps digits only, so "4111 1111-1111 1111" becomes a 16-digit number.
        val number = cardNumber.text.toString().filter { it.isDigit() }
        // "07/25" gives month 7 and year 25. For "0725" with no slash, the month becomes 725 and
        // fails the range check, and the year is null because substringAfter falls back to "".
        val month = expiry.text.toString().substringBefore('/').trim().toIntOrNull()
        val year = expiry.text.toString().substringAfter('/', "").trim().toIntOrNull()
        val code = cvv.text.toString().trim()
        // The checks run in order and only the first failing one sets an error, so one tap marks
        // at most one field.
        when {
            number.length !in 12..19 || !passesLuhn(number) -> cardNumber.error = "Invalid card number"
            month == null || month !in 1..12 || year == null -> expiry.error = "Invalid expiry date"
            code.length !in 3..4 || !code.all { it.isDigit() } -> cvv.error = "Invalid CVV"
            else -> {
                // Two-digit years are taken as 2000s, so 25 becomes 2025, while a four-digit 2025
                // stays as it is.
                val fullYear = if (year < 100) 2000 + year else year
                // A blank holder name is sent as null, not as an empty string.
                val name = holderName.text.toString().trim().ifEmpty { null }
                startProgress()
                viewModel.pay(CardDetails(number, month, fullYear, code, name), getUtils().buildDeviceInfo())
            }
        }
    }

    /**
     * Luhn check. The digits are read from the right, every second one is doubled, and the total
     * must be a multiple of 10. For example "18" reversed is "81": 8 + (1×2) = 10, so it passes.
     */
    private fun passesLuhn(number: String): Boolean {
        var sum = 0
        number.reversed().forEachIndexed { index, c ->
            var d = c - '0'
            // Index 0 is the rightmost digit, so the doubled ones are the second, fourth and so on
            // from the right.
            if (index % 2 == 1) {
                d *= 2
                // Subtracting 9 equals adding the two digits of a product from 10 to 18, so 7×2 =
                // 14 becomes 5.
                if (d > 9) d -= 9
            }
            sum += d
        }
        return sum % 10 == 0
    }

    /** Empties the card fields and their errors. */
    fun resetForm() {
        // Clears the holder name along with the card fields; the address sections are left
        // untouched.
        listOf(cardNumber, expiry, cvv, holderName).forEach {
            it.text.clear()
            it.error = null
        }
    }

    /** Opens the country picker; the pick comes back under key ("kb" billing, "ks" shipping). */
    fun showKeyboard(key: String) {
        // The key doubles as the dialog's tag. Showing it on childFragmentManager sends its result
        // to the listeners registered in onViewCreated.
        KeyDialogFragment.newInstance(key).show(childFragmentManager, key)
    }

    fun handleTransaction(response: TransactionResponseBody) {
        returnTransactionResponse(response)
    }

    fun handleError(error: ErrorResponseBody?) {
        returnErrorResponse(error)
    }

    /** Shows the redirect page over the form; Back returns to the form. */
    fun openRedirect(fragment: Fragment) {
        // add, not replace, puts the page over the form in the activity's content view.
        // addToBackStack lets Back pop it and reveal the form unchanged.
        requireActivity().supportFragmentManager.beginTransaction()
            .addToBackStack(null)
            .add(android.R.id.content, fragment, "")
            .commit()
    }
}
