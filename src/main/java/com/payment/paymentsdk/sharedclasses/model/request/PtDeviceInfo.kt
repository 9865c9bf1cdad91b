package com.payment.paymentsdk.sharedclasses.model.request

import com.google.gson.annotations.SerializedName

/**
 * The device and app a payment is made from, sent with each request.
 */
data class PtDeviceInfo(
    @SerializedName("app_name") val appName: String?,
    @SerializedName("package_name") val packageName: String?,
    @SerializedName("os") val os: String?,
    @SerializedName("manufacturer") val manufacturer: String?,
    @SerializedName("model") val model: String?,
    @SerializedName("app_build") val appBuild: String?,
    @SerializedName("os_build") val osBuild: String?,
    @SerializedName("version") val version: String?,
    @SerializedName("app_version") val appVersion: String?,
    @SerializedName("sdk_version") val sdkVersion: String?,
    @SerializedName("timezone") val timezone: String?,
    @SerializedName("screen_width") val screenWidth: String?,
    @SerializedName("screen_height") val screenHeight: String?,
    @SerializedName("default_language") val defaultLanguage: String?,
    @SerializedName("selected_language") val selectedLanguage: String?,
    @SerializedName("network_type") val networkType: String?,
)
