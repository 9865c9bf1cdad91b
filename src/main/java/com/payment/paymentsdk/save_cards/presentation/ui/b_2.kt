package com.payment.paymentsdk.save_cards.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.payment.lambdas2.SavedCardSelectedLambda
import app.payment.lambdas2.SavedCardsLambda
import com.payment.paymentsdk.d_2
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.save_cards.entities.a_2
import com.payment.paymentsdk.save_cards.presentation.viewModel.SaveCardsViewModel

/**
 * The saved-cards list of SavedCardsActivity: one row a card kept for the payer; tapping a row
 * pays the payment in the "configData" argument with that card.
 */
class b_2 : Fragment() {

    private val configData by lazy { SavedCardsLambda(this, 0)() as PaymentSdkConfigurationDetails }

    private val paymentViewModel by lazy { SavedCardsLambda(this, 1)() as d_2 }

    private val savedCardsViewModel by lazy { SavedCardsLambda(this, 2)() as SaveCardsViewModel }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val onCardSelected = SavedCardSelectedLambda(this)
        val padding = (16 * resources.displayMetrics.density).toInt()
        savedCardsViewModel.getSavedCards().forEachIndexed { position, card ->
            val row = a_2(card)
            list.addView(TextView(context).apply {
                text = "${card.cardScheme} ${row.a()}"
                setPadding(padding, padding, padding, padding)
                setOnClickListener { onCardSelected(row, position) }
            })
        }
        return ScrollView(context).apply { addView(list) }
    }

    companion object {
        /** The list for a payment; its configuration goes in the "configData" argument. */
        fun newInstance(config: PaymentSdkConfigurationDetails) = b_2().apply {
            arguments = Bundle().apply { putParcelable("configData", config) }
        }

        /** The payment's configuration. */
        @JvmStatic
        fun a(fragment: b_2): PaymentSdkConfigurationDetails = fragment.configData

        /** The view model keeping the details the payment goes on with. */
        @JvmStatic
        fun b(fragment: b_2): d_2 = fragment.paymentViewModel

        /** The view model keeping the payer's saved cards. */
        @JvmStatic
        internal fun c(fragment: b_2): SaveCardsViewModel = fragment.savedCardsViewModel
    }
}
