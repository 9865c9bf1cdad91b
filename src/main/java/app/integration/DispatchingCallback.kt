/*
 * One class serves as many small callbacks: a frame-id check, a pass-through cast or byte-array
 * serialization, app and device facts read from a Context, Samsung Pay binder casting, component
 * providers, feature-flag reactions, payment error routing and a continuation that does nothing.
 * The constructor's kind is fixed per instance and most methods switch on it, so a given instance
 * always takes the same branch in each method; matches, onFailure, create and then ignore kind.
 * The class keeps no state besides kind; provide writes the shared
 * LibraryVersionRegistry.instance, and onCompleted writes SdkState flags and enqueues feature
 * checks.
 */
package app.integration

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import app.bridge.LibraryVersion
import app.bridge.LibraryVersionRegistry
import app.bridge.UserAgentSource
import callbacks.FailureListener
import callbacks.ReferenceFactory
import cities.CitiesState
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.remoteconfig.RemoteConfigRegistrar
import com.samsung.android.sdk.samsungpay.v2.ErrorType
import com.samsung.android.sdk.samsungpay.v2.ISSamsungPay
import com.samsung.android.sdk.samsungpay.v2.ISWatchManager
import com.samsung.android.sdk.samsungpay.v2.PartnerRequest
import com.samsung.android.sdk.samsungpay.v2.StubBase
import com.samsung.android.sdk.samsungpay.v2.card.ISCardManager
import com.samsung.android.sdk.samsungpay.v2.payment.ISMstManager
import com.samsung.android.sdk.samsungpay.v2.payment.ISPaymentManager
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager
import com.samsung.android.sdk.samsungpay.v2.service.ISServiceManager
import components.ComponentLookup
import components.InstanceFactory
import conversion.ValueConverter
import features.Feature
import features.FeatureCallback
import features.FeatureCheck
import features.FeatureLoader
import features.SettingsLoader
import instrument.ErrorInstrumentation
import instrument.InstrumentationListener
import layouts.IncludedLayouts
import mapping.ValueMapper
import payload.Payload
import remote.FetchedConfig
import reports.ReportFeatureCallback
import safety.CrashShield
import sdk.SdkSettings
import sdk.SdkState
import startup.StartupReporter
import work.BackgroundTask
import java.io.IOException
import java.lang.ref.ReferenceQueue

/**
 * Callback shared by many call sites; [kind] selects which behaviour each method runs.
 */
