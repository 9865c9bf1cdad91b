package app.callbacks

import androidx.fragment.app.dismissNow
import app.bouncer.ActionCallbacks
import activitycompat.ActivityPermissions
import address.ui.AddAddressAction2
import address.AddressListLoadedAlt
import address.ui.AddressListMode
import address.AddressNavigateCases
import address.AddressTypeAdded
import address.ui.AddressTypeSelection
import address.ui.AddressTypesLoaded
import address.ui.AddressUiEvent
import address.ui.AddressUiState
import address.ui.CitiesBottomSheetAction
import address.CitiesEvent
import address.ui.CitiesListLoaded
import address.ui.CitiesLoaded
import address.CityPicked
import address.ui.EmptyState
import address.NavigateAfterSave
import address.ui.NotifyDataChanged
import app.address.selection.ActionSelectAddressSheetToAddMapFragment
import ae.torvevik.dawak.model.model_classes.AddressNavigate
import ae.torvevik.dawak.model.schema.profile.AddressType
import ae.torvevik.dawak.model.schema.profile.CityModel
import ae.torvevik.dawak.ui.address.fragments.AddAddressDetailFragment
import ae.torvevik.dawak.ui.address.fragments.AddressTypeBottomSheet
import ae.torvevik.dawak.ui.address.fragments.CitiesBottomSheet
import ae.torvevik.dawak.ui.address.select_address_bottom_sheet.SelectAddressSheet
import ae.torvevik.dawak.ui.address.viewmodel.AddAddressDetailViewModel
import ae.torvevik.dawak.ui.base_ui.dawak_popup.DawakAlertDlg
import ae.torvevik.dawak.ui.home.LapsedMedicationDialog
import ae.torvevik.dawak.ui.home.LogoutDialog
import ae.torvevik.dawak.ui.home.home_fragment.notifications.lists.GeneralNotificationsFragment
import ae.torvevik.dawak.ui.home.home_fragment.notifications.lists.MedicationNotificationsFragment
import ae.torvevik.dawak.ui.home.home_fragment.pick_time_range.PickDateTimeSlotBottomSheet
import ae.torvevik.dawak.ui.home.home_fragment.reject_reasons.RejectReasonsBottomSheet
import ae.torvevik.dawak.ui.home.home_fragment.review.ReviewSheet
import ae.torvevik.dawak.ui.home.manager_profile.edit_profile.ChoosePhotoPickerBottomSheet
import ae.torvevik.dawak.ui.home.manager_profile.edit_profile.EditProfile
import ae.torvevik.dawak.ui.home.manager_profile.edit_profile.EnterPhoneOrEmailBottomSheet
import ae.torvevik.dawak.ui.home.manager_profile.edit_profile.FullScreenImgDialog
import ae.torvevik.dawak.ui.home.manager_profile.edit_profile.VerifyOtpBottomSheet
import ae.torvevik.dawak.ui.home.manager_profile.faqs.Faqs
import ae.torvevik.dawak.ui.home.manager_profile.profile.Profile
import ae.torvevik.dawak.ui.home.manager_profile.settings.DeleteAccountBottomSheet
import ae.torvevik.dawak.ui.home.manager_profile.settings.DeleteAccountDialog
import ae.torvevik.dawak.ui.home.manager_profile.settings.PasswordUpdatedBottomSheetForSettingScreen
import ae.torvevik.dawak.ui.home.manager_profile.settings.SettingsFragment
import ae.torvevik.dawak.ui.home.manager_profile.settings.SettingsViewModel
import ae.torvevik.dawak.ui.home.manager_profile.tutorial.ProfileTutorialFragment
import ae.torvevik.dawak.ui.home.order_prescription_view.MitaBexFragment
import ae.torvevik.dawak.ui.home.order_prescription_view.args.ArgsOrderType
import ae.torvevik.dawak.ui.home.order_prescription_view.args.MitaBexArgs
import ae.torvevik.dawak.ui.home.order_prescription_view.args.PrescriptionType
import ae.torvevik.dawak.ui.home.repositories.HomeActivity
import ae.torvevik.dawak.ui.utils.VideoPlayerActivity
import ae.torvevik.dawak.ui.auth.AuthActivity.Companion as AuthLauncher
import biometric.BiometricState
import channels.MessageChannel
import collection.PendingSlot
import completion.CompletionListener
import contextcompat.ContextPermissions
import app.country.Country
import app.country.CountryPickerClickListener
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import app.home.medications.DeferredAction
import app.home.medications.MedicationDiffCallback
import dispatch.DispatchTarget
import editprofile.AuthEvent
import editprofile.CameraEvent
import editprofile.DismissEvent
import editprofile.DismissEventAlt
import editprofile.EmailEvent
import editprofile.FullScreenEvent
import editprofile.GalleryEvent
import editprofile.NumberEvent
import profile.edit.tasks.OtpSent
import editprofile.OtpSentEvent
import editprofile.PhotoPickEvent
import editprofile.ProfileEvent
import editprofile.ProfileVerifiedEvent
import profile.edit.tasks.UiEvent
import editprofile.UpdateType
import app.coroutine.context.ContextElement
import app.ui.state.Event
import app.ui.list.FaqListAdapter
import faq.FaqLoaded
import faq.FaqRefresh
import app.ui.list.ListResultBase
import futures.DeferredHolder
import graphics.BorderCanvas
import graphics.ColorValues
import graphics.DrawCanvas
import graphics.LayerStrategies
import graphics.Painter
import app.ui2.LabelTranslator
import node.Layout
import node.Node
import node.NodeCallbacks
import notifications.BannerState
import notifications.NotificationEvent
import notifications.NotificationListingResponseHolder
import notifications.NotifyItemChanged
import notifications.NotifyItemChangedAlt
import orderactions.QuantityAction
import app.mitabex.tasks.QuantitySelectionLambda
import orderactions.ReasonsListener
import orderactions.ReviewAction
import orderactions.SelectorClick
import app.prescription.parcel.Order as OrderArgs
import app.prescription.parcel.Prescription as PrescriptionArgs
import app.navigation.EncounterNav
import orderevents.LoadingStateAlt
import orderevents.LoadingStateTwo
import app.navigation.NavEvent
import orderevents.NavToMakeOrderAlt
import orderevents.NavToMakeOrderAlt2
import orderevents.NavToOrderDetailsAlt
import orderevents.NavToOrderDetailsArgs
import orderevents.NavToOrderDetailsArgs2
import app.navigation.NotifyData
import app.navigation.OrderNumberNav
import app.navigation.OrderStatusNav
import orderevents.OrderStatusNavAlt
import orderevents.PrescriptionIdNav
import app.navigation.PrescriptionLoaded
import app.navigation.PrescriptionOrderNav
import app.navigation.PrescriptionRefNav
import app.navigation.PrescriptionSelectedNav
import app.navigation.ReasonsLoaded
import orderevents.ReviewNav
import app.navigation.ShowAlert
import app.navigation.ShowQtySelectionSheet
import platform.HostView
import platform.HostViewDisposer
import platform.Owner
import platform.SnapshotManager
import profileitems.ItemEvent
import profileitems.ItemEventAlt
import profileitems.ItemEventBundle
import app.profile.ItemList
import app.profile.ItemListBase
import profileitems.ItemStateHolder
import rejectreasons.RejectReasonsDismiss
import rejectreasons.RejectReasonsLoadedHolder
import rejectreasons.RejectReasonsState
import review.ReviewData
import runtime.ObservableValue
import app.deeplink.ScreenSource
import app.home.medications.MedicationsAdapter
import app.selection.TimeSlotSelection
import settings.SettingsEvent
import settings.SettingsEventType
import app.shared.TaggedDispatcher
import tutorial.VideoEvent
import tutorial.VideoEventHolder
import tutorial.VideoEventType
import vectors.ElementList

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavGraph
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.e_2
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.CancellationTokenSource
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.ranges.IntRange
import me.ibrahimsn.lib.bottomsheet.CountryPickerBottomSheet

