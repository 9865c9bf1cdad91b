/*
 * Routes two-argument callbacks to one of fifteen handlers chosen by kind: a lock-free merge of
 * applied sets into pending changes, fragment-result handlers for slot, contact-type, OTP, patient
 * and rating results, navigation and media launchers, and UI composer render-or-skip steps. The
 * target field carries the receiver, and each branch casts it to the single type it expects, so
 * one kind paired with a target of another type fails with ClassCastException. The branches share
 * no state with each other. Two of them form a pair: kind 7 publishes a PATIENT_SELECTION result
 * that kind 6 reads, so the bundle key SELECTED_PATIENT_EID must match on both sides.
 */
package app.callbacks

import address.ui.AddAddressAction
import ae.torvevik.dawak.model.model_classes.AddressNavigate
import ae.torvevik.dawak.model.schema.home.DependentPatients
import ae.torvevik.dawak.ui.address.fragments.ManageAddressFragment
import ae.torvevik.dawak.ui.auth.fragments.otp.OtpFragment
import ae.torvevik.dawak.ui.auth.fragments.otp.OtpViewModel
import ae.torvevik.dawak.ui.home.home_fragment.delivery_detail.DeliveryDetailFragment
import ae.torvevik.dawak.ui.home.home_fragment.home_view.HomeFragment
import ae.torvevik.dawak.ui.home.home_fragment.reschedule.RescheduleFragment
import ae.torvevik.dawak.ui.home.home_fragment.reschedule.RescheduleViewModel
import ae.torvevik.dawak.ui.home.manager_profile.edit_profile.EditProfile
import ae.torvevik.dawak.ui.home.order_prescription_view.MitaBexFragment
import ae.torvevik.dawak.ui.home.patient.upload_prescription.SelectedPatientInformation
import ae.torvevik.dawak.ui.home.patient.upload_prescription.UploadPrescriptionFragment
import ae.torvevik.dawak.ui.home.patient.upload_prescription.patient_picker.ChoosePatientPickerBottom
import ae.torvevik.dawak.ui.home.refils.history.complete_screen.RefillCompleteDetailFragment
import ae.torvevik.dawak.ui.utils.VideoPlayerActivity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import app.coroutines.CoroutineLauncher
import app.otp.OtpFlowType
import otp.OtpEvents as OtpNavEvent
import app.otp.FetchStoredUserAction
import app.home.timeslots.SlotEventType
import app.ui.state.Event
import profile.edit.tasks.ContactType
import app.ui.observers.ListFactory
import app.util.iterators.RuntimeChecks
import app.util.iterators.UiComposer
import app.util.iterators.RunState
import app.util.iterators.MutableSetState
import app.util.collection.IdentitySet
import app.integration.DispatchingCallbackAppCases
import app.tasks.DispatchItem
import app.payment.ConfigLambdaAppCases
import app.compose.ComposableBody
import app.navigation.NavigationHelper
import com.google.android.play.core.review.ReviewManagerFactory as InAppReviewManager
import com.google.android.play.core.review.ReviewInfo as RatingInfo
import app.tasks.TaskRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda

/**
 * kind is fixed at construction and picks the branch on every call; kinds 0 to 13 have their own
 * branches and any other value falls to the URL handler at the end.
 */
