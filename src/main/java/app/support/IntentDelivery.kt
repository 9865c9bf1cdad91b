/*
 * Runs one of three jobs as a Callable picked by mode, casting first and second to the types that
 * job needs. Mode 0 queues an incoming intent on a shared holder and builds a MESSAGING_EVENT
 * intent for the app's own package. It pins that intent to a service class name that is resolved
 * once and cached on the holder, starts the service and returns a status code. Mode 1 writes
 * stored contents as UTF-8 to a file. Any other mode runs an inner callable, stores its result and
 * counts down a latch.
 */
package app.support

import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.android.gms.internal.measurement.v_2
import storage.StoreData
import storage.StoreRequest
import java.nio.charset.Charset
import java.util.ArrayDeque
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

// mode picks the task: 0 delivers a messaging intent, 1 writes stored data, anything else runs a wrapped callable
class IntentDelivery(val mode: Int, val first: Any, val second: Any) : Callable<Any?> {

    /**
     * If mode and argument types don't match, the casts throw ClassCastException before any work
     * is done.
     */
    override fun call(): Any? = when (mode) {
        0 -> run {
            val context = first as Context
            val incoming = second as Intent
            val componentHolder = ComponentHolder.getInstance()
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d("FirebaseMessaging", "Starting service")
            }
            (componentHolder.quaternary as ArrayDeque<Intent>).offer(incoming)
            val targetIntent = Intent("com.google.firebase.MESSAGING_EVENT")
            targetIntent.setPackage(context.packageName)
            // Resolving under the holder's lock lets concurrent calls resolve and cache the class
            // name only once; a failed resolution leaves primary null, so the next call tries
            // again.
            val resolvedName: String? = synchronized(componentHolder) {
                var className: String? = componentHolder.primary as String?
                if (className == null) {
                    val resolveInfo = context.packageManager.resolveService(targetIntent, 0)
                    if (resolveInfo?.serviceInfo != null) {
                        val serviceInfo = resolveInfo.serviceInfo
                        if (context.packageName == serviceInfo.packageName && serviceInfo.name != null) {
                            // A manifest name that starts with a dot is relative to the package,
                            // e.g. package com.example with name .MyService gives
                            // com.example.MyService.
                            componentHolder.primary = if (serviceInfo.name.startsWith(".")) {
                                context.packageName + serviceInfo.name
                            } else {
                                serviceInfo.name
                            }
                            className = componentHolder.primary as String?
                        } else {
                            Log.e("FirebaseMessaging", "Error resolving target intent service, skipping classname enforcement. Resolved service was: ${serviceInfo.packageName}/${serviceInfo.name}")
                            className = null
                        }
                    } else {
                        Log.e("FirebaseMessaging", "Failed to resolve target intent service, skipping classname enforcement")
                        className = null
                    }
                }
                className
            }
            if (resolvedName != null) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Restricting intent to a specific service: $resolvedName")
                }
                // If no name was resolved, the intent is restricted only to the package.
                targetIntent.setClassName(context.packageName, resolvedName)
            }
            try {
                // Returns -1 on success, 404 when no service was started (null component), 401 on
                // SecurityException and 402 on IllegalStateException, which Android throws when a
                // background app may not start a service.
                val started = if (componentHolder.hasWakeLockPermission(context)) {
                    WakeLockHelper.startWakefulService(context, targetIntent)
                } else {
                    val svc = context.startService(targetIntent)
                    Log.d("FirebaseMessaging", "Missing wake lock permission, service start may be delayed")
                    svc
                }
                if (started == null) {
                    Log.e("FirebaseMessaging", "Error while delivering the message: ServiceIntent not found.")
                    404
                } else {
                    -1
                }
            } catch (e: SecurityException) {
                Log.e("FirebaseMessaging", "Error while delivering the message to the serviceIntent", e)
                401
            } catch (e: IllegalStateException) {
                Log.e("FirebaseMessaging", "Failed to start service while in background: $e")
                402
            }
        }

        1 -> {
            val storeRequest = first as StoreRequest
            val storeData = second as StoreData
            val prefs = storeRequest.storage
            // Locking the storage object serializes writers to the same file; mode 0
            // (MODE_PRIVATE) replaces the file rather than appending.
            synchronized(prefs) {
                val fos = prefs.context.openFileOutput(prefs.fileName, 0)
                try {
                    fos.write(storeData.contents.toString().toByteArray(Charset.forName("UTF-8")))
                } finally {
                    // The stream is closed even when the write throws, and the exception still
                    // reaches the caller.
                    fos.close()
                }
                null
            }
        }

        else -> {
            val handler = first as v_2
            val latch = handler.c as CountDownLatch?
            val innerCallable = second as Callable<*>
            try {
                handler.b = innerCallable.call()
            } finally {
                // Counting down in finally releases any waiter even if the inner callable throws,
                // leaving b unchanged; a null latch signals nothing.
                latch?.countDown()
            }
            null
        }
    }
}