class DispatchingCallback(@JvmField val kind: Int) : FrameIdPredicate, ValueMapper, ValueConverter,
    StubBase.StubCaster<IInterface>, PartnerRequest.ErrorCatcher, FailureListener, InstanceFactory,
    ReferenceFactory, SuccessContinuation<FetchedConfig, Void>, FeatureCallback {

    // Accepts "COMM" and "MLLT" frames; version 2 only compares the first three id characters.
    override fun matches(version: Int, first: Int, second: Int, third: Int, fourth: Int): Boolean {
        // The fourth character is tested only when version is not 2, so with version 2 any fourth
        // value passes once the first three match: (2, 67, 79, 77, 0) returns true while (3, 67,
        // 79, 77, 0) returns false.
        return first == 67 && second == 79 && third == 77 && (fourth == 77 || version == 2) ||
            first == 77 && second == 76 && third == 76 && (fourth == 84 || version == 2)
    }

    override fun apply(value: Any?): Any? {
        when (kind) {
            // Kind 2 only casts, so a value of another type throws ClassCastException and null
            // passes through as null.
            2 -> return value as Payload?
            else -> {
                val message: com.google.protobuf.q_2 = value as CitiesState
                try {
                    val size = message.b()
                    // The array is sized from b() before anything is written, so the write below
                    // must fill exactly that many bytes.
                    val bytes = ByteArray(size)
                    val output = com.google.protobuf.f_2(bytes, size)
                    message.g(output)
                    // A nonzero difference between the planned size and output.f after g has
                    // written raises IllegalStateException rather than returning a partly filled
                    // array.
                    if (size - output.f != 0) {
                        throw IllegalStateException("Did not write as much data as expected.")
                    }
                    return bytes
                } catch (e: IOException) {
                    // IOException is wrapped in an unchecked exception, so callers never have to
                    // handle a checked failure from this method.
                    throw RuntimeException(
                        "Serializing " + CitiesState::class.java.name +
                            " to a byte array threw an IOException (should never happen).",
                        e
                    )
                }
            }
        }
    }

    fun extract(context: Context): String {
        when (kind) {
            25 -> {
                val applicationInfo = context.applicationInfo
                // A null applicationInfo gives an empty string rather than an exception.
                return if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
            }
            26 -> {
                val applicationInfo = context.applicationInfo
                // minSdkVersion is only read on API 24 and above, where ApplicationInfo exposes
                // it; older devices get an empty string.
                return if (applicationInfo != null && Build.VERSION.SDK_INT >= 24)
                    applicationInfo.minSdkVersion.toString() else ""
            }
            27 -> {
                val sdkInt = Build.VERSION.SDK_INT
                // Checks run in order and stop at the first match, so a device reporting both the
                // television and watch features yields "tv"; the embedded check is skipped below
                // API 26.
                return when {
                    context.packageManager.hasSystemFeature("android.hardware.type.television") -> "tv"
                    context.packageManager.hasSystemFeature("android.hardware.type.watch") -> "watch"
                    context.packageManager.hasSystemFeature("android.hardware.type.automotive") -> "auto"
                    sdkInt >= 26 &&
                        context.packageManager.hasSystemFeature("android.hardware.type.embedded") -> "embedded"
                    else -> ""
                }
            }
            else -> {
                val installerPackageName = context.packageManager
                    .getInstallerPackageName(context.packageName)
                // When the package manager reports no installer, the result is an empty string
                // instead of calling FirebaseCommonRegistrar.a.
                return if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
            }
        }
    }

    override fun castStub(binder: IBinder?): IInterface? {
        // Any kind other than 3, 4, 5, 6 or 11 falls through to the service manager interface.
        return when (kind) {
            3 -> ISSamsungPay.Stub.asInterface(binder)
            4 -> ISWatchManager.Stub.asInterface(binder)
            5 -> ISCardManager.Stub.asInterface(binder)
            6 -> ISMstManager.Stub.asInterface(binder)
            11 -> ISPaymentManager.Stub.asInterface(binder)
            else -> ISServiceManager.Stub.asInterface(binder)
        }
    }

    override fun onFailure(e: Exception) {
        // Failures are ignored.
    }

    override fun create(target: TrackedTarget, index: Int, referenceQueue: ReferenceQueue<Any?>?): TrackedReference {
        val holder = IncludedLayouts()
        // The reference is given the holder it is stored in, so holder and reference point at each
        // other; a null queue throws NullPointerException here.
        holder.value = TrackedReference(target, index, holder, referenceQueue!!)
        return holder.value as TrackedReference
    }

    override fun provide(container: ComponentLookup): Any? {
        when (kind) {
            15 -> {
                val versions = container.allOf(LibraryVersion::class.java)
                // Lazily created shared registry.
                val registry = LibraryVersionRegistry.instance ?: synchronized(LibraryVersionRegistry::class.java) {
                    // Reading instance again inside the lock keeps two racing threads from each
                    // creating and storing their own registry.
                    LibraryVersionRegistry.instance
                        ?: LibraryVersionRegistry(0).also { LibraryVersionRegistry.instance = it }
                }
                // versions holds every registered LibraryVersion component, paired with the one
                // shared registry.
                return UserAgentSource(versions, registry)
            }
            else -> return RemoteConfigRegistrar.a(container)
        }
    }

    override fun onCompleted(enabled: Boolean) {
        when (kind) {
            // Every branch acts only when enabled is true; a false result changes nothing.
            20 -> if (enabled && SdkSettings.isEnabled()) {
                // The three report features are enqueued as separate checks, each with its own
                // ReportFeatureCallback variant 0, 1 or 2.
                FeatureLoader.enqueue(FeatureCheck(ReportFeatureCallback(0), Feature.CrashReport))
                FeatureLoader.enqueue(FeatureCheck(ReportFeatureCallback(1), Feature.ErrorReport))
                FeatureLoader.enqueue(FeatureCheck(ReportFeatureCallback(2), Feature.AnrReport))
            }
            // Skipped while CrashShield reports ErrorInstrumentation as crashing, so a failing
            // instrumentation is not restarted here.
            21 -> if (enabled && !CrashShield.isCrashing(ErrorInstrumentation::class.java)) {
                try {
                    val listener = InstrumentationListener()
                    // The listener is added before load runs, so it is registered by the time
                    // loading starts.
                    SettingsLoader.listeners.add(listener)
                    SettingsLoader.load()
                } catch (e: Throwable) {
                    CrashShield.handle(e, ErrorInstrumentation::class.java)
                }
            }
            22 -> if (enabled) {
                // These flags are only ever set to true here; nothing in this method clears them.
                SdkState.optionEnabled = true
            }
            23 -> if (enabled) {
                SdkState.overrideEnabled = true
            }
            24 -> if (enabled) {
                SdkState.bypassEnabled = true
            }
            else -> if (enabled && !CrashShield.isCrashing(StartupReporter::class.java)) {
                try {
                    try {
                        // The inner catch swallows any Exception from obtaining the executor or
                        // submitting the task, so only non-Exception throwables such as Errors
                        // reach CrashShield.
                        SdkState.executor().execute(BackgroundTask(6))
                    } catch (e: Exception) {
                        // A failed submission is ignored.
                    }
                } catch (e: Throwable) {
                    CrashShield.handle(e, StartupReporter::class.java)
                }
            }
        }
    }

    override fun onError(type: ErrorType?, errorCode: Int, bundle: Bundle?) {
        when (kind) {
            // Kinds 7, 8 and 9 each route to their own PaymentManager handler, and every other
            // kind goes to j, with the arguments passed unchanged.
            7 -> PaymentManager.h(type, errorCode, bundle)
            8 -> PaymentManager.f(type, errorCode, bundle)
            9 -> PaymentManager.q(type, errorCode, bundle)
            else -> PaymentManager.j(type, errorCode, bundle)
        }
    }

    override fun then(input: FetchedConfig?): Task<Void> {
        // The fetched config is ignored; the continuation returns an already completed task with a
        // null result.
        return Tasks.forResult(null)
    }
}
