/*
 * Turns every incoming FCM message into a broadcast intent with a fixed action and an empty
 * bundle, so no message data is forwarded. New tokens are ignored. The injection component manager
 * is built lazily under a lock. On the first onCreate, the generated component is cast to
 * KeyValueFormatter before the superclass runs.
 */
package ae.torvevik.dawak.utils

import dagger.hilt.android.internal.managers.ServiceComponentManager as ComponentManager

import android.content.Intent
import android.os.Bundle

import dagger.hilt.internal.GeneratedComponentManager as GeneratedComponent

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import app.ui2.KeyValueFormatter

class FCMMessagingServicePOC : FirebaseMessagingService(), GeneratedComponent<Any> {


    override fun onMessageReceived(message: RemoteMessage) {
        val intent = Intent()
        intent.action = "ae.torvevik.dawak.notification"
        val bundle = Bundle()
        intent.putExtras(bundle)
        this.sendBroadcast(intent)
    }

    override fun onNewToken(token: String) {
    }

    override fun onCreate() {
        // The injected flag limits the cast to the first onCreate of each instance. A component of
        // another type throws ClassCastException there.
        if (!injected) {
            injected = true
            // only checks that the component is this service's injector
            (generatedComponent() as KeyValueFormatter).javaClass
        }
        super.onCreate()
    }

    @JvmField
    val componentLock = Any()
    @Volatile
    @JvmField
    var componentManager: ComponentManager? = null
    @JvmField
    var injected = false
    override fun generatedComponent(): Any {
        // Double-checked locking: the @Volatile field makes a finished manager visible to other
        // threads. The second check inside the lock stops racing threads from each creating one.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        // The field is non-null here, because the block above has assigned it.
        return componentManager!!.generatedComponent()
    }

}
