package ae.torvevik.dawak.utils

import backend.BackendStandIn
import com.onesignal.OSNotification
import com.onesignal.OSNotificationAction
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.AppLauncher
import start.Session

/**
 * Push (N2): OneSignal as the application sets it up (its placeholder app id keeps the SDK from
 * registering with its servers); a tapped medication reminder opens the medication tab.
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {

    @Test
    fun aTappedMedicationReminderOpensTheMedicationTab() {
        Session.signIn(backend)
        val app = AppLauncher().launch()
        assertNull(OneSignal.getDeviceState()?.userId)
        // What the SDK hands the application's opened-handler for a tapped push with this payload.
        val payload = JSONObject().put("title", "Medication reminder").put("alert", "Amlodipine 5 mg: take one tablet")
            .put("custom", JSONObject().put("i", "b2f7f966-d8cc-11e4-bed1-df8f05be55ba").put("a", JSONObject().put("isMedicationReminder", true)).toString())
        val notification = OSNotification::class.java.getDeclaredConstructor(JSONObject::class.java).apply { isAccessible = true }.newInstance(payload)
        val handler = OneSignal::class.java.getDeclaredField("notificationOpenedHandler").apply { isAccessible = true }.get(null) as OneSignal.OSNotificationOpenedHandler
        handler.notificationOpened(OSNotificationOpenedResult(notification, OSNotificationAction(OSNotificationAction.ActionType.Opened, null)))
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val reminder = app.launch(opened)
        assertTrue(reminder.shown().toString(), "Fragment: MedicationNotificationsFragment" in reminder.shown())
    }

    companion object {
        private val backend = BackendStandIn()

        @BeforeClass @JvmStatic fun host() { backend.start() }
        @AfterClass @JvmStatic fun stop() { backend.stop() }
    }
}
