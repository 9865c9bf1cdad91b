package ae.torvevik.dawak.utils

import ae.torvevik.dawak.ui.home.repositories.HomeActivity
import android.content.Context
import android.content.Intent
import com.onesignal.OSNotificationOpenedResult

/**
 * What a tapped push notification opens, for the application's OneSignal opened-handler: a
 * medication reminder (additional data isMedicationReminder) opens home with the launch extra
 * HomeActivity turns into the medication tab. Other notifications open nothing more.
 */
object NotificationOpenedRouter {
    fun open(context: Context, result: OSNotificationOpenedResult?) {
        val data = result?.notification?.additionalData ?: return
        if (!data.optBoolean("isMedicationReminder")) return
        context.startActivity(
            Intent(context, HomeActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("isMedicationReminder", true)
        )
    }
}
