/*
 * Adapts one target object to many unrelated callback interfaces. viewClass holds the target and
 * each override casts it to the type it needs, so a wrong target fails with ClassCastException
 * only when that callback runs. javaClass is an integer code that some overrides switch on to
 * choose a cast and forwarding helper. Callbacks cover codec scoring, timestamp-to-sample
 * conversion, task listeners and continuations, HTTP event listener creation, record mapping, IME
 * content commits, frame timing, and payment request and error forwarding. No state is kept beyond
 * the two constructor values.
 */
package app.callbacks

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.os.IInterface
import android.os.Parcelable
import android.util.Log
import android.view.Display
import android.view.View
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.samsung.android.sdk.samsungpay.v2.ErrorType
import com.samsung.android.sdk.samsungpay.v2.PartnerRequest
import com.samsung.android.sdk.samsungpay.v2.SamsungPay
import com.samsung.android.sdk.samsungpay.v2.payment.EncryptionKeyListener
import com.samsung.android.sdk.samsungpay.v2.payment.MstManager
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentInfo
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager
import com.samsung.android.sdk.samsungpay.v2.payment.TransactionResultListener
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet
import compat.CompatHolder
import eventstore.EventRecord
import eventstore.EventStore
import extractor.StreamMetadata
import extractor.TimestampConverter
import inputcontent.InputContentHandle
import java.io.IOException
import java.util.concurrent.ScheduledFuture
import media.TrackFormat
import mediacodec.CodecInfo
import mediacodec.CodecScorer
import mediacodec.CodecSelector
import messaging.PendingResult
import messaging.TopicSync
import okhttp3.Call
import okhttp3.EventListener
import rpc.RegistrationRpc
import transform.RecordMapper
import util.Logger
import util.Numbers
import video.FrameReleaseHelper
import viewcompat.ContentBuilder
import viewcompat.LegacyContentBuilder
import viewcompat.ViewContent

