/*
 * Turns suspendable network calls into RequestResult values by checking connectivity, branching on
 * the HTTP status and pulling a "message" from the JSON error body. It also holds static helpers
 * for building ApiRequest objects, wiring view-model delegates for fragments, reading hidden
 * Location mask constants by reflection, mapping notification extras into an analytics bundle and
 * pulling a 33-bit clock value from a packet header. The reflective readers fill nullable
 * companion fields on first use and return the stored value afterwards. The two fetch methods
 * share one error-handling shape and differ only in a few messages and branches.
 */
package com.google.common.util.concurrent

import app.api.ConnectivityChecker
import app.api.RequestResult
import app.api.ResultStatus
import app.common2.AppMessenger
import app.patient.FragmentValueSupplier
import app.view.tree.ViewTreeListener
import ae.torvevik.dawak.model.schema.GeneralResponseModel
import ae.torvevik.dawak.model.schema.GeneralResponseWithOutDataModel
import android.content.Intent
import android.location.Location
import android.os.BaseBundle
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.Fragment
import scope.ScopeHolder
import handlers.SuspendableHandler
import network.ErrorResponse
import registry.AppRegistry
import java.lang.reflect.Field
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.reflect.KClass
import org.json.JSONObject
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import util.ByteReader
import util.UrlBuilder
import request.ApiRequest
import request.ApiRequestBuilder
import payload.RequestPayload
import payload.RequestSpec
import results.ResultFactory
import analytics.AnalyticsLogger
import analytics.AnalyticsProvider
import notification.IconDescriptorWrapper

/**
 * Subclasses get no-op attach and detach hooks and null title and subtitle, so they override only
 * what they need.
 */
abstract class CommonUtils : ViewTreeListener {
    override fun onAttach() {}
    override fun onDetach() {}
    open fun title(): String? = null
    open fun subtitle(): String? = null

    /**
     * The request lambda runs only when connectivity is reported; otherwise it is never invoked
     * and "No Internet" is returned. Any exception thrown by the request, by a cast of the body or
     * by a missing "message" key in a 400 body reaches the outer catch, which returns the
     * exception's own text.
     */
    open suspend fun fetchResult(request: suspend () -> ErrorResponse, connectivityChecker: ConnectivityChecker): RequestResult {
        if (connectivityChecker.isConnected()) {
            return try {
                val responseDataModel = request()
                // Both conditions must hold, so a response reporting success with a code of 400 or
                // above still takes the error branches.
                if (responseDataModel.rawResponse.isSuccessful && responseDataModel.rawResponse.code < 400) {
                    RequestResult(ResultStatus.SUCCESS, responseDataModel.body as GeneralResponseModel?, (responseDataModel.body as GeneralResponseModel?)?.message)
                } else if (responseDataModel.rawResponse.code == 503) {
                    // Only this branch shows a UI dialog; every other failure just returns a
                    // failed result.
                    AppMessenger.showBlockingDialog()
                    ResultFactory.fail("Service Not Available")
                } else {
                    if (responseDataModel.rawResponse.code == 400) {
                        // The error body stream is read in full here and parsed as JSON; getString
                        // throws if "message" is missing rather than returning null.
                        val errorResponse = responseDataModel.errorBody?.let { JSONObject(it.charStream().readText()) }
                        ResultFactory.fail(errorResponse?.getString("message") ?: "Bad Request")
                    } else if (responseDataModel.rawResponse.code == 405) {
                        ResultFactory.fail("Account already exist")
                    } else {
                        // For any other status a non-null body wins; for example a 500 whose body
                        // decodes to a model with message "Expired" yields a failure with
                        // "Expired", while a null message yields an empty string.
                        try {
                            if (responseDataModel.body != null) {
                                ResultFactory.fail((responseDataModel.body as GeneralResponseModel).message ?: "")
                            } else {
                                val errorResponse = responseDataModel.errorBody?.let { JSONObject(it.charStream().readText()) }
                                ResultFactory.fail(errorResponse?.getString("message") ?: "Network Error")
                            }
                        } catch (e: Exception) {
                            CrashReporter.getInstance().recordException(e)
                            // This fallback runs only when the body cast or the JSON parse above
                            // threw, and if it throws too the fixed "Network Error" text is used.
                            try {
                                val errorResponse = responseDataModel.errorBody?.let { JSONObject(it.charStream().readText()) }
                                ResultFactory.fail(errorResponse?.getString("message") ?: "Network Error")
                            } catch (e2: Exception) {
                                CrashReporter.getInstance().recordException(e2)
                                ResultFactory.fail("Network Error")
                            }
                        }
                    }
                }
            } catch (e3: Exception) {
                CrashReporter.getInstance().recordException(e3)
                ResultFactory.fail(e3.message ?: e3.toString())
            }
        } else {
            return ResultFactory.fail("No Internet")
        }
    }

