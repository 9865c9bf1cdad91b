/*
 * Starts a transaction query screen and reports its outcome to a callback. The static
 * queryTransaction stores the callback in the companion, then starts this activity with the
 * configuration in the "configData" extra. onCreate reads that extra and writes the base URL, a
 * 32-character access token and the region into shared holders. It then registers observers before
 * asking the view model to start the query with the transaction reference and profile ID. A
 * result, an error or a cancel is passed to the stored callback and closes the activity, while a
 * loading flag toggles the progress bar.
 */
package com.payment.paymentsdk

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.annotation.Keep
import androidx.lifecycle.ViewModelProvider
import androidx.appcompat.app.AppCompatActivity as FragmentHost
import com.payment.paymentsdk.d3s.viewmodel.QueryViewModel
import com.payment.paymentsdk.helper.SdkSettings
import com.payment.paymentsdk.helper.utilities.showErrorDialog
import com.payment.paymentsdk.integrationmodels.PaymentSDKQueryConfiguration
import com.payment.paymentsdk.integrationmodels.PaymentSdkRegion
import com.payment.paymentsdk.sharedclasses.RegionHolder
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackQueryInterface
import java.util.Locale

class QuerySdkActivity : FragmentHost() {

    /**
     * NewInstanceFactory builds the view model through its no-argument constructor.
     */
    private val viewModel: QueryViewModel by viewModels { ViewModelProvider.NewInstanceFactory() }
    lateinit var progressBar: ProgressBar

    /**
     * Lazy, so the extra is read once, on first access; it is null when the activity was started
     * without the extra that queryTransaction adds.
     */
    private val queryConfig: PaymentSDKQueryConfiguration? by lazy {
        intent.getParcelableExtra<PaymentSDKQueryConfiguration>("configData")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_query_sdk)

        // Only shows the error dialog; onCreate goes on with the query either way.
        if (mCallback == null) {
                showErrorDialog(getString(R.string.payment_sdk_error_missing_payment_callback))
           }

        // The shared settings are written before startQuery is called below.
        assignGlobalValues(queryConfig!!)
        progressBar = findViewById(R.id.progressBar)

        observeViewModel()

        queryConfig?.run {
            viewModel.startQuery(transactionReference, profileID)
        }
    }



    private fun assignGlobalValues(configuration: PaymentSDKQueryConfiguration) {

        // requireNotNull throws IllegalArgumentException on a null key; the server key is what
        // setBaseUrl receives.
        val serverKey = requireNotNull(configuration.serverKey)

        SdkSettings.setBaseUrl(serverKey)
        // For example, a 30-character client key becomes the key plus "##".
        SdkSettings.setAccessToken(clientKey = requireNotNull(configuration.clientKey).transformClientKeyTo(32))

        assignSelectedRegion(configuration)
    }


    private fun assignSelectedRegion(configuration: PaymentSDKQueryConfiguration) {
        // Upper-casing with Locale.ROOT makes "jo" match "JO" whatever the device language; any
        // code not listed, such as "US", gives GLOBAL.
        RegionHolder.region = (
            when(configuration.merchantCountryCode.uppercase(Locale.ROOT)){
                "JO" -> PaymentSdkRegion.JORDAN
                "EG" -> PaymentSdkRegion.EGYPT
                "SA" -> PaymentSdkRegion.KSA
                "AE" -> PaymentSdkRegion.UAE
                "OM" -> PaymentSdkRegion.OMAN
                "IQ" -> PaymentSdkRegion.IRAQ
                else -> PaymentSdkRegion.GLOBAL
            }
        )
    }


    private fun observeViewModel() {
        // A null loading value counts as false, which hides the bar.
        viewModel.tutorialEvents().observe(this) { isLoading ->
            progressBar.visibility = if (isLoading == true) View.VISIBLE else View.GONE
        }
        viewModel.ratingEvents().observe(this) { message ->
            showErrorDialog(message)
        }
        // Each of the three outcome observers forwards to the callback, which may be null, and
        // then closes the activity.
        viewModel.dialogState().observe(this) { response ->
            mCallback?.onResult(response)
            finish()
        }
        viewModel.addressListState().observe(this) { error ->
            mCallback?.onError(error)
            finish()
        }
        viewModel.orderState().observe(this) {
            mCallback?.onCancel()
            finish()
        }
    }

    // Pads the key with '#' or cuts it so that it has exactly the given length.
    private fun String.transformClientKeyTo(keyLength: Int): String {
        // With keyLength 32, a 40-character key keeps its first 32 characters and a 20-character
        // key gets 12 '#' appended.
        return when {
            length > keyLength -> substring(0, keyLength)
            length < keyLength -> append('#', keyLength - length)
            else -> this
        }
    }

    /**
     * repeat does nothing for a count of zero or less, so the string comes back unchanged.
     */
    private fun String.append(char: Char, count: Int): String {
        var result = this
        repeat(count) { result += char }
        return result
    }


    @Keep
    companion object {

        /**
         * Held in the companion, so it is shared by all instances, and each queryTransaction call
         * replaces it.
         */
        @JvmStatic
        internal var mCallback: CallbackQueryInterface? = null

        /**
         *
         * @param context, Activity context is required to start the query activity
         * @param ptQueryConfigurations, Merchant defined data class, The data class is
         *              used to define the query configuration to pass to the SDK
         * @param callback, callback interface is required to call back merchant with the query response
         *
         */

        @SuppressLint("KotlinNullnessAnnotation")
        @JvmStatic
        fun queryTransaction(
            context: Activity,
            ptQueryConfigurations: PaymentSDKQueryConfiguration,
            callback: CallbackQueryInterface
        ) {
            // Set before the activity starts so that onCreate finds it.
            mCallback = callback

            val intent = Intent(context, QuerySdkActivity::class.java)
                .putExtra("configData", ptQueryConfigurations)
            context.startActivity(intent)
        }
    }


}
