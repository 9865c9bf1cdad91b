/*
 * Holds the payment page, success, fail and status-check addresses, which Gson reads from
 * snake_case JSON keys, and can be passed between Android components as a Parcelable.
 */
package ae.torvevik.dawak.model.repository.payment

import android.annotation.SuppressLint
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Each field starts as an empty string but stays nullable, because an explicit JSON null is stored
 * as null.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class Urls(
    @SerializedName("payment_fail_url")
    var failUrl: String? = "",
    @SerializedName("payment_url")
    var paymentUrl: String? = "",
    @SerializedName("payment_success_url")
    var successUrl: String? = "",
    @SerializedName("check_status")
    var checkStatusUrl: String? = "",
) : Parcelable