    /**
     * Same flow as fetchResult, but it has no 503 branch, returns "Network Error" when offline and
     * always sets an empty message on success.
     */
    open suspend fun fetchResultWithoutData(request: suspend () -> ErrorResponse, connectivityChecker: ConnectivityChecker): RequestResult {
        if (connectivityChecker.isConnected()) {
            return try {
                val responseDataModel = request()
                if (responseDataModel.rawResponse.isSuccessful && responseDataModel.rawResponse.code < 400) {
                    RequestResult(ResultStatus.SUCCESS, responseDataModel.body as GeneralResponseWithOutDataModel?, "")
                } else {
                    if (responseDataModel.rawResponse.code == 400) {
                        val errorResponse = responseDataModel.errorBody?.let { JSONObject(it.charStream().readText()) }
                        ResultFactory.fail(errorResponse?.getString("message") ?: "Bad Request")
                    } else if (responseDataModel.rawResponse.code == 405) {
                        ResultFactory.fail("Account already exist")
                    } else {
                        try {
                            if (responseDataModel.body != null) {
                                ResultFactory.fail((responseDataModel.body as GeneralResponseWithOutDataModel).message ?: "")
                            } else {
                                // With no decoded body, the HTTP status line's reason text from
                                // the raw response becomes the failure message.
                                ResultFactory.fail(responseDataModel.rawResponse.message)
                            }
                        } catch (e: Exception) {
                            CrashReporter.getInstance().recordException(e)
                            try {
                                val errorResponse = responseDataModel.errorBody?.let { JSONObject(it.charStream().readText()) }
                                ResultFactory.fail(errorResponse?.getString("message") ?: "Network Error")
                            } catch (e2: Exception) {
                                CrashReporter.getInstance().recordException(e2)
                                ResultFactory.fail("Network Error")
                            }
                        }
                    }
                }
            } catch (e3: Exception) {
                CrashReporter.getInstance().recordException(e3)
                ResultFactory.fail(e3.message ?: e3.toString())
            }
        } else {
            return ResultFactory.fail("Network Error")
        }
    }