/**
 * Shared callback whose behaviour is selected by [caseIndex]; [host] is the object the selected case acts on.
 */
@Suppress("UNCHECKED_CAST")
class UiStateObserver(
    @JvmField val host: Any?,
    @JvmField val caseIndex: Int,
) : (Any?) -> Any? {

    /**
     * Case 19: handles navigation, list and loading events for [MitaBexFragment].
     */
    @Suppress("UNCHECKED_CAST")
    private fun handleMitaBexState(state: Any?) {
        val navEvent = (state as Event<NavEvent>).value
        val fragment = host as MitaBexFragment

        when (navEvent) {

            is ShowQtySelectionSheet -> {
                val items = navEvent.items

                fragment.findNavController().navigate(
                    2131361871,
                    Bundle().apply {
                        putParcelableArray("items", items.toTypedArray())
                        putInt("medication_id", navEvent.medicationId)
                    },
                    null,
                )
                // QuantitySelectionLambda receives the same medication id that was put into the
                // sheet's arguments.
                e_2.o(
                    fragment,
                    "REQUEST_KEY",
                    QuantitySelectionLambda(fragment, navEvent.medicationId, 0),
                )
            }

            is PrescriptionSelectedNav -> {
                val id = navEvent.id
                val bundle = Bundle().apply {
                    putInt("PRESCRIPTION_ID", id)
                }
                fragment.navigateWithArgs(id = 2131362140, args = bundle)
            }

            is EncounterNav -> {
                val bundle = Bundle().apply {
                    putString("PRESCRIPTION_ID", navEvent.encounterId)
                    putInt("INDEX", 0)
                }
                fragment.navigateWithArgs(id = 2131362968, args = bundle)
            }

            is OrderNumberNav -> {
                val bundle = Bundle().apply {
                    putString("PRESCRIPTION_ID", navEvent.prescriptionId)
                    putString("ORDER_ID", navEvent.orderNumber)
                }
                fragment.navigateWithArgs(id = 2131362707, args = bundle)
            }

            is PrescriptionOrderNav -> {
                val bundle = Bundle().apply {
                    putString("PRESCRIPTION_ID", navEvent.prescriptionId)
                    putString("ORDER_ID", navEvent.orderNumber)
                }
                fragment.navigateWithArgs(id = 2131362505, args = bundle)
            }

            is NotifyData -> {
                val list = navEvent.items

                // The title is replaced only when args carries an empty-list message. Otherwise it
                // keeps its current text.
                fragment.args?.emptyListMessage?.let {
                    fragment.binding.title.text = it
                }
                // The empty state is shown exactly when the new list is empty. The list view
                // itself is still made visible below.
                fragment.binding.emptyState.visibility =
                    if (list.isEmpty()) View.VISIBLE else View.GONE

                // The incoming list is copied so that clearing the adapter's items below cannot
                // also empty it, in case both refer to the same list.
                val items = ArrayList(list)

                fragment.prescriptionAdapter.apply {
                    // The diff must be calculated before the adapter list is replaced, because it
                    // compares the old contents with the new ones.
                    val itemDiff = MedicationDiffCallback(this.items, items, 1)
                    val diffResult = DiffUtil.calculateDiff(itemDiff)
                    this.items.clear()
                    this.items.addAll(items)
                    // Dispatching after the swap sends only per-row changes to the adapter instead
                    // of a full refresh.
                    diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(this))
                }

                // Reverses the loading state set by LoadingStateTwo.
                fragment.binding.orderDrugRv.visibility = View.VISIBLE
                fragment.binding.shimmerLayout.stopShimmer()
                fragment.binding.shimmerLayout.visibility = View.GONE
            }

            is PrescriptionLoaded -> {
                val number = navEvent.phone

                // ACTION_DIAL only opens the dialer with the number filled in. It does not place
                // the call. The number goes into the tel: URI exactly as received.
                val intent = Intent("android.intent.action.DIAL").apply {
                    data = Uri.parse("tel:$number")
                }
                fragment.requireActivity().startActivity(intent)
            }

            is ReasonsLoaded -> {
                val wrapperClass = navEvent.wrapperClass

                fragment.navigateWithArgs(
                    id = 2131362936,
                    args = Bundle().apply {
                        putParcelable("REJECT_REASONS", wrapperClass)
                    },
                )

                e_2.o(fragment, "REQUEST_KEY", ReasonsListener(fragment, 0))
            }

            is PrescriptionRefNav -> {
                val bundle = Bundle().apply {
                    putInt("PRESCRIPTION_ID", navEvent.prescriptionId)
                    putInt("TASK_ID", navEvent.taskId)
                }
                fragment.navigateWithArgs(id = 2131362953, args = bundle)
            }

            is NavToOrderDetailsAlt -> {
                fragment.navigateTo(2131362706)

                e_2.o(
                    fragment,
                    "REQUEST_KEY",
                    ReasonsListener(fragment, 1),
                )
            }

            is NavToMakeOrderAlt -> {
                // findDestination must return a NavGraph here. A missing or non-graph destination
                // throws ClassCastException.
                val graph = fragment.findNavController()
                    .findDestination(2131362623) as NavGraph

                // The start destination is set before navigating, so this navigation opens the
                // nested graph at that destination. The change stays on the graph for later
                // navigations into it.
                graph.setStartDestination(2131363032)

                fragment.navigateWithArgs(
                    id = 2131362623,
                    args = bundleOf(
                        "IS_DEFAULT_ADDRESS_FLOW" to false,
                        "ANY_ADDRESS" to true,
                    ),
                )
            }

            is LoadingStateAlt -> {
                val prescriptionId = navEvent.value
                fragment.navigateWithDirections(QuantityAction(prescriptionId))
            }

            is ShowAlert -> {
                val data = navEvent.data

                LapsedMedicationDialog(
                    data,
                    SelectorClick(fragment, 0),
                ).show(
                    fragment.childFragmentManager,
                    fragment.tag.toString(),
                )
            }

            is NavToMakeOrderAlt2 -> {
                DawakAlertDlg(navEvent.data)
                    .show(
                        fragment.childFragmentManager,
                        fragment.tag.toString(),
                    )
            }

            is OrderStatusNav -> {
                val orderId = navEvent.prescriptionId
                val orderStatus = navEvent.orderStatus

                fragment.navigateWithArgs(
                    id = 2131363124,
                    args = Bundle().apply {
                        putString("PRESCRIPTION_ID", orderStatus)
                        putString("SUCCESS_SCREEN_TYPE", "ORDER_PLACED")
                        putString("ORDER_ID", orderId)
                    },
                )
            }

            is OrderStatusNavAlt -> {
                // toInt throws NumberFormatException when the id is not a whole number.
                val value = navEvent.prescriptionId.toInt()
                // A null status value is sent as -1.
                val value2 = navEvent.orderStatus.value ?: -1

                fragment.navigateWithDirections(
                    ReviewAction(value, value2),
                )
            }

            is NavToOrderDetailsArgs -> {
                fragment.navigateWithArgs(
                    id = 2131362864,
                    args = navEvent.args.toBundle(),
                )
            }

            is ReviewNav -> {
                val id = navEvent.id
                val bundle = Bundle().apply {
                    putString("PRESCRIPTION_ID", id)
                }
                fragment.navigateWithArgs(id = 2131362705, args = bundle)
            }

            is NavToOrderDetailsArgs2 -> {
                fragment.navigateWithArgs(id = 2131362864, args = navEvent.args.toBundle())
            }

            is PrescriptionIdNav -> {
                val bundle = Bundle().apply {
                    putInt("PRESCRIPTION_ID", navEvent.id)
                }
                fragment.navigateWithArgs(id = 2131362925, args = bundle)
            }

            is LoadingStateTwo -> {
                // INVISIBLE, not GONE, keeps the list's layout space while the shimmer runs.
                fragment.binding.orderDrugRv.visibility = View.INVISIBLE

                fragment.binding.shimmerLayout.visibility = View.VISIBLE
                fragment.binding.shimmerLayout.startShimmer()
            }
        }
    }

    /**
     * Case 23: handles navigation, address type list updates and address type selection
     * for [AddAddressDetailFragment].
     */
    @Suppress("UNCHECKED_CAST")
    private fun handleAddressState(state: Any?) {
        val addressState = (state as Event<AddressUiState>).value
        val fragment = host as AddAddressDetailFragment

        when (addressState) {

            is CitiesListLoaded -> {
                val cities = addressState.citiesList

                fragment.navigateWithDirections(
                    CitiesBottomSheetAction(
                        cities.toTypedArray(),
                        addressState.requestId,
                    ),
                )
            }

            is NavigateAfterSave -> {
                val navigate = fragment.viewModel.navigationEvent.value

                // Case number of the navigation source in the compiled mapping of AddressNavigate values
                val navigateCase = if (navigate != null) AddressNavigateCases.switchMap[navigate.ordinal] else -1

                when (navigateCase) {
                    1 -> {
                        fragment.navigateWithDirections(
                            AddAddressAction2(true),
                        )
                    }

                    // Cases 2 and 3 lead to the same destination.
                    2, 3 -> {
                        fragment.navigateWithDirections(
                            ActionOnlyNavDirections(2131361877),
                        )
                    }

                    else -> {
                        fragment.popBackStackTo(2131362531)
                    }
                }
            }

            EmptyState -> {
                fragment.popBackStackTo(2131362396)
            }

            is AddressTypesLoaded -> {
                val addressTypes = addressState.addressTypes

                // The list is cleared before the null check, so a null addressTypes leaves the
                // adapter empty.
                fragment.adapter.items.clear()

                addressTypes?.let {
                    fragment.adapter.items.addAll(it)
                }

                fragment.adapter.notifyDataSetChanged()

                val adapter = fragment.adapter
                val selectedIndex = addressState.selectedIndex
                // selectedIndex must lie inside the new list. An empty list or an out-of-range
                // index throws IndexOutOfBoundsException.
                val type = adapter.items[selectedIndex] as AddressType
                val viewModel = adapter.owner as AddAddressDetailViewModel
                // Sets the selected type on the view model, then publishes an AddressTypeSelection
                // event with the same type and index.
                viewModel.selectedAddressType.value = type
                viewModel.uiState.value = Event(AddressTypeSelection(type, selectedIndex))
            }

            is AddressTypeSelection -> {
                val addressType = addressState.addressType

                // Without a requestId the highlighted row is left as it is. The view model's
                // address type is still updated below.
                addressState.requestId?.let { position ->
                    val adapter = fragment.adapter
                    val previous = adapter.previousPosition
                    // Choosing the row that is already highlighted redraws nothing. Otherwise only
                    // the old and new rows are redrawn; for example, moving from 2 to 5 calls
                    // notifyItemChanged(2) and then notifyItemChanged(5). A value of -1 means no
                    // row, so it is skipped.
                    if (position != previous) {
                        adapter.selectedPosition = position
                        if (previous != -1) {
                            adapter.notifyItemChanged(previous)
                        }
                        val current = adapter.selectedPosition
                        if (current != -1) {
                            adapter.notifyItemChanged(current)
                        }
                        // Remembers the highlighted row for the next selection change.
                        adapter.previousPosition = adapter.selectedPosition
                    }
                }

                fragment.viewModel.addressType.value = addressType
            }

            is AddressListLoadedAlt -> {
                fragment.navigateTo(2131361899)
            }
        }
    }

    /**
     * Dispatches on caseIndex. host must be the type that the case casts it to, or a
     * ClassCastException is thrown. Cases 4, 5, 13, 20 and 27 return their own value: a substring,
     * true, a Boolean, true and a disposer. Every other case returns Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val lambda = host as ConfigLambda
                // When selector is true, no read is recorded. Otherwise currentMap and
                // currentScope must be non-null, or the !! operators throw.
                if (!lambda.selector) {
                    // The lookup, the lazy creation of the slot and its registration all run under
                    // the scopeMaps lock. Another thread therefore never sees the slot without its
                    // scope entry.
                    synchronized(lambda.scopeMaps) {
                        val another = lambda.currentMap!!
                        val scope = another.currentScope!!
                        val token = another.currentToken
                        var flow = another.currentScopeReads
                        // The slot is created once per current scope. It is stored both as
                        // currentScopeReads and under the scope in scopeToValues, so later reads
                        // in the same scope reuse it.
                        if (flow == null) {
                            flow = PendingSlot()
                            another.currentScopeReads = flow
                            another.scopeToValues.set(scope, flow)
                        }
                        another.recordRead(p1, token, scope, flow)
                    }
                }
            }

            1 -> {
                val state = (p1 as Event<NotificationEvent?>).value
                val fragment = host as GeneralNotificationsFragment

                when (state) {
                    BannerState.Empty -> {
                        // A null adapter skips only the refresh; the visibility updates below
                        // still run.
                        fragment.adapter?.notifyDataSetChanged()

                        if (fragment.viewModel.items.isEmpty()) {
                            fragment.binding.recyclerView.visibility = View.VISIBLE
                            fragment.binding.messageText.text =
                                fragment.viewModel.translate("msg_empty_notifications")
                            fragment.binding.titleText.visibility = View.VISIBLE
                            fragment.binding.messageText.visibility = View.VISIBLE
                        } else {
                            fragment.binding.titleText.visibility = View.GONE
                            fragment.binding.recyclerView.visibility = View.GONE
                            fragment.binding.messageText.visibility = View.GONE
                        }
                    }

                    is NotificationListingResponseHolder -> {
                        val list = state.value

                        // Any exception while building the arguments or navigating is logged, and
                        // the event is then dropped.
                        try {
                            // Prescription entries open by prescriptionId and other entries by
                            // encounterId. Both lead to the same destination.
                            val args = if (list.isPrescription) {
                                MitaBexArgs(
                                    id_or_title = list.prescriptionId,
                                    screenName = LabelTranslator.translate("screen_name", ScreenSource.HistoryPrescriptionDetails),
                                    argsType = PrescriptionArgs(PrescriptionType.Normal),
                                )
                            } else {
                                MitaBexArgs(
                                    id_or_title = list.encounterId,
                                    screenName = LabelTranslator.translate("order_detail", ScreenSource.Home),
                                    argsType = OrderArgs(ArgsOrderType.Normal),
                                )
                            }

                            fragment.navigateWithArgs(
                                id = 2131362864,
                                args = args.toBundle(),
                            )
                        } catch (e: Exception) {
                            CrashReporter.getInstance().recordException(e)
                        }
                    }

                    is NotifyItemChanged -> {
                        val position = state.value
                        fragment.adapter?.notifyItemChanged(position)
                    }

                    else -> Unit
                }
            }

            2 -> {
                val binding = (p1 as Event<NotificationEvent?>).value
                val fragment = host as MedicationNotificationsFragment

                // Only Empty2 and NotifyItemChangedAlt are acted on; every other event is ignored.
                if (binding == BannerState.Empty2) {
                    fragment.adapter?.notifyDataSetChanged()

                    if (fragment.viewModel.items.isEmpty()) {
                        fragment.binding.recyclerView.visibility = View.VISIBLE
                        fragment.binding.descriptionText.text =
                            fragment.viewModel.translate("msg_empty_notifications")
                        fragment.binding.titleText.visibility = View.VISIBLE
                        fragment.binding.descriptionText.visibility = View.VISIBLE
                    } else {
                        fragment.binding.titleText.visibility = View.GONE
                        fragment.binding.recyclerView.visibility = View.GONE
                        fragment.binding.descriptionText.visibility = View.GONE
                    }
                }

                else if (binding is NotifyItemChangedAlt) {
                    fragment.adapter?.notifyItemChanged(binding.value)
                }
            }

            3 -> {
                val selection = (p1 as Event<TimeSlotSelection?>).value

                // A null value fails the type check, so nothing happens.
                if (selection is TimeSlotSelection) {
                    val fragment = host as PickDateTimeSlotBottomSheet
                    val resultBundle = Bundle().apply {
                        putString("SELECTED_SLOT_STRING", selection.slot)
                        putInt("SELECTED_SLOT_INDEX", selection.index)
                    }

                    e_2.n(resultBundle, fragment, "FRAGMENT_RESULT_FOR_SLOT_SELECTION")
                    // dismissNow removes the sheet immediately instead of posting the dismissal.
                    fragment.dismissNow()
                }
            }

            // The IntRange end is inclusive, unlike substring(start, end). For example, "hello"
            // with 1..3 gives "ell". A range outside the text throws.
            4 -> return (host as CharSequence).substring(p1 as IntRange)

            5 -> {
                (p1 as DispatchTarget).attach(host as TaggedDispatcher)
                return true
            }

            6 -> {
                val r1 = (p1 as Event<RejectReasonsState?>).value
                val sheet = host as RejectReasonsBottomSheet

                when (r1) {
                    is RejectReasonsLoadedHolder -> {
                        sheet.apply {
                            adapter = MedicationsAdapter(
                                requireActivity(),
                                viewModel,
                                this,
                            )

                            binding.mReasonList.adapter = adapter
                        }
                    }

                    is RejectReasonsDismiss -> {
                        // Bundle(0) is an empty bundle with an initial capacity of 0.
                        e_2.n(Bundle(0), sheet, "REQUEST_KEY")
                        sheet.dismissNow()
                    }

                    else -> Unit
                }
            }

            // Copies a layer property from the painter only when it differs, and ORs one bit per
            // changed property into mutatedFields. For example, a new alpha and a new rotationZ
            // with everything else equal add 4 | 1024 = 1028. Bits are only ever added here, so
            // bits that are already set stay set.
            7 -> {
                val s = p1 as BorderCanvas
                val painter = host as Painter
                if (s.scaleX != painter.scaleX) {
                    s.mutatedFields = s.mutatedFields or 1
                    s.scaleX = painter.scaleX
                }

                if (s.scaleY != painter.scaleY) {
                    s.mutatedFields = s.mutatedFields or 2
                    s.scaleY = painter.scaleY
                }

                if (s.alpha != painter.alpha) {
                    s.mutatedFields = s.mutatedFields or 4
                    s.alpha = painter.alpha
                }

                if (s.translationX != painter.translationX) {
                    s.mutatedFields = s.mutatedFields or 8
                    s.translationX = painter.translationX
                }

                if (s.translationY != painter.translationY) {
                    s.mutatedFields = s.mutatedFields or 16
                    s.translationY = painter.translationY
                }

                if (s.shadowElevation != painter.shadowElevation) {
                    s.mutatedFields = s.mutatedFields or 32
                    s.shadowElevation = painter.shadowElevation
                }

                if (s.rotationX != painter.rotationX) {
                    s.mutatedFields = s.mutatedFields or 256
                    s.rotationX = painter.rotationX
                }

                if (s.rotationY != painter.rotationY) {
                    s.mutatedFields = s.mutatedFields or 512
                    s.rotationY = painter.rotationY
                }

                if (s.rotationZ != painter.rotationZ) {
                    s.mutatedFields = s.mutatedFields or 1024
                    s.rotationZ = painter.rotationZ
                }

                if (s.cameraDistance != painter.cameraDistance) {
                    s.mutatedFields = s.mutatedFields or 2048
                    s.cameraDistance = painter.cameraDistance
                }

                if (s.transformOrigin != painter.transformOrigin) {
                    s.mutatedFields = s.mutatedFields or 4096
                    s.transformOrigin = painter.transformOrigin
                }

                if (s.shape != painter.shape) {
                    s.mutatedFields = s.mutatedFields or 8192
                    s.shape = painter.shape
                }

                if (s.clip != painter.clip) {
                    s.mutatedFields = s.mutatedFields or 16384
                    s.clip = painter.clip
                }

                // Colors are compared through ColorValues.areEqual rather than with !=. Their
                // bits, 64 and 128, fall between shadowElevation (32) and rotationX (256), so the
                // bit values do not follow the order of the checks.
                if (!ColorValues.areEqual(s.ambientShadowColor, painter.ambientShadowColor)) {
                    s.mutatedFields = s.mutatedFields or 64
                    s.ambientShadowColor = painter.ambientShadowColor
                }

                if (!ColorValues.areEqual(s.spotShadowColor, painter.spotShadowColor)) {
                    s.mutatedFields = s.mutatedFields or 128
                    s.spotShadowColor = painter.spotShadowColor
                }

                // The compositing strategy also compares through a helper. It uses the highest bit
                // in this set, 32768.
                if (!LayerStrategies.areEqual(s.compositingStrategy, painter.compositingStrategy)) {
                    s.mutatedFields = s.mutatedFields or 32768
                    s.compositingStrategy = painter.compositingStrategy
                }
            }

            8 -> {
                val reviewData = (p1 as Event<ReviewData?>).value

                // A null value fails the type check, so the sheet stays open.
                if (reviewData is ReviewData) {
                    val sheet = host as ReviewSheet
                    val bundle = Bundle().apply {
                        putString("PRESCRIPTION_ID", reviewData.encounterId)
                        putString("RATING_TEXT", reviewData.comment)
                        putFloat("RATING_STAR", reviewData.rating)
                        putParcelable("RATING_INFO_OBJECT", sheet.reviewManager)
                        putInt("INDEX", reviewData.sequence)
                    }
                    e_2.n(bundle, sheet, "RATE_REVIEW")
                    sheet.findNavController().popBackStack()
                }
            }

            9 -> {
                val t = (p1 as Event<UiEvent?>).value

                when (t) {
                    is OtpSent -> {
                        val e = t.updateType

                        with(host as EditProfile) {
                            // Clears the email input and closes any open OTP or phone/email sheet
                            // before the new OTP sheet is shown.
                            viewModel.emailInput.value = ""
                            otpSheet?.dismiss()
                            phoneEmailSheet?.dismiss()

                            otpSheet = VerifyOtpBottomSheet(viewModel, e)
                            otpSheet?.show(requireActivity().supportFragmentManager, "test")
                        }
                    }

                    is PhotoPickEvent -> {
                        (host as EditProfile).apply {
                            photoPickerSheet = ChoosePhotoPickerBottomSheet(viewModel)
                            photoPickerSheet?.show(requireActivity().supportFragmentManager, "edit profile")
                        }
                    }

                    is CameraEvent -> {
                        (host as EditProfile).apply {
                            // Any result other than 0 is treated as not granted. Permissions are
                            // then requested with code 999, and the capture is not started in this
                            // call.
                            if (ContextPermissions.checkSelfPermission(requireContext(), "android.permission.CAMERA") != 0) {
                                ActivityPermissions.requestPermissions(
                                    requireActivity(),
                                    arrayOf(
                                        "android.permission.CAMERA",
                                        "android.permission.WRITE_EXTERNAL_STORAGE",
                                        "android.permission.READ_EXTERNAL_STORAGE",
                                    ),
                                    999,
                                )
                                return@apply
                            }

                            // The picker sheet is closed only once the permission is held.
                            photoPickerSheet?.dismiss()
                            val intent = Intent("android.media.action.IMAGE_CAPTURE")
                            // If no app can handle the capture intent, nothing is started, and the
                            // picker has already been closed.
                            if (intent.resolveActivity(requireContext().packageManager) != null) {
                                try {
                                    // Failures while creating the file or building its URI are
                                    // logged, and the camera is then not started.
                                    cameraFile = createImageFile()
                                    val context: Context = requireContext()
                                    val file: File = cameraFile!!
                                    // "output" is the MediaStore extra that directs the captured
                                    // photo to cameraFile through the FileProvider authority.
                                    intent.putExtra("output", FileProvider.getUriForFile(context, "ae.torvevik.dawak.profile_image", file))
                                    startActivityForResult(intent, cameraRequestCode)
                                } catch (e: Exception) {
                                    CrashReporter.getInstance().recordException(e)
                                }
                            }
                        }
                    }

                    is GalleryEvent -> {
                        (host as EditProfile).apply {
                            val intent = Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                            // From API 33 only READ_MEDIA_IMAGES is checked; earlier versions
                            // check READ_EXTERNAL_STORAGE. Both paths request with code 1000 and
                            // return without opening the picker.
                            if (Build.VERSION.SDK_INT >= 33) {
                                if (ContextPermissions.checkSelfPermission(requireContext(), "android.permission.READ_MEDIA_IMAGES") != 0) {
                                    ActivityPermissions.requestPermissions(requireActivity(), arrayOf("android.permission.READ_MEDIA_IMAGES"), 1000)
                                    return@apply
                                }
                            } else if (ContextPermissions.checkSelfPermission(requireContext(), "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                                ActivityPermissions.requestPermissions(
                                    requireActivity(),
                                    arrayOf(
                                        "android.permission.WRITE_EXTERNAL_STORAGE",
                                        "android.permission.READ_EXTERNAL_STORAGE",
                                    ),
                                    1000,
                                )
                                return@apply
                            }

                            photoPickerSheet?.dismiss()
                            startActivityForResult(intent, galleryRequestCode)
                        }
                    }

                    is FullScreenEvent -> {
                        val event = t.imageUrl
                        (host as EditProfile).apply {
                            photoPickerSheet?.dismissNow()
                            FullScreenImgDialog(event)
                                .show(
                                childFragmentManager,
                                tag.toString(),
                            )
                        }
                    }

                    is EmailEvent -> {
                        (host as EditProfile).apply {
                            phoneEmailSheet = EnterPhoneOrEmailBottomSheet(
                                viewModel,
                                UpdateType.EMAIL,
                            )
                            phoneEmailSheet?.show(requireActivity().supportFragmentManager, "edit profile")
                        }
                    }

                    is ProfileVerifiedEvent -> {
                        EditProfile.openUpdateFlow(
                            host as EditProfile,
                            t.updateType,
                        )
                    }

                    is ProfileEvent -> {
                        EditProfile.openUpdateFlow(
                            host as EditProfile,
                            UpdateType.PROFILE,
                        )
                    }

                    is DismissEvent -> {
                        (host as EditProfile).phoneEmailSheet?.dismiss()
                    }

                    is NumberEvent -> {
                        (host as EditProfile).apply {
                            phoneEmailSheet = EnterPhoneOrEmailBottomSheet(
                                viewModel,
                                UpdateType.NUMBER,
                            )
                            phoneEmailSheet?.show(requireActivity().supportFragmentManager, "edit profile")
                        }
                    }

                    is AuthEvent -> {
                        val profile = host as EditProfile
                        AuthLauncher.startAuthActivity(profile.requireActivity(), 2131363061)
                        // The current activity is finished right after the launch, so going back
                        // does not return to it.
                        profile.requireActivity().finish()
                    }

                    is DismissEventAlt -> {
                        (host as EditProfile).photoPickerSheet?.dismiss()
                    }

                    is OtpSentEvent -> {
                        val updateType = t.updateType
                        with(host as EditProfile) {
                            val destination = updateType
                            val updateTo = t.updateTo
                            navigateWithArgs(
                                id = 2131362364,
                                args = Bundle().apply {
                                    putString("CONFIRM_EMAIL_PHONE", updateTo)
                                    // The update type is sent under IS_EMAIL, and updateTo is the
                                    // value being confirmed.
                                    putBoolean("IS_EMAIL", destination)
                                },
                            )
                            e_2.o(this, "REQUEST_KEY_YES_NO_EMAIL_PHONE_VERIFICATION", YesNoListener(this, 2))
                        }
                    }

                    else -> Unit
                }
            }

            10 -> {
                val data = (p1 as Event<ListResultBase?>).value

                when (data) {
                    is FaqRefresh -> (host as Faqs)
                        .adapter?.notifyDataSetChanged()

                    is FaqLoaded -> {
                        val d = data.items
                        (host as Faqs).apply {
                            faqAdapter = FaqListAdapter(d)
                            binding.faqList.adapter = faqAdapter
                        }
                    }

                    else -> Unit
                }
            }

            11 -> {
                val data = (p1 as Event<ItemListBase?>).value
                val dp = host as Profile

                when (data) {
                    ItemStateHolder.Default -> {
                        (dp.findNavController().findDestination(2131362623) as NavGraph)
                            .setStartDestination(2131362531)
                        dp.navigateTo(2131362623)
                    }

                    ItemStateHolder.Logout -> {
                        (dp.requireActivity() as HomeActivity).viewModel.fromBottomNav = false
                        dp.findNavController().navigate(
                            2131361874,
                            Bundle().apply {
                                putBoolean("fromBNavBar", false)
                            },
                            null,
                        )
                    }

                    is ItemList -> {
                        dp.primaryOptionAdapter.apply {
                            items.clear()
                            items.addAll(data.items)
                            notifyDataSetChanged()
                        }
                    }

                    ItemStateHolder.Reset -> {
                        // The session is cleared before the launch and finish.
                        dp.clearSession()
                        AuthLauncher.startAuthActivity(dp.requireActivity(), 2131363061)
                        dp.requireActivity().finish()
                    }

                    is ItemEvent -> {
                        LogoutDialog(ActionCallbacks(dp, 7))
                            .show(
                                dp.childFragmentManager,
                                "logout",
                            )
                    }

                    is ItemEventAlt -> {
                        val requireActivity = dp.requireActivity()
                        val intent = Intent(requireActivity, HomeActivity::class.java)
                        intent.setFlags(268468224)
                        requireActivity.startActivity(intent)
                    }

                    ItemStateHolder.Nav1 -> {
                        dp.navigateTo(
                            2131362301,
                        )
                    }

                    ItemStateHolder.Nav2 -> {
                        dp.navigateTo(
                            2131362207,
                        )
                    }

                    ItemStateHolder.Nav3 -> {
                        dp.navigateTo(
                            2131363047,
                        )
                    }

                    ItemStateHolder.Nav4 -> {
                        dp.findNavController().navigate(
                            2131361875,
                            Bundle().apply {
                                putBoolean("fromBNavBar", false)
                            },
                            null,
                        )
                    }

                    is ItemEventBundle -> {
                        dp.navigateWithArgs(
                            id = 2131362735,
                            args = Bundle().apply {
                                putString("OTP_TYPE", "ON_EMAIL_VERIFICATION")
                                putString("USER_NAME_FOR_OTP", data.userName)
                            },
                        )
                    }

                    else -> Unit
                }
            }

            12 -> {
                val item = (p1 as Event<SettingsEvent?>).value
                val fragment = host as SettingsFragment

                when (item) {
                    SettingsEventType.Delete -> {
                        val viewModel = fragment.viewModel
                        fragment.deleteSheet = DeleteAccountBottomSheet(viewModel)
                        fragment.deleteSheet?.show(fragment.childFragmentManager, "settings bottom sheet")
                    }

                    SettingsEventType.DeleteDialog -> {
                        // The bottom sheet is dismissed before the confirmation dialog is shown.
                        fragment.deleteSheet?.dismiss()
                        val viewModel = fragment.viewModel
                        fragment.deleteDialog = DeleteAccountDialog(viewModel)
                        fragment.deleteDialog?.show(fragment.childFragmentManager, "delete account")
                    }

                    SettingsEventType.Password -> {
                        val viewModel = fragment.viewModel
                        PasswordUpdatedBottomSheetForSettingScreen(viewModel)
                            .show(
                                fragment.requireActivity().supportFragmentManager,
                                "password updated",
                            )
                    }

                    SettingsEventType.Close -> {
                        fragment.deleteDialog?.dismiss()
                    }

                    SettingsEventType.CloseAlt -> {
                        fragment.deleteDialog?.dismiss()
                        AuthLauncher.startAuthActivity(fragment.requireActivity(), 2131363061)
                        fragment.requireActivity().finish()
                    }

                    SettingsEventType.Finish -> {
                        AuthLauncher.startAuthActivity(fragment.requireActivity(), 2131363061)
                        fragment.requireActivity().finish()
                    }

                    SettingsEventType.Biometric -> {
                        // Below API 30 this event does nothing.
                        if (Build.VERSION.SDK_INT >= 30) {
                            val intent = Intent("android.settings.BIOMETRIC_ENROLL")
                            intent.putExtra(
                                "android.provider.extra.BIOMETRIC_AUTHENTICATORS_ALLOWED",
                                32783,
                            )
                            fragment.biometricLauncher.launch(intent)
                        }
                    }

                    else -> Unit
                }
            }

            13 -> {
                val state = p1 as BiometricState
                // Returns true only when biometrics are off and the device has the hardware. A
                // NO_HARDWARE state always gives false.
                return !(host as SettingsViewModel).biometricEnabled && state != BiometricState.NO_HARDWARE
            }

            14 -> (host as CompletionListener).onCompleted()

            15 -> {
                val value = (p1 as Event<VideoEvent?>).value
                val pt = host as ProfileTutorialFragment

                when (value) {
                    VideoEventType.Refresh -> {
                        pt.adapter?.notifyDataSetChanged()
                    }

                    is VideoEventHolder -> {
                        val data = value.value
                        val activity = pt.requireActivity()
                        val intent = Intent(activity, VideoPlayerActivity::class.java)
                        intent.putExtra("url", data.video)
                        activity.startActivity(intent)
                    }

                    else -> Unit
                }
            }

            16 -> (host as CancellationTokenSource).cancel()

            17 -> (host as CountryPickerClickListener)
                .adapter.selectCountry(p1 as Country, true)

            18 -> {
                val country = p1 as Country
                val fragment = host as CountryPickerBottomSheet
                fragment.p?.invoke(country)
                fragment.dismiss()
            }

            19 -> handleMitaBexState(p1)

            20 -> {
                (host as ElementList).add(p1 as ContextElement)
                return true
            }

            21 -> {
                val canvas = p1 as DrawCanvas
                val node = host as Node

                // An unplaced node draws nothing, and lastDrawSkipped records that. Otherwise the
                // draw runs inside observeReads, so state read while drawing is tracked with
                // onCommitAffectingLayer.
                if (node.layoutNode.isPlaced) {
                    val snapshotObserver = (Layout.requireOwner(node.layoutNode) as Owner).snapshotObserver

                    snapshotObserver.observeReads(
                        node,
                        NodeCallbacks.onCommitAffectingLayer,
                        DeferredAction(4, node, canvas),
                    )

                    node.lastDrawSkipped = false
                } else {
                    node.lastDrawSkipped = true
                }
            }

            22 -> {
                val error = p1 as Throwable?
                val holder = host as DeferredHolder

                // A null error means normal completion, and the future must already be done.
                // require throws IllegalArgumentException otherwise.
                if (error == null) {
                    require(holder.future.isDone)
                } else if (error is CancellationException) {
                    holder.future.cancel(true)
                } else {
                    // One level of wrapping is removed: the cause is stored when there is one,
                    // otherwise the error itself.
                    holder.future.setException(error.cause ?: error)
                }
            }

            23 -> handleAddressState(p1)

            24 -> {
                val event = (p1 as Event<AddressUiState?>).value

                // Any other event is ignored. AddressTypeAdded sends "added" = true and then pops
                // the sheet.
                if (event is AddressTypeAdded) {
                    val h = host as AddressTypeBottomSheet
                    val bundle = Bundle().apply {
                        putBoolean("added", true)
                    }
                    e_2.n(bundle, h, "AddressTypeBottomSheet")
                    h.findNavController().popBackStack()
                }
            }

            25 -> {
                val e = (p1 as Event<CitiesEvent?>).value
                val h = host as CitiesBottomSheet

                when (e) {
                    is CityPicked -> {
                        val bundle = Bundle().apply {
                            putParcelable("city", e.city)
                        }
                        e_2.n(bundle, h, "CitiesBottomSheet")
                        h.findNavController().popBackStack()
                    }

                    is CitiesLoaded -> {
                        val cities = e.cities

                        // Loaded cities are appended; existing items are not cleared first.
                        h.cityAdapter.items.addAll(cities)
                        h.cityAdapter.notifyDataSetChanged()

                        // indexOfFirst gives -1 when no city has the requested id. For example,
                        // ids [4, 7, 9] with requestId 7 give 1.
                        val index = cities.indexOfFirst { it.id == e.requestId }
                        // Falls back to the first city when the requested one is not in the list
                        val position = if (index < 0) 0 else index

                        val adapter = h.cityAdapter
                        val items = adapter.items
                        // When the list is empty, no city is selected.
                        if (!items.isNullOrEmpty()) {
                            (adapter.owner as CitiesBottomSheet).selectCity(items[position] as CityModel, position)
                        }
                    }

                    else -> Unit
                }
            }

            26 -> {
                // The copy constructor makes the stored value a separate Configuration, so later
                // changes to the passed object do not show through.
                val configuration = Configuration(p1 as Configuration)

                (host as ObservableValue).value = configuration
            }

            27 -> return HostViewDisposer(host as HostView)

            28 -> {
                // compareAndSet lets only the call that flips sent from false to true send. While
                // the flag stays true, later calls send nothing. trySend does not suspend, and its
                // result is not checked.
                if (SnapshotManager.sent.compareAndSet(false, true)) {
                    (host as MessageChannel).trySend(Unit)
                }
            }

            else -> {
                // Every caseIndex not matched above reaches this branch.
                val address = (p1 as Event<AddressUiEvent?>).value
                val sheet = host as SelectAddressSheet

                when (address) {
                    AddressUiEvent.NewAddress -> {
                        ActionSelectAddressSheetToAddMapFragment(
                            LatLng(25.2048, 55.2708),
                            AddressNavigate.NEW_ADDRESS_FROM_BOTTOM_SHEET,
                        )
                            .let { sheet.findNavController().navigate(it) }
                    }

                    AddressUiEvent.Dismiss -> {
                        sheet.dismiss()
                    }

                    AddressListMode.Loading -> {
                        // INVISIBLE keeps the list's layout space while the shimmer runs; Loaded
                        // reverses this.
                        sheet.binding.rvAddress.visibility = View.INVISIBLE
                        sheet.binding.shimmerLayout.visibility = View.VISIBLE
                        sheet.binding.shimmerLayout.startShimmer()
                    }

                    AddressListMode.Loaded -> {
                        sheet.binding.rvAddress.visibility = View.VISIBLE
                        sheet.binding.shimmerLayout.stopShimmer()
                        sheet.binding.shimmerLayout.visibility = View.INVISIBLE
                    }

                    is NotifyDataChanged -> {
                        sheet.addressAdapter.apply {
                            val newItems = address.list

                            // Follows the same order as NotifyData: diff against the old items,
                            // then replace them, then dispatch.
                            val dataDiff = MedicationDiffCallback(this.items, newItems, 2)
                            val data = DiffUtil.calculateDiff(dataDiff)

                            this.items.clear()
                            this.items.addAll(newItems)
                            data.dispatchUpdatesTo(AdapterListUpdateCallback(this))
                        }
                    }

                    else -> Unit
                }
            }
        }
        return Unit
    }
}