class MultiplexCallback(
    val viewClass: Any,
    val javaClass: Int,
) : CodecScorer, TimestampConverter, OnSuccessListener<Any?>, Continuation<Any?, Any?>,
    OnCompleteListener<Any?>, EventListener.Factory, RecordMapper, PartnerRequest.RequestExecutor,
    PartnerRequest.ErrorCatcher {
    /**
     * Returns the record unchanged; the EventStore cast only checks the target's type.
     */
    override fun apply(record: Any?): Any {
        val eventRecord = record as EventRecord
        viewClass as EventStore
        return eventRecord
    }

    /**
     * Every call gets the same listener instance, the target itself.
     */
    override fun create(call: Call): EventListener {
        return viewClass as EventListener
    }

    /**
     * Scores 1 when the codec's MIME type equals the format's, or CodecSelector's alternative for
     * it, and the codec supports the format; otherwise 0.
     */
    override fun score(item: Any): Int {
        val codec = item as CodecInfo
        val format = viewClass as TrackFormat
        var z = true
        var i = 0
        val mimeType = codec.mimeType
        if (mimeType != format.mimeType) {
            z = mimeType == CodecSelector.alternativeMimeType(format)
        }
        if (z && codec.supportsFormat(format, false)) {
            i = 1
        }
        return i
    }

    /**
     * Removes the target observer from ObserverRegistry.observers, assigning the minus result back
     * while holding the registry lock.
     */
    fun registerHandler() {
        @Suppress("UNCHECKED_CAST")
        val observer = viewClass as Function2<Any?, Any?, Unit>
        synchronized(
            (ObserverRegistry.lock)
        ) {
            ObserverRegistry.observers = ObserverRegistry.observers - observer
        }
    }

    /**
     * Returns false when the permission request fails; otherwise returns true only if
     * performReceiveContent returns null.
     */
    fun commitContent(inputContent: CompatHolder, flags: Int, bundle: Bundle?): Boolean {
        val sdkInt = Build.VERSION.SDK_INT
        var extras = bundle
        // The permission step runs only on API 25 or later with the lowest flag bit set.
        if (sdkInt >= 25 && flags and 1 != 0) {
            try {
                (inputContent.impl as InputContentHandle).requestPermission()
            } catch (e2: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e2)
                return false
            }
            val parcelable: Parcelable =
                (inputContent.impl as InputContentHandle).unwrap() as Parcelable
            // The caller's bundle is copied rather than modified before the content info is added.
            if (extras == null) {
                extras = Bundle()
            } else {
                extras = Bundle(extras)
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }
        val handle = inputContent.impl as InputContentHandle
        val clipData = ClipData(handle.getDescription(), ClipData.Item(handle.getContentUri()))
        val builder: ContentBuilder
        // Both builders get the same clip and source value 2; API 31 and later use CompatHolder,
        // older releases the legacy builder.
        if (sdkInt >= 31) {
            builder = CompatHolder(clipData, 2)
        } else {
            val legacyBuilder = LegacyContentBuilder()
            builder = legacyBuilder
            legacyBuilder.clip = clipData
            legacyBuilder.source = 2
        }
        builder.setLinkUri(handle.getLinkUri())
        builder.setExtras(extras)
        val payload = builder.build()
        return ViewContent.performReceiveContent(viewClass as View, payload) == null
    }

    fun updateFrameReleaseTime(display: Display?) {
        val helper = viewClass as FrameReleaseHelper
        if (display != null) {
            // Example: a 60 Hz display gives 1e9 / 60 = 16,666,666 ns per vsync and an offset of
            // 80 percent, 13,333,332 ns.
            helper.vsyncDurationNs = (1.0E9 / display.getRefreshRate()).toLong()
            helper.vsyncOffsetNs = helper.vsyncDurationNs * 80 / 100
            return
        }
        Logger.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate")
        // Without a display both fields get the same sentinel value.
        helper.vsyncDurationNs = -9223372036854775807L
        helper.vsyncOffsetNs = -9223372036854775807L
    }

    /**
     * Forwards the request to the static helper picked by javaClass, with the target cast to that
     * helper's type; any code other than 18 and 21 takes the CustomSheet path.
     */
    override fun handleRequest(iInterface: IInterface, partnerRequest: PartnerRequest) {
        when (javaClass) {
            18 -> {
                SamsungPay.g(viewClass as SamsungPay, iInterface, partnerRequest)
            }

            21 -> {
                PaymentManager.m(viewClass as PaymentInfo.Amount, iInterface, partnerRequest)
            }

            else -> {
                PaymentManager.b(viewClass as CustomSheet, iInterface, partnerRequest)
            }
        }
    }

    /**
     * The task's outcome is not inspected. Code 11 completes the pending result's task source with
     * null, and any other code cancels the target future without interrupting it.
     */
    override fun onComplete(task: Task<Any?>) {
        when (javaClass) {
            11 -> {
                val pendingResult = viewClass as PendingResult
                pendingResult.taskSource.trySetResult(null)
            }
            else -> {
                val scheduledFuture: ScheduledFuture<*> = viewClass as ScheduledFuture<*>
                scheduledFuture.cancel(false)
            }
        }
    }

    /**
     * Codes 19, 20, 22 and 23 each route the error to their own helper; any other code treats the
     * target as a custom sheet listener.
     */
    override fun onError(errorType: ErrorType?, input: Int, bundle: Bundle) {
        when (javaClass) {
            19 -> {
                MstManager.f(viewClass as TransactionResultListener, errorType, input, bundle)
            }
            20 -> {
                MstManager.a(viewClass as EncryptionKeyListener, errorType, input, bundle)
            }
            22 -> {
                PaymentManager.k(viewClass as PaymentManager.CardInfoListener, errorType, input, bundle)
            }
            23 -> {
                PaymentManager.i(viewClass as PaymentManager.TransactionInfoListener, errorType, input, bundle)
            }
            else -> {
                PaymentManager.r(viewClass as PaymentManager.CustomSheetTransactionInfoListener, errorType, input, bundle)
            }
        }
    }

    /**
     * Starts a sync at once only when value2.e.q() is true, the store has a next operation, and no
     * sync is already scheduled. The flag is read under the TopicSync lock, and startSync runs
     * after that lock is released.
     */
    override fun onSuccess(obj: Any?) {
        val value2 = viewClass as FirebaseMessaging
        val value = obj as TopicSync
        if (!value2.e.q() || value.store.nextOperation() == null) {
            return
        }
        synchronized(value) {
            if (value.syncScheduled) {
                return
            }

        }
        value.startSync(0L)
    }

    override fun toTargetTime(timeUs: Long): Long {
        val metadata: StreamMetadata = viewClass as StreamMetadata
        // Example: 500,000 us at 44,100 Hz gives 22,050 samples; the result is clamped to
        // 0..totalSamples - 1.
        val sampleIndex = (timeUs * metadata.sampleRate) / 1000000
        return Numbers.clamp(sampleIndex, 0L, metadata.totalSamples - 1)
    }

    /**
     * getResult rethrows the task's failure directly when it is an IOException. A registration id
     * wins over an unregistered value; otherwise an error entry becomes an IOException, with RST
     * mapped to INSTANCE_ID_RESET.
     */
    override fun then(task: Task<Any?>): Any {
        viewClass as RegistrationRpc
        val bundle: Bundle? = task.getResult(IOException::class.java) as Bundle?
        if (bundle != null) {
            val str: String? = bundle.getString("registration_id")
            if (str != null) {
                return str
            }
            val str2: String? = bundle.getString("unregistered")
            if (str2 != null) {
                return str2
            }
            val string: String? = bundle.getString("error")
            if ("RST" == string) {
                throw IOException("INSTANCE_ID_RESET")
            } else if (string != null) {
                throw IOException(string)
            } else {
                // A new Throwable attaches a stack trace to the warning about the unexpected
                // reply.
                Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }

        // A null bundle is also reported as service not available.
        throw IOException("SERVICE_NOT_AVAILABLE")
    }
}
