/*
 * Gathers a snapshot of the host app, device hardware, screen size, languages and network type
 * from the given Activity and packs it into a PtDeviceInfo. Each private getter reads one value
 * from Build, the package manager, display metrics or system resources. buildDeviceInfo calls them
 * all in one pass, so each result reflects the state at that moment.
 */
package com.payment.paymentsdk.helper.utilities

import android.app.Activity
import android.content.pm.PackageInfo
import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import com.payment.paymentsdk.sharedclasses.model.request.PtDeviceInfo
import java.util.Date
import java.util.Locale

class DeviceInfoCollector(private val activity: Activity) {

    private fun getAppPackageName(): String = activity.packageName

    private fun getDisplayMetrics(): DisplayMetrics {
        val displayMetrics = DisplayMetrics()
        // From R the activity's Display is used and may be null, leaving zero sizes. Older
        // versions use the deprecated window manager display. That path excludes system decoration
        // areas, so sizes can differ between the two paths.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.display?.getRealMetrics(displayMetrics)
        } else {
            val windowManager = activity.windowManager
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getMetrics(displayMetrics)
        }

        return displayMetrics
    }

    private fun getPackageInfo(): PackageInfo? {
        // Flags 0 asks for no extra data. A null packageManager gives null here, and so a null
        // appVersion.
        return activity.packageManager?.getPackageInfo(activity.packageName, 0)
    }

    private fun getOsName(): String = "Android"
    private fun getScreenHeight(): Int = getDisplayMetrics().heightPixels
    private fun getScreenWidth(): Int = getDisplayMetrics().widthPixels
    private fun getAppVersion(): String? = getPackageInfo()?.versionName
    private fun getManufacturer(): String = Build.MANUFACTURER
    fun getOsVersion(): String = Build.VERSION.RELEASE
    private fun getModel(): String = Build.MODEL
    private fun getSdkVersion(): String = "6.5.6"
    private fun getTimestamp(): Long = Date().time
    fun getDefaultLanguage(): String = Locale.getDefault().language
    /**
     * Every case that NetworkUtils does not report as Wi-Fi, including no connection, is labelled
     * lte.
     */
    fun getNetworkType(): String = if (NetworkUtils.isWifiConnected(activity)) "wifi" else "lte"

    @Suppress("DEPRECATION")
    private fun getSystemLanguage(): String {
        // From P the first entry of the system locale list is used. Older versions read the single
        // deprecated locale field. Because this reads system resources, it can differ from the
        // default language above.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Resources.getSystem().configuration.locales[0]
        } else {
            Resources.getSystem().configuration.locale
        }.language
    }

    /**
     * Display metrics are rebuilt twice per call, once for width and once for height. osBuild and
     * version both carry the OS release string, and appName and appBuild are sent empty.
     */
    fun buildDeviceInfo(): PtDeviceInfo {
        return PtDeviceInfo(
            appName = "",
            packageName = getAppPackageName(),
            os = getOsName(),
            manufacturer = getManufacturer(),
            model = getModel(),
            appBuild = "",
            osBuild = getOsVersion(),
            version = getOsVersion(),
            appVersion = getAppVersion(),
            sdkVersion = getSdkVersion(),
            timezone = "${getTimestamp()}",
            screenWidth = getScreenWidth().toString(),
            screenHeight = getScreenHeight().toString(),
            defaultLanguage = getDefaultLanguage(),
            selectedLanguage = getSystemLanguage(),
            networkType = getNetworkType()
        )
    }
}
