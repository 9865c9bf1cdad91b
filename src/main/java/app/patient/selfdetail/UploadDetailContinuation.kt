@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.patient.selfdetail

import ae.torvevik.dawak.ui.auth.fragments.add_patient.provide_detail_as_self_patient.UploadSelfPatientDetailViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// ContinuationImpl is internal to the standard library, hence the suppression above.
public final class UploadDetailContinuation(
    val viewModel: UploadSelfPatientDetailViewModel,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {

    public var model: UploadSelfPatientDetailViewModel? = null

    public var callback: Function1<*, *>? = null

    public var result: Any? = null

    /**
     * Resume point for the suspend function; its sign bit is set on each resumption, so the lower
     * bits hold the state index.
     */
    public var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Kept so the resumed call can read the outcome of the awaited step.
        this.result = result
        // Marks the call as a resumption so the suspend function continues from its saved label.
        this.label = this.label or Int.MIN_VALUE
        return UploadSelfPatientDetailViewModel.submitDetails(this.viewModel, null, null, this)
    }
}
