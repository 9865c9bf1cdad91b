package ae.torvevik.dawak.model.repository.payment

import android.annotation.SuppressLint
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as b_2

import kotlinx.parcelize.Parcelize

/**
 * Every URL defaults to an empty string but stays nullable, so callers must handle both.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class Urls(
    @b_2("payment_fail_url")
    var failUrl: String? = "",
    @b_2("payment_url")
    var paymentUrl: String? = "",
    @b_2("payment_success_url")
    var successUrl: String? = "",
    @b_2("check_status")
    var checkStatusUrl: String? = "",
) : Parcelable
