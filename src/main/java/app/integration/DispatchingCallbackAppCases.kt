package app.integration

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter

/**
 * The app's own cases of DispatchingCallback; the minifier had merged them with copies of Samsung Pay SDK, protobuf, Firebase, data binding and Facebook SDK internals, which stay out of the build in DispatchingCallback.
 */
class DispatchingCallbackAppCases(@JvmField val kind: Int) : OnCompleteListener<Void> {

    override fun onComplete(task: Task<Void>) {
        // This is recorded whether the task succeeded or failed, because the task result is never
        // read.
        val exception = Exception("postInAppReviewWork complete")
        CrashReporter.getInstance().recordException(exception)
    }
}
