package compat

import android.content.pm.PackageManager
import androidx.annotation.RequiresApi

/**
 * Flags for the API 33 package-info lookups (PackageManager.PackageInfoFlags).
 */
object PackageQueries {
    @RequiresApi(33)
    @JvmStatic
    fun infoFlags(): PackageManager.PackageInfoFlags = PackageManager.PackageInfoFlags.of(0L)
}