class MultiCallback(val target: Any?, val kind: Int) : Lambda<Any>(2), Function2<Any?, Any?, Any> {
    /**
     * p1 and p2 mean different things in each branch, and every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                val set = p1 as Set<*>
                val holder = target as SetObserver
                // Merge the applied set into the pending changes, retrying until the swap succeeds
                loop@while (true) {
                    // A null reference means nothing is pending, so the new set is stored as it
                    // is; one pending Set becomes a pair built by ListFactory, and a List gets the
                    // new set appended, so the stored value grows from null to Set to List.
                    val current = holder.reference.get()
                    val collection = when (current) {
                        null -> set
                        is Set<*> -> ListFactory.of(current, set)
                        is List<*> -> current + listOf(set)
                        else -> RuntimeChecks.fail("Unexpected notification")
                    }
                    // The inner loop retries only while the reference still holds the value read
                    // above; once another thread has replaced it, the outer loop starts again so
                    // the merged value is rebuilt from the newer contents.
                    while (!holder.reference.compareAndSet(current, collection)) {
                        if (holder.reference.get() !== current) continue@loop
                    }
                    break
                }
                // hasPendingChanges is checked only after the swap has succeeded, so the enqueue
                // decision sees the merged value.
                val mustEnqueue = SetObserver.hasPendingChanges(holder)
                if (mustEnqueue) {
                    holder.callback(ConfigLambdaAppCases(holder, 1))
                }
                return kotlin.Unit
            }
            1 -> {
                val requestKey = p1 as String
                val bundle = p2 as Bundle
                when (requestKey) {
                    "FRAGMENT_RESULT_FOR_SLOT_SELECTION" -> {
                        target as RescheduleFragment
                        val vm: RescheduleViewModel = target.viewModel
                        val index = bundle.getInt("SELECTED_SLOT_INDEX")
                        val slotString = bundle.getString("SELECTED_SLOT_STRING", "")
                        // A blank slot string or an index of -1 only re-emits the slot event and
                        // leaves the time-slot state unchanged.
                        if (slotString.isBlank() || index == -1) {
                            vm.events.setValue(Event(SlotEventType))
                        } else {
                            val timeViewModel = vm.timeSlotViewModel
                            timeViewModel.showSlotError.setValue(false)
                            if (index != -1) {
                                // A string that is a key of slotsByDate is treated as a date: it
                                // becomes selectedDate and the time slot goes back to the "Choose
                                // Time Slot" prompt. Any other string is stored as the chosen time
                                // slot. For example, a key "12 May" sets the date, while "10:00"
                                // sets the slot.
                                if (!timeViewModel.slotsByDate.containsKey(slotString)) {
                                    timeViewModel.selectedTimeSlot.setValue(slotString)
                                } else {
                                    timeViewModel.selectedDate.setValue(slotString)
                                    timeViewModel.selectedTimeSlot.setValue("Choose Time Slot")
                                }
                            }
                            vm.events.setValue(Event(SlotEventType))
                        }
                    }
                }
                return kotlin.Unit
            }
            2 -> {
                val bundle = p2 as Bundle
                // Without the IS_EMAIL key the contact type is left as it was; when the key is
                // present, false selects NUMBER.
                if (bundle.containsKey("IS_EMAIL")) {
                    val isEmail = bundle.getBoolean("IS_EMAIL")
                    target as EditProfile
                    if (isEmail) target.viewModel.setContactType(ContactType.EMAIL)
                    else target.viewModel.setContactType(ContactType.NUMBER)
                }
                return kotlin.Unit
            }
            3 -> {
                target as ManageAddressFragment
                val id = (p1 as Number).toInt()
                val latlan = p2 as LatLng
                // The id and coordinates from the caller are passed on unchanged with the
                // NEW_ADDRESS_FROM_MANAGE_ADDRESS mode.
                target.navigate(AddAddressAction(id, AddressNavigate.NEW_ADDRESS_FROM_MANAGE_ADDRESS, latlan))
                return kotlin.Unit
            }
            4 -> {
                val m = p1 as UiComposer
                // Render happens unless the masked value is exactly 2 and the composer allows
                // skipping. For example, p2 = 6 gives 6 and 0xb = 2, so the step may skip; p2 = 3
                // gives 3, so it renders.
                val i = (p2 as Number).toInt() and 0xb
                if (i != 2 || !m.canSkip()) {
                    target as ComposableBody
                    target.render(m, 8)
                } else m.skip()
                return kotlin.Unit
            }
            5 -> {
                val bundle = p2 as Bundle
                try {
                    val otpType = bundle.getString("OTP_TYPE", "")
                    // valueOf throws for an empty or unknown OTP_TYPE; the catch below prints the
                    // trace and the callback does nothing further.
                    val type = OtpFlowType.valueOf(otpType)
                    target as OtpFragment
                    // Ordinal 1 sends PROCEED, ordinal 2 starts FetchStoredUserAction in the view
                    // model's scope so the work is cancelled with the view model, and any other
                    // ordinal is ignored.
                    when (type.ordinal) {
                        1 -> target.viewModel.sendEvent(OtpNavEvent.PROCEED)
                        2 -> {
                            val vm: OtpViewModel = target.viewModel
                            CoroutineLauncher.launch(vm.viewModelScope, null, null, { FetchStoredUserAction(vm).execute() }, 3)
                        }
                        else -> {}
                    }
                } catch (e: Exception) { e.printStackTrace() }
                return kotlin.Unit
            }
            6 -> {
                val requestKey = p1 as String
                val bundle = p2 as Bundle
                if ("PATIENT_SELECTION" == requestKey) {
                    try {
                        val patientInfo = bundle.getParcelable<SelectedPatientInformation>("SELECTED_PATIENT_EID")
                        target as UploadPrescriptionFragment
                        val vm = target.viewModel
                        if (patientInfo != null) {
                            // parseInt throws on a non-numeric patient id, and the catch leaves
                            // both the id and the name unchanged; a missing parcelable changes
                            // nothing either.
                            vm.selectedPatientId = Integer.parseInt(patientInfo.patientId)
                            vm.selectedPatientName.setValue(patientInfo.patientName)
                        }
                    } catch (e: Exception) { e.printStackTrace() }
                }
                return kotlin.Unit
            }
            7 -> {
                val patient = p1 as DependentPatients
                target as ChoosePatientPickerBottom
                // The id and eID are turned into strings here, and kind 6 parses the id back into
                // an Int.
                val info = SelectedPatientInformation(patient.id.toString(),
                    patient.eID.toString(), patient.nameUse)
                val bundle = Bundle()
                bundle.putParcelable("SELECTED_PATIENT_EID", info)
                target.setFragmentResult("PATIENT_SELECTION", bundle)
                // The result is set before popping, so it is registered before the picker leaves
                // the back stack.
                NavigationHelper.navController(target).popBackStack()
                return kotlin.Unit
            }
            8 -> {
                val bundle = p2 as Bundle
                if (bundle.containsKey("INDEX")) {
                    target as RefillCompleteDetailFragment
                    val manager = target.requireActivity().getSupportFragmentManager()
                    // The whole bundle is forwarded at activity level under RATE_REVIEW, so
                    // listeners on the activity's fragment manager receive it as it is.
                    manager.setFragmentResult("RATE_REVIEW", bundle)
                    // If the second entry in fragments is not a MitaBexFragment, the cast gives
                    // null and the refresh is skipped.
                    val fragment = target.fragments[1] as? MitaBexFragment
                    fragment?.viewModel?.refresh()
                    val rating = bundle.getFloat("RATING_STAR")
                    // Only ratings of 4 stars or more, with a ReviewInfo in the bundle, start the
                    // Play in-app review flow; lower ratings stop after the refresh.
                    if (rating >= 4) {
                        val ratingInfo = bundle.getParcelable<RatingInfo>("RATING_INFO_OBJECT")
                        if (ratingInfo != null) {
                            val manager = InAppReviewManager.create(target.requireActivity())
                            val flow = manager.launchReviewFlow(target.requireActivity(), ratingInfo)
                            flow.addOnCompleteListener(DispatchingCallbackAppCases(19))
                        }
                    }
                }
                return kotlin.Unit
            }
            9 -> {
                // The key code may be null and is passed on together with the target list.
                val keycode = p2 as Int?
                TaskRunner.run(DispatchItem(25, keycode, target as List<*>))
                return kotlin.Unit
            }
            10 -> {
                val m = p1 as UiComposer
                val i = (p2 as Number).toInt() and 0xb
                // This branch never renders; it only skips when the masked value is 2 and skipping
                // is allowed, so other values leave the composer untouched.
                if (i == 2 && m.canSkip()) m.skip()
                return kotlin.Unit
            }
            11 -> {
                val set = p1 as Set<*>
                target as MutableSetState
                var cont2: Continuation<Unit>? = null
                synchronized(target.lock) {
                    // Changes are recorded only while the state compares at or above Idle; below
                    // that the set is dropped and no continuation is taken.
                    if ((target.currentState.value as RunState).compareTo(RunState.Idle) >= 0) {
                        // An IdentitySet is read by index over its backing values up to size, so
                        // slots past size are not visited.
                        if (set is IdentitySet<*>) {
                            val values = set.values
                            val size = set.size
                            for (i in 0 until size) {
                                val item = values[i]
                                // A ScopedRecord is recorded only when it has flag 1; every other
                                // kind of object is always recorded.
                                if (item !is ScopedRecord || item.hasFlag(1)) target.changedObjects.add(item)
                            }
                        } else {
                            for (item in set) {
                                if (item !is ScopedRecord || item.hasFlag(1)) target.changedObjects.add(item)
                            }
                        }
                        cont2 = target.takeContinuation()
                    }
                }
                // The continuation taken under the lock is resumed only after the lock is
                // released.
                cont2?.resume(Unit)
                return kotlin.Unit
            }
            12 -> {
                val card = p1 as com.payment.paymentsdk.save_cards.entities.SavedCard
                target as com.payment.paymentsdk.save_cards.presentation.ui.b_2
                com.payment.paymentsdk.save_cards.presentation.ui.b_2.c(target).a(card)
                return kotlin.Unit
            }
            13 -> {
                target as DeliveryDetailFragment
                // The result arguments are ignored; any call just refreshes the delivery view
                // model.
                target.deliveryViewModel.refresh()
                return kotlin.Unit
            }
            else -> {
                val url = p1 as String
                val shouldPlay = p2 as Boolean
                target as HomeFragment
                // A true flag opens the URL in VideoPlayerActivity through its url extra; false
                // hands it to any app that handles ACTION_VIEW for the parsed URI.
                if (shouldPlay) {
                    val activity = target.requireActivity()
                    val intent = Intent(activity, VideoPlayerActivity::class.java)
                    intent.putExtra("url", url)
                    activity.startActivity(intent)
                } else {
                    val intent = Intent("android.intent.action.VIEW")
                    intent.setData(Uri.parse(url))
                    target.startActivity(intent)
                }
                return kotlin.Unit
            }
        }
    }
}
