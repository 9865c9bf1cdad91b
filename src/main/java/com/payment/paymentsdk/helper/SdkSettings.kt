package com.payment.paymentsdk.helper

abstract class SdkSettings {
    /**
     * Process-wide settings that every caller shares. Strings stay empty until they are assigned.
     */
    companion object SettingsCompanion {
        var baseUrl = ""
        var accessToken = ""
        var isSandboxEnabled = false
        var isDebugEnabled = false
    }
}