    companion object {
        /**
         * Each of these cached values stays null until its reader runs once; after that the reader
         * returns the stored value without reflection.
         */
        @JvmField
        var speedAccuracyMask: Int? = null
        @JvmField
        var bearingAccuracyMask: Int? = null
        @JvmField
        var verticalAccuracyMask: Int? = null
        /**
         * Holds the reflected field object itself, not its value, so callers read the mask from a
         * given Location instance.
         */
        @JvmField
        var locationFieldsMaskField: Field? = null

        @JvmStatic
        fun buildRequest(payload: RequestPayload, endpoint: String, spec: RequestSpec, apiType: Int): ApiRequest {
            val apiBaseUrl = endpoint
            val endpointUrl = spec.endpointUrl
            val flags = spec.flags
            val timeoutMs = spec.timeoutMs
            val contentOverride = payload.contentOverride()
            val body = if (contentOverride != null) {
                contentOverride
            } else {
                spec.encode(payload.parts[0].value).toString()
            }

            return ApiRequestBuilder().apply {
                method = 1
                headers = emptyMap()
                // This timeout is overwritten three lines later by the spec's timeoutMs, so only
                // the spec value reaches build().
                timeout = -1L
                // The final URL is resolved from the passed endpoint as base and the spec's
                // endpointUrl.
                url = UrlBuilder.resolve(apiBaseUrl, endpointUrl)
                apiFlags = flags
                timeout = timeoutMs
                this.body(body)
                kind(apiType)
            }.build()
        }

        @JvmStatic
        fun viewModelsDelegate(
            fragment: Fragment,
            viewModelClass: KClass<*>,
            storeProducer: () -> Any?,
            extrasProducer: (() -> Any?)?
        ): SuspendableHandler {
            // The factory supplier is fixed here and the call is delegated, so only the extras
            // producer stays caller-controlled.
            val factoryProducer: () -> Any? = FragmentValueSupplier(fragment, 7)
            return viewModelsDelegateWithExtras(fragment, viewModelClass, storeProducer, factoryProducer, extrasProducer)
        }

        @JvmStatic
        fun viewModelsDelegateWithExtras(
            fragment: Fragment,
            viewModelClass: KClass<*>,
            storeProducer: () -> Any?,
            factoryProducer: () -> Any?,
            extrasProducer: (() -> Any?)?
        ): SuspendableHandler {
            // A null extrasProducer is replaced by a supplier bound to the same fragment, so the
            // handler always gets a non-null extras source.
            val extras: () -> Any? = extrasProducer ?: FragmentValueSupplier(fragment, 8)
            return SuspendableHandler(viewModelClass, storeProducer, extras, factoryProducer)
        }

        @JvmStatic
        fun areEqualInts(int1: Int, int2: Int): Boolean {
            return int1 == int2
        }

        // The Location masks below are hidden platform fields, read once via reflection and cached.
        @JvmStatic
        fun readLocationFieldsMaskField(): Field {
            // getDeclaredField throws when the field does not exist on the running platform, and
            // nothing here catches it.
            return locationFieldsMaskField ?: run {
                val declaredField = Location::class.java.getDeclaredField("mFieldsMask")
                declaredField.isAccessible = true
                declaredField.also { locationFieldsMaskField = it }
            }
        }

        @JvmStatic
        fun readBearingAccuracyMask(): Int {
            return bearingAccuracyMask ?: run {
                val declaredField = Location::class.java.getDeclaredField("HAS_BEARING_ACCURACY_MASK")
                declaredField.isAccessible = true
                // The constant is static, so getInt is given null as the instance.
                declaredField.getInt(null).also { bearingAccuracyMask = it }
            }
        }

        @JvmStatic
        fun readSpeedAccuracyMask(): Int {
            return speedAccuracyMask ?: run {
                val declaredField = Location::class.java.getDeclaredField("HAS_SPEED_ACCURACY_MASK")
                declaredField.isAccessible = true
                declaredField.getInt(null).also { speedAccuracyMask = it }
            }
        }

        @JvmStatic
        fun readVerticalAccuracyMask(): Int {
            return verticalAccuracyMask ?: run {
                val declaredField = Location::class.java.getDeclaredField("HAS_VERTICAL_ACCURACY_MASK")
                declaredField.isAccessible = true
                declaredField.getInt(null).also { verticalAccuracyMask = it }
            }
        }

        @JvmStatic
        fun getStringIfPresent(key: String, jsonObject: JSONObject): String? {
            if (jsonObject.has(key)) {
                return jsonObject.getString(key)
            }
            return null
        }

        @JvmStatic
        fun createScopeHolder(block: suspend ScopeHolder.() -> Unit): ScopeHolder {
            // createCoroutineUnintercepted only creates the coroutine; the block runs when the
            // stored continuation is first resumed, with the holder as both receiver and
            // completion.
            return ScopeHolder().apply {
                continuation = block.createCoroutineUnintercepted(this, this)
            }
        }

        @JvmStatic
        fun logNotificationEvent(event: String, bundle: Bundle?) {
            // getInstance throws IllegalStateException before initialization, so the whole event
            // is skipped rather than logged partially.
            try {
                AppRegistry.getInstance()
            } catch (e: IllegalStateException) {
                Log.e(
                    "FirebaseMessaging",
                    "Default FirebaseApp has not been initialized. Skip logging event to GA."
                )
                return
            }

            // A null bundle is treated as empty, so only the type field and, for matching events,
            // "_nmc" can end up in the output.
            val bundleToLog = bundle ?: Bundle()
            val loggingBundle = Bundle()

            bundleToLog.getString("google.c.a.c_id")?.let {
                loggingBundle.putString("_nmid", it)
            }
            bundleToLog.getString("google.c.a.c_l")?.let {
                loggingBundle.putString("_nmn", it)
            }
            val label = bundleToLog.getString("google.c.a.m_l")
            // TextUtils.isEmpty treats null and "" alike, so empty label or channel values are
            // left out.
            if (!TextUtils.isEmpty(label)) {
                loggingBundle.putString("label", label)
            }
            val messageChannel = bundleToLog.getString("google.c.a.m_c")
            if (!TextUtils.isEmpty(messageChannel)) {
                loggingBundle.putString("message_channel", messageChannel)
            }

            var from = bundleToLog.getString("from")
            // Only senders of the form "/topics/..." are kept; for example "/topics/news" is
            // stored under "_nt", while a plain sender id is dropped.
            if (from == null || !from.startsWith("/topics/")) {
                from = null
            }
            from?.let {
                loggingBundle.putString("_nt", it)
            }

            val timestampStr = bundleToLog.getString("google.c.a.ts")
            if (timestampStr != null) {
                try {
                    // A non-numeric timestamp is logged and skipped instead of aborting the event;
                    // for example "1700" becomes an int under "_nmt".
                    loggingBundle.putInt("_nmt", timestampStr.toInt())
                } catch (e: NumberFormatException) {
                    Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", e)
                }
            }

            // Using containsKey first means a missing key yields null and skips the parse below.
            val useDeviceTimeStr = if (bundleToLog.containsKey("google.c.a.udt")) {
                bundleToLog.getString("google.c.a.udt")
            } else {
                null
            }
            if (useDeviceTimeStr != null) {
                try {
                    loggingBundle.putInt("_ndt", useDeviceTimeStr.toInt())
                } catch (e: NumberFormatException) {
                    Log.w("FirebaseMessaging", "Error while parsing use_device_time in GCM event", e)
                }
            }

            val type = if (IconDescriptorWrapper.isDisplay(bundleToLog)) "display" else "data"
            // The display or data type is added only for the two event names checked here; for
            // example event "_nr" with a display bundle stores "display" under "_nmc".
            if ("_nr" == event || "_nf" == event) {
                loggingBundle.putString("_nmc", type)
            }

            // Level 3 is Log.DEBUG, so the full payload is printed only when debug logging is
            // enabled for this tag.
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d(
                    "FirebaseMessaging",
                    "Logging to scion event=$event scionPayload=$loggingBundle"
                )
            }

            // The event is sent under origin "fcm" when a provider is registered; otherwise only a
            // warning is logged.
            val analytics = AppRegistry.getInstance().get(AnalyticsProvider::class.java) as AnalyticsProvider?
            if (analytics != null) {
                (analytics as AnalyticsLogger).logEvent("fcm", event, loggingBundle)
            } else {
                Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing")
            }
        }

