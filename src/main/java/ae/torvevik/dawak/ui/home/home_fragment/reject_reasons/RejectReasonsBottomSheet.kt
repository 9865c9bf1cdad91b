/*
 * A bottom sheet for picking a reason to reject or cancel an item. initViews copies the
 * WrappingReasonsParcelableClass argument into RejectReasonsViewModel: reasons, ids, the cancel
 * flag and the task identifiers. It then emits ReasonsLoaded and loads the translations for
 * whichever wording applies. bindData passes the view model's events and results to the shared
 * observers.
 */
package ae.torvevik.dawak.ui.home.home_fragment.reject_reasons

import androidx.fragment.app.viewModels
import app.callbacks.UiStateObserver
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RejectReasonsBaseBinding
import app.deeplink.ScreenSource
import events.ReasonsLoaded
import app.selection.SelectorAdapter
import app.ui.state.Event

@AndroidEntryPoint
class RejectReasonsBottomSheet : Hilt_RejectReasonsBottomSheet<RejectReasonsBaseBinding>() {

    override fun getRatio(): Double = 0.7

    val viewModel by viewModels<RejectReasonsViewModel>()
    lateinit var reasonsAdapter: SelectorAdapter

    override fun initViews() {
        binding.apply {
            mViewModel = viewModel
            lifecycleOwner = this@RejectReasonsBottomSheet
        }
        // Clearing first means that without a REJECT_REASONS argument the list is empty rather
        // than left over from before.
        viewModel.reasons.clear()
        arguments?.let {
            if (it.containsKey("REJECT_REASONS")) {
                it.getParcelable<WrappingReasonsParcelableClass>("REJECT_REASONS")
                    ?.let { wrapper ->
                        viewModel.apply {
                            reasons.clear()
                            reasons.addAll(wrapper.reasons)
                            isCancel.value = wrapper.isCancel
                            patientId = wrapper.patientId
                            processInstanceId = wrapper.processInstanceId
                            taskId = wrapper.taskId
                            itemId = wrapper.id
                            ids = wrapper.ids
                            // The event is posted only after every field is set, so an observer
                            // that reacts to it sees the full state.
                            mutableResult.value = Event(ReasonsLoaded)
                            // isCancel picks between the cancel and reject translation screens.
                            loadScreenTranslations(
                                listOf(
                                    if (wrapper.isCancel) ScreenSource.CancelBottomSheet
                                    else ScreenSource.RejectBottomSheet
                                )
                            )
                        }
                    }
            }
        }

    }

    override fun bindData() {
        observeEvents(viewModel)
        viewModel.result.observe(viewLifecycleOwner) { UiStateObserver(this, 6).invoke(it) }
    }


}
