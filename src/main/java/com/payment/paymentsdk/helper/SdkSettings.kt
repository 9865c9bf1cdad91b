package com.payment.paymentsdk.helper

abstract class SdkSettings {
    /**
     * Process-wide settings that every caller shares. Strings stay empty until they are assigned.
     */
    companion object settings {
        var baseUrl = ""
        var accessToken = ""
        var isSandboxEnabled = false
        var isDebugEnabled = false

        /** The setting that points the SDK at another gateway, such as a stand-in. */
        const val GATEWAY_URL_PROPERTY = "paymentsdk.gateway.url"
        private const val DEFAULT_GATEWAY_URL = "https://secure-global.paytabs.com/"

        /**
         * Picks the gateway the merchant's keys talk to: the address in GATEWAY_URL_PROPERTY when
         * it is set, else the public gateway. Every server key uses the same host.
         */
        @JvmName("selectGateway")
        fun setBaseUrl(serverKey: String) {
            baseUrl = System.getProperty(GATEWAY_URL_PROPERTY) ?: DEFAULT_GATEWAY_URL
        }

        /** The client key, already cut or padded to 32 characters, keys every request. */
        @JvmName("applyClientKey")
        fun setAccessToken(clientKey: String) {
            accessToken = clientKey
        }
    }
}