        @JvmStatic
        fun readPcrTimestamp(byteReader: ByteReader, adtsDuration: Int, packetSize: Int): Long {
            // The reader is moved to the given offset first, and at least five bytes must remain
            // there for the header int plus one more byte.
            byteReader.seek(adtsDuration)
            if (byteReader.remaining() < 5) {
                return -9223372036854775807L
            }
            val readInt = byteReader.readInt()
            // Mask 0x800000 tests a single flag bit; when it is set, the header is rejected.
            if ((8388608 and readInt) != 0) {
                return -9223372036854775807L
            }
            // Mask 0x1FFF00 shifted right by 8 gives a 13-bit field, which must equal packetSize
            // exactly or the header is rejected.
            if (((2096896 and readInt) shr 8) != packetSize) {
                return -9223372036854775807L
            }
            // Bit 0x20 must be set, the next unsigned byte must be at least 7 and seven bytes must
            // still remain; the byte comparison also advances the reader.
            if ((readInt and 32) != 0 && byteReader.readUnsignedByte() >= 7 && byteReader.remaining() >= 7) {
                // This reads the following byte and needs bit 0x10 set before the six value bytes
                // are read.
                if ((byteReader.readUnsignedByte() and 16) == 16) {
                    val value = ByteArray(6)
                    byteReader.readBytes(value, 0, 6)
                    // The first four bytes plus the top bit of the fifth form a 33-bit number; for
                    // example bytes 00 00 00 01 80 give (1 shl 1) or (0x80 ushr 7) = 3, and the
                    // sixth byte is read but unused.
                    return (
                            ((value[0].toLong() and 255) shl 25)
                                    or ((value[1].toLong() and 255) shl 17)
                                    or ((value[2].toLong() and 255) shl 9)
                                    or ((value[3].toLong() and 255) shl 1)
                                    or ((value[4].toLong() and 255).ushr(7))
                            )
                }
            }
            return -9223372036854775807L
        }

        /** Returns whether the intent's extras carry the analytics flag; direct-boot intents never do. */
        @JvmStatic
        fun hasAnalyticsFlag(intent: Intent?): Boolean {
            var hasAnalyticsFlag = false
            if (intent != null && "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" != intent.getAction()) {
                val extras: BaseBundle? = intent.getExtras()
                if (extras != null) {
                    // Only the exact string "1" counts, so values such as "true" or a missing key
                    // leave the result false.
                    hasAnalyticsFlag = "1" == extras.getString("google.c.a.e")
                }
            }
            return hasAnalyticsFlag
        }
    }
}
