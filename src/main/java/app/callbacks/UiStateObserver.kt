/*
 * Routes UI events and small callbacks for many screens through one function object. Each instance
 * pairs a host with a case index, and invoke casts both the host and its argument to the types
 * that case expects. Most cases unwrap an Event and branch on its value with when. They then
 * navigate, show or dismiss sheets and dialogs, publish fragment results, or refresh RecyclerView
 * adapters on the host. Cases 19 and 23 run in their own private handlers. Cases 4 and 13 return a
 * value, every other case returns Unit, and any index without its own branch is handled as
 * address-selection sheet events.
 */
package app.callbacks

import androidx.fragment.app.dismissNow
import app.payment.ConfigLambdaAppCases
import androidx.core.app.ActivityCompat as ActivityPermissions
import address.ui.AddAddressAction2
import address.AddressListLoadedAlt
import address.ui.AddressListMode
import address.AddressNavigateCases
import address.AddressTypeAdded
import address.ui.AddressTypeSelection
import address.ui.AddressTypeList
import address.ui.AddressTypesLoaded
import address.ui.AddressUiEvent
import address.ui.AddressUiState
import address.ui.CitiesBottomSheetAction
import address.ui.CitiesState as CitiesEvent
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
import biometric.BiometricStatus as BiometricState
import completion.CompletionListener
import androidx.core.content.ContextCompat as ContextPermissions
import app.country.Country
import app.country.CountryPickerClickListener
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import app.home.medications.MedicationDiffCallback
import profile.edit.tasks.LoggedOut as AuthEvent
import profile.edit.tasks.OpenCamera as CameraEvent
import profile.edit.tasks.OtpNotSent as DismissEvent
import profile.edit.tasks.AddressListState as DismissEventAlt
import editprofile.EmailEvent
import profile.edit.tasks.OpenPictureFullScreen as FullScreenEvent
import profile.edit.tasks.OpenGallery as GalleryEvent
import editprofile.NumberEvent
import profile.edit.tasks.OtpSent
import editprofile.OtpSentEvent
import editprofile.PhotoPickEvent
import editprofile.ProfileEvent
import profile.edit.tasks.ProfileVerified as ProfileVerifiedEvent
import profile.edit.tasks.UiEvent
import profile.edit.tasks.ContactType as UpdateType
import app.ui.state.Event
import app.ui.list.FaqListAdapter
import ae.torvevik.dawak.model.schema.faq.Faqs.Faq
import app.callbacks.MultiCallback as YesNoListener
import app.ui.list.ItemListHolder as FaqLoaded
import faq.FaqRefresh
import app.ui.list.ListResultBase
import app.ui2.LabelTranslator
import app.notification.CancelUiCreator as BannerState
import notifications.NotificationEvent
import app.notification.NotificationDetailEvent as NotificationListingResponseHolder
import app.notification.NotificationIndexEvent as NotifyItemChanged
import notifications.NotifyItemChangedAlt
import orderactions.QuantityAction
import app.mitabex.tasks.QuantitySelectionLambda
import app.mitabex.tasks.ResultBundleListener as ReasonsListener
import orderactions.ReviewAction
import app.mitabex.tasks.StoreLinkOrDismissLambda as SelectorClick
import app.prescription.parcel.Order as OrderArgs
import app.prescription.parcel.Prescription as PrescriptionArgs
import app.navigation.EncounterNav
import events.MedicationRequestClicked as LoadingStateAlt
import app.navigation.LoadingState as LoadingStateTwo
import app.navigation.NavEvent
import orderevents.NavToMakeOrderAlt
import navigation.ShowLapsedAlert
import orderevents.NavToOrderDetailsAlt
import app.navigation.NavToOrderDetails as NavToOrderDetailsArgs
import app.navigation.NavToMakeOrder as NavToOrderDetailsArgs2
import app.navigation.NotifyData
import app.navigation.OrderNumberNav
import orderevents.RescheduleNav
import orderevents.OrderStatusNavAlt
import navigation.OpenDeliveredOrder as PrescriptionIdNav
import app.navigation.PrescriptionLoaded
import app.navigation.PrescriptionOrderNav
import app.navigation.PrescriptionRefNav
import app.navigation.PrescriptionSelectedNav
import app.navigation.ReasonsLoaded
import app.navigation.RateAndReviewNav as ReviewNav
import app.navigation.ShowAlert
import app.navigation.ShowQtySelectionSheet
import profilemenu.LogoutAction as ItemEvent
import app.profile.ToggleUpdated as ItemEventAlt
import profileitems.ItemEventBundle
import app.profile.ItemList
import app.profile.ItemListBase
import profilemenu.ProfileAction as ItemStateHolder
import events.RejectSubmitted as RejectReasonsDismiss
import events.ReasonsLoaded as RejectReasonsLoadedHolder
import rejectreasons.RejectReasonsState
import app.review.ReviewDraft as ReviewData
import app.deeplink.ScreenSource
import app.selection.SelectorAdapter as MedicationsAdapter
import app.selection.TimeSlotSelection
import settings.SettingsEvent
import settings.Effect as SettingsEventType
import tutorial.VideoEvent
import tutorial.VideoEventHolder
import tutorial.VideoEventType

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavGraph
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.CancellationTokenSource
import java.io.File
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
        // The casts assume this observer was built with case 19 on a MitaBexFragment and receives
        // an Event of NavEvent; any other payload or host throws ClassCastException here.
        val navEvent = (state as Event<NavEvent>).value
        val fragment = host as MitaBexFragment

        when (navEvent) {

            is ShowQtySelectionSheet -> {
                // The items go into the bundle as a Parcelable array, so every element must
                // implement Parcelable or the cast inside map throws.
                val items = navEvent.items

                // Navigates by raw action or destination id with the bundle and no NavOptions; the
                // medication id travels alongside the items.
                fragment.findNavController().navigate(
                    2131361871,
                    Bundle().apply {
                        putParcelableArray("items", items.map { it as Parcelable }.toTypedArray())
                        putInt("medication_id", navEvent.medicationId)
                    },
                    null,
                )
                // The listener is registered right after navigating. A FragmentManager keeps one
                // listener per key, so this replaces any earlier REQUEST_KEY listener on this
                // fragment, including the ReasonsListener ones set below. QuantitySelectionLambda
                // receives the same medication id that went into the bundle, with variant 0.
                fragment.setFragmentResultListener(
                    "REQUEST_KEY",
                    QuantitySelectionLambda(fragment, navEvent.medicationId, 0)::invoke,
                )
            }

            is app.navigation.EditUploadNav -> {
                // Passes the prescription id and the event's status under prescription_id and
                // navigating_for to the address destination.
                fragment.navigateWithArgs(id = ae.torvevik.dawak.R.id.navigation_my_address, args = bundleOf(
                    "prescription_id" to navEvent.prescriptionId, "navigating_for" to navEvent.status))
            }

            is PrescriptionSelectedNav -> {
                val id = navEvent.id
                val bundle = Bundle().apply {
                    // The id is converted with toInt, so the target screen reads PRESCRIPTION_ID
                    // as an Int here but as a String in the encounter and order branches below.
                    putInt("PRESCRIPTION_ID", id.toInt())
                }
                fragment.navigateWithArgs(id = 2131362140, args = bundle)
            }

            is EncounterNav -> {
                val bundle = Bundle().apply {
                    // The encounter id is sent under the PRESCRIPTION_ID key, and INDEX is always
                    // 0.
                    putString("PRESCRIPTION_ID", navEvent.encounterId)
                    putInt("INDEX", 0)
                }
                fragment.navigateWithArgs(id = 2131362968, args = bundle)
            }

            is OrderNumberNav -> {
                // OrderNumberNav and PrescriptionOrderNav build identical bundles with String
                // PRESCRIPTION_ID and ORDER_ID; they differ only in the destination id.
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

                // The title is replaced only when both args and emptyListMsg are non-null;
                // otherwise the layout's current title stays.
                fragment.args?.emptyListMsg?.let {
                    fragment.binding.title.text = it
                }
                // The empty-state view is shown only for an empty list. The recycler is still made
                // visible below, so an empty list shows the message over an empty recycler.
                fragment.binding.emptyState.visibility =
                    if (list.isEmpty()) View.VISIBLE else View.GONE

                // Copying into a new ArrayList keeps the new contents intact when the adapter's
                // own list is cleared below, even if the event carried that same list.
                val items = ArrayList(list)

                fragment.prescriptionAdapter.apply {
                    // The diff is calculated before the adapter list is cleared because
                    // calculateDiff reads both lists during the call. The contents are then
                    // swapped, and only afterwards are the updates dispatched, so the adapter
                    // binds against the new data. Mode 1 here contrasts with mode 2 in the address
                    // sheet branch.
                    val itemDiff = MedicationDiffCallback(this.items, items, 1)
                    val diffResult = DiffUtil.calculateDiff(itemDiff)
                    this.items.clear()
                    this.items.addAll(items)
                    diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(this))
                }

                // Ends the loading look that LoadingStateTwo starts at the bottom of this handler:
                // the list is shown and the shimmer is stopped and removed from layout.
                fragment.binding.recyclerView.visibility = View.VISIBLE
                fragment.binding.shimmer.stopShimmer()
                fragment.binding.shimmer.visibility = View.GONE
            }

            is PrescriptionLoaded -> {
                val number = navEvent.phone

                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call. The number is put into the tel URI as it arrives.
                val intent = Intent("android.intent.action.DIAL").apply {
                    data = Uri.parse("tel:$number")
                }
                fragment.requireActivity().startActivity(intent)
            }

            is ReasonsLoaded -> {
                val wrapperClass = navEvent.wrapperClass

                // Opens the reject-reasons destination with the reasons wrapper parcelled under
                // REJECT_REASONS.
                fragment.navigateWithArgs(
                    id = 2131362936,
                    args = Bundle().apply {
                        putParcelable("REJECT_REASONS", wrapperClass)
                    },
                )

                // Uses ReasonsListener variant 0 on REQUEST_KEY. RejectReasonsBottomSheet (case 6)
                // sets a result under that same key name with an empty bundle before dismissing.
                fragment.setFragmentResultListener("REQUEST_KEY", ReasonsListener(fragment, 0)::invoke)
            }

            is RescheduleNav -> {
                // Both the prescription and task ids go in as Ints.
                val bundle = Bundle().apply {
                    putInt("PRESCRIPTION_ID", navEvent.prescriptionId)
                    putInt("TASK_ID", navEvent.taskId)
                }
                fragment.navigateWithArgs(id = 2131362953, args = bundle)
            }

            is NavToOrderDetailsAlt -> {
                // Navigates without arguments and then listens on REQUEST_KEY with ReasonsListener
                // variant 1, replacing whichever REQUEST_KEY listener was set before.
                fragment.navigateTo(2131362706)

                fragment.setFragmentResultListener(
                    "REQUEST_KEY",
                    ReasonsListener(fragment, 1)::invoke,
                )
            }

            is NavToMakeOrderAlt -> {
                // The lookup is cast to NavGraph, so a missing node or one that is not a nested
                // graph throws ClassCastException.
                val graph = fragment.findNavController()
                    .graph.findNode(2131362623) as NavGraph

                // This changes the start destination on the NavController's live graph. Navigating
                // to the graph id next therefore lands on this destination. The Profile Address
                // item in case 11 sets a different start destination on the same graph, so the
                // entry screen depends on which caller ran last.
                graph.setStartDestination(2131363032)

                // Both flags are fixed for this entry: the default-address flow is off and any
                // address may be chosen.
                fragment.navigateWithArgs(
                    id = 2131362623,
                    args = bundleOf(
                        "IS_DEFAULT_ADDRESS_FLOW" to false,
                        "ANY_ADDRESS" to true,
                    ),
                )
            }

            is LoadingStateAlt -> {
                val prescriptionId = navEvent.medicationRequestId
                // The medication request id is the only argument of the generated QuantityAction
                // directions.
                fragment.navigateWithDirections(QuantityAction(prescriptionId))
            }

            is ShowLapsedAlert -> {
                val data = navEvent.navigateOrders

                // The lapsed-medication dialog gets the event's order data and a SelectorClick
                // variant 0 as its callback. It is shown in the child fragment manager under the
                // fragment's tag as text, which is "null" when the fragment has no tag.
                LapsedMedicationDialog(
                    data,
                    SelectorClick(fragment, 0)::invoke,
                ).show(
                    fragment.childFragmentManager,
                    fragment.tag.toString(),
                )
            }

            is ShowAlert -> {
                // The alert dialog is built from the event's data and shown the same way as the
                // lapsed dialog, with no result listener.
                DawakAlertDlg(navEvent.data)
                    .show(
                        fragment.childFragmentManager,
                        fragment.tag.toString(),
                    )
            }

            is PrescriptionRefNav -> {
                // Mapping to keys: orderNumber goes to ORDER_ID and prescriptionId goes to
                // PRESCRIPTION_ID, regardless of the local variable names.
                val orderId = navEvent.orderNumber
                val orderStatus = navEvent.prescriptionId

                fragment.navigateWithArgs(
                    id = 2131363124,
                    args = Bundle().apply {
                        putString("PRESCRIPTION_ID", orderStatus)
                        // SUCCESS_SCREEN_TYPE is fixed to ORDER_PLACED, so this destination always
                        // opens in its order-placed form from here.
                        putString("SUCCESS_SCREEN_TYPE", "ORDER_PLACED")
                        putString("ORDER_ID", orderId)
                    },
                )
            }

            is OrderStatusNavAlt -> {
                val value = navEvent.prescriptionId.toInt()
                // A null order status becomes -1. For example, a prescriptionId of "42" with no
                // status yields ReviewAction(42, -1).
                val value2 = navEvent.orderStatus.value ?: -1

                fragment.navigateWithDirections(
                    ReviewAction(value, value2),
                )
            }

            is NavToOrderDetailsArgs -> {
                // Both NavToOrderDetails variants and the notification branch of case 1 open the
                // same destination id with an args object turned into a bundle.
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
                // INVISIBLE keeps the list's layout space while the shimmer plays on top. This is
                // reversed in the NotifyData branch.
                fragment.binding.recyclerView.visibility = View.INVISIBLE

                fragment.binding.shimmer.visibility = View.VISIBLE
                fragment.binding.shimmer.startShimmer()
            }
        }
    }

    /**
     * Case 23: handles navigation, address type list updates and address type selection
     * for [AddAddressDetailFragment].
     */
    @Suppress("UNCHECKED_CAST")
    private fun handleAddressState(state: Any?) {
        // Expects case 23 on an AddAddressDetailFragment, with Event of AddressUiState values.
        val addressState = (state as Event<AddressUiState>).value
        val fragment = host as AddAddressDetailFragment

        when (addressState) {

            is CitiesListLoaded -> {
                val cities = addressState.citiesList

                // The city list is cast element by element to CityModel and passed with the
                // request id to the cities sheet directions; a non-CityModel element throws.
                fragment.navigateWithDirections(
                    CitiesBottomSheetAction(
                        cities.map { it as CityModel }.toTypedArray(),
                        addressState.requestId,
                    ),
                )
            }

            is NavigateAfterSave -> {
                // The navigation target comes from the view model's navigate value, not from the
                // event itself, so it must be set before NavigateAfterSave arrives.
                val navigate = fragment.viewModel.navigate.value

                // Case number of the navigation source in the compiled mapping of AddressNavigate values
                val navigateCase = if (navigate != null) AddressNavigateCases.switchMap[navigate.ordinal] else -1

                // Case 1 opens the add-address action with true, and cases 2 and 3 share one
                // action id. Every other result, including -1 for a null navigate, pops back to
                // the fixed destination.
                when (navigateCase) {
                    1 -> {
                        fragment.navigateWithDirections(
                            AddAddressAction2(true),
                        )
                    }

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
                // An empty state pops back to a different fixed destination than the save branch's
                // default.
                fragment.popBackStackTo(2131362396)
            }

            is AddressTypesLoaded -> {
                // The adapter list is cleared first, so a null addressTypes leaves the list empty
                // rather than keeping old rows.
                val addressTypes = addressState.addressTypes

                (fragment.adapter.items as ArrayList<Any?>).clear()

                addressTypes?.let {
                    (fragment.adapter.items as ArrayList<Any?>).addAll(it)
                }

                // The whole list is refreshed before the selected row is read from it.
                fragment.adapter.notifyDataSetChanged()

                val adapter = fragment.adapter
                val selectedIndex = addressState.requestId
                // requestId must be a valid index into the list just loaded; with a null or
                // shorter list this lookup throws IndexOutOfBoundsException.
                val type = (adapter.items as List<*>)[selectedIndex] as AddressType
                // The adapter's data holds the view model. Posting AddressTypeSelection with the
                // same type and index sends the event type that the next branch handles.
                val viewModel = adapter.data as AddAddressDetailViewModel
                viewModel.addressType.value = type
                viewModel.mutableResult.value = Event(AddressTypeSelection(type, selectedIndex))
            }

            is AddressTypeSelection -> {
                val addressType = addressState.addressType

                // A null requestId skips the highlight update, but the view model's address type
                // is still set below.
                addressState.requestId?.let { position ->
                    val adapter = fragment.adapter
                    val previous = adapter.pendingPosition
                    // Only a change of position triggers redraws. For example, with
                    // pendingPosition 2 and a new position 5, rows 2 and 5 are refreshed and
                    // pendingPosition becomes 5. A repeat of 5 does nothing, and a previous value
                    // of -1 refreshes only the new row.
                    if (position != previous) {
                        adapter.selectedPosition = position
                        if (previous != -1) {
                            adapter.notifyItemChanged(previous)
                        }
                        val current = adapter.selectedPosition
                        if (current != -1) {
                            adapter.notifyItemChanged(current)
                        }
                        // pendingPosition records the last highlighted row so the next selection
                        // knows which row to clear.
                        adapter.pendingPosition = adapter.selectedPosition
                    }
                }

                fragment.viewModel.addressType.value = addressType
            }

            is AddressListLoadedAlt -> {
                // Opens the fixed destination with no arguments.
                fragment.navigateTo(2131361899)
            }

            // The type list's last row: the user adds a type of their own in the type sheet.
            is AddressTypeList -> fragment.navigateTo(ae.torvevik.dawak.R.id.addressTypeBottomSheet)
        }
    }

    /**
     * Selects behaviour by caseIndex and casts p1 to that case's type. Indices with no branch of
     * their own fall into the else branch for SelectAddressSheet.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            1 -> {
                // Case 1: notification events for GeneralNotificationsFragment; a null event value
                // is ignored by the else branch.
                val state = (p1 as Event<NotificationEvent?>).value
                val fragment = host as GeneralNotificationsFragment

                when (state) {
                    BannerState.NOTIFICATION_LISTING_LOADED -> {
                        // The adapter is nullable, so a refresh before it exists is skipped.
                        fragment.adapter?.notifyDataSetChanged()

                        // The empty check reads the view model's medicationNotifications list. The
                        // recycler is made visible in both branches, and the title and translated
                        // message appear only when that list is empty.
                        if (fragment.viewModel.medicationNotifications.isEmpty()) {
                            fragment.binding.recyclerView.visibility = View.VISIBLE
                            fragment.binding.messageText.text =
                                fragment.viewModel.translate("msg_empty_notifications")
                            fragment.binding.titleText.visibility = View.VISIBLE
                            fragment.binding.messageText.visibility = View.VISIBLE
                        } else {
                            fragment.binding.titleText.visibility = View.GONE
                            fragment.binding.recyclerView.visibility = View.VISIBLE
                            fragment.binding.messageText.visibility = View.GONE
                        }
                    }

                    is NotificationListingResponseHolder -> {
                        val list = state.notification

                        try {
                            // isPrescription selects the id and view type. A prescription uses
                            // prescriptionId with Normal prescription args and the
                            // prescription-details title; otherwise encounterId is used with
                            // Normal order args and the order-detail title.
                            val args = if (list.isPrescription) {
                                MitaBexArgs(
                                    id = list.prescriptionId,
                                    screenTitle = LabelTranslator.translate("screen_name", ScreenSource.HistoryPrescriptionDetails),
                                    viewType = PrescriptionArgs(PrescriptionType.Normal),
                                )
                            } else {
                                MitaBexArgs(
                                    id = list.encounterId,
                                    screenTitle = LabelTranslator.translate("order_detail", ScreenSource.Home),
                                    viewType = OrderArgs(ArgsOrderType.Normal),
                                )
                            }

                            // Both kinds open the same destination id, with the args turned into a
                            // bundle.
                            fragment.navigateWithArgs(
                                id = 2131362864,
                                args = args.toBundle(),
                            )
                        } catch (e: Exception) {
                            // Any exception while building args or navigating is reported to
                            // Crashlytics and swallowed, leaving the user on the list.
                            CrashReporter.getInstance().recordException(e)
                        }
                    }

                    is NotifyItemChanged -> {
                        val position = state.position
                        // Only the row at the event's position is redrawn; nothing happens without
                        // an adapter.
                        fragment.adapter?.notifyItemChanged(position)
                    }

                    else -> Unit
                }
            }

            2 -> {
                // Case 2: the same refresh and empty-state logic for
                // MedicationNotificationsFragment, but it checks pendingNotifications and writes
                // to descriptionText.
                val binding = (p1 as Event<NotificationEvent?>).value
                val fragment = host as MedicationNotificationsFragment

                if (binding == BannerState.MEDICATION_NOTIFICATIONS_LOADED) {
                    fragment.adapter?.notifyDataSetChanged()

                    if (fragment.viewModel.pendingNotifications.isEmpty()) {
                        fragment.binding.recyclerView.visibility = View.VISIBLE
                        fragment.binding.descriptionText.text =
                            fragment.viewModel.translate("msg_empty_notifications")
                        fragment.binding.titleText.visibility = View.VISIBLE
                        fragment.binding.descriptionText.visibility = View.VISIBLE
                    } else {
                        fragment.binding.titleText.visibility = View.GONE
                        fragment.binding.recyclerView.visibility = View.VISIBLE
                        fragment.binding.descriptionText.visibility = View.GONE
                    }
                }

                else if (binding is NotifyItemChangedAlt) {
                    // The event's value is the adapter position to redraw.
                    fragment.adapter?.notifyItemChanged(binding.value)
                }
            }

            3 -> {
                // Case 3: a null event value fails the type check below, so no result is sent.
                val selection = (p1 as Event<TimeSlotSelection?>).value

                if (selection is TimeSlotSelection) {
                    val fragment = host as PickDateTimeSlotBottomSheet
                    val resultBundle = Bundle().apply {
                        putString("SELECTED_SLOT_STRING", selection.slot)
                        putInt("SELECTED_SLOT_INDEX", selection.index)
                    }

                    // The result is set before dismissNow so it reaches the listener even though
                    // the sheet is removed at once. The bundle carries the slot text and its
                    // index.
                    fragment.setFragmentResult("FRAGMENT_RESULT_FOR_SLOT_SELECTION", resultBundle)
                    fragment.dismissNow()
                }
            }

            // Case 4 returns a piece of the host text. The range includes both ends, so "abcdef"
            // with 1..3 gives "bcd"; a range outside the text throws.
            4 -> return (host as CharSequence).substring(p1 as IntRange)

            6 -> {
                // Case 6: reject-reason events for RejectReasonsBottomSheet.
                val r1 = (p1 as Event<RejectReasonsState?>).value
                val sheet = host as RejectReasonsBottomSheet

                when (r1) {
                    is RejectReasonsLoadedHolder -> {
                        sheet.apply {
                            // A new adapter is built on every reasons-loaded event from the
                            // activity, the view model and the sheet, and it replaces the list's
                            // adapter.
                            reasonsAdapter = MedicationsAdapter(
                                requireActivity(),
                                viewModel,
                                this,
                            )

                            binding.mReasonList.adapter = reasonsAdapter
                        }
                    }

                    is RejectReasonsDismiss -> {
                        // The result bundle is empty; the receiver gets only the signal under
                        // REQUEST_KEY before the sheet is removed at once.
                        sheet.setFragmentResult("REQUEST_KEY", Bundle(0))
                        sheet.dismissNow()
                    }

                    else -> Unit
                }
            }

            8 -> {
                // Case 8: review submission for ReviewSheet; only a non-null ReviewData is acted
                // on.
                val reviewData = (p1 as Event<ReviewData?>).value

                if (reviewData is ReviewData) {
                    val sheet = host as ReviewSheet
                    val bundle = Bundle().apply {
                        putString("PRESCRIPTION_ID", reviewData.encounterId)
                        putString("RATING_TEXT", reviewData.comment)
                        putFloat("RATING_STAR", reviewData.rating)
                        // The sheet's reviewManager rides along as a Parcelable, with the
                        // encounter id, comment, star rating and sequence index.
                        putParcelable("RATING_INFO_OBJECT", sheet.reviewManager)
                        putInt("INDEX", reviewData.sequence)
                    }
                    // The RATE_REVIEW result is published before popping so it is not lost with
                    // the sheet.
                    sheet.setFragmentResult("RATE_REVIEW", bundle)
                    sheet.findNavController().popBackStack()
                }
            }

            9 -> {
                // Case 9: profile-editing events for EditProfile; a null or unlisted event is
                // ignored.
                val t = (p1 as Event<UiEvent?>).value

                when (t) {
                    is OtpSent -> {
                        val e = t.updateType

                        with(host as EditProfile) {
                            // Clears the OTP entry and closes any open OTP or phone/email sheet
                            // before the new OTP sheet is shown.
                            viewModel.otpInput.value = ""
                            verifyOtpSheet?.dismiss()
                            enterPhoneOrEmailSheet?.dismiss()

                            // The new OTP sheet replaces the stored reference and is shown on the
                            // activity's fragment manager, so it is not tied to the fragment's
                            // child manager.
                            verifyOtpSheet = VerifyOtpBottomSheet(viewModel, e)
                            verifyOtpSheet?.show(requireActivity().supportFragmentManager, "test")
                        }
                    }

                    is PhotoPickEvent -> {
                        (host as EditProfile).apply {
                            // The photo-source sheet is stored so the camera, gallery, full-screen
                            // and dismiss events can close it later.
                            choosePhotoSheet = ChoosePhotoPickerBottomSheet(viewModel)
                            choosePhotoSheet?.show(requireActivity().supportFragmentManager, "edit profile")
                        }
                    }

                    is CameraEvent -> {
                        (host as EditProfile).apply {
                            // A result other than 0 (PERMISSION_GRANTED) means the camera
                            // permission is missing. This event then only asks for camera and
                            // storage permissions with request code 999 and returns without
                            // opening the camera.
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

                            choosePhotoSheet?.dismiss()
                            // When no app can handle IMAGE_CAPTURE, nothing is launched, although
                            // the photo sheet has already been dismissed.
                            val intent = Intent("android.media.action.IMAGE_CAPTURE")
                            if (intent.resolveActivity(requireContext().packageManager) != null) {
                                try {
                                    // The file is created first and kept in photoFile on the
                                    // fragment. Its FileProvider content URI is passed as the
                                    // output extra, so the camera writes the photo there.
                                    photoFile = createImageFile()
                                    val context: Context = requireContext()
                                    val file: File = photoFile!!
                                    intent.putExtra("output", FileProvider.getUriForFile(context, "ae.torvevik.dawak.profile_image", file))
                                    startActivityForResult(intent, cameraRequestCode)
                                } catch (e: Exception) {
                                    // A failure while creating the file, building the URI or
                                    // launching is reported to Crashlytics, and no camera opens.
                                    CrashReporter.getInstance().recordException(e)
                                }
                            }
                        }
                    }

                    is GalleryEvent -> {
                        (host as EditProfile).apply {
                            val intent = Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                            // From API 33 the check is for READ_MEDIA_IMAGES, and earlier versions
                            // check READ_EXTERNAL_STORAGE. Both paths use request code 1000 and
                            // return without opening the gallery when the permission is missing.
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

                            // The gallery is launched only with the needed permission in place,
                            // after the photo sheet is closed.
                            choosePhotoSheet?.dismiss()
                            startActivityForResult(intent, pickImageRequestCode)
                        }
                    }

                    is FullScreenEvent -> {
                        val event = t.imageUrl
                        (host as EditProfile).apply {
                            // dismissNow removes the photo sheet at once, before the full-screen
                            // image dialog is shown in the child fragment manager.
                            choosePhotoSheet?.dismissNow()
                            FullScreenImgDialog(event)
                                .show(
                                childFragmentManager,
                                tag.toString(),
                            )
                        }
                    }

                    is EmailEvent -> {
                        (host as EditProfile).apply {
                            // The email and number events build the same sheet, differing only in
                            // the contact type, and store it so OtpSent and DismissEvent can
                            // dismiss it.
                            enterPhoneOrEmailSheet = EnterPhoneOrEmailBottomSheet(
                                viewModel,
                                UpdateType.EMAIL,
                            )
                            enterPhoneOrEmailSheet?.show(requireActivity().supportFragmentManager, "edit profile")
                        }
                    }

                    is ProfileVerifiedEvent -> {
                        // A verified profile continues the update flow with the event's own type,
                        // while ProfileEvent always passes PROFILE.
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
                        (host as EditProfile).enterPhoneOrEmailSheet?.dismiss()
                    }

                    is NumberEvent -> {
                        (host as EditProfile).apply {
                            enterPhoneOrEmailSheet = EnterPhoneOrEmailBottomSheet(
                                viewModel,
                                UpdateType.NUMBER,
                            )
                            enterPhoneOrEmailSheet?.show(requireActivity().supportFragmentManager, "edit profile")
                        }
                    }

                    is AuthEvent -> {
                        val profile = host as EditProfile
                        // Starts the auth activity with a fixed destination id, then finishes the
                        // current activity so it is not left on the back stack.
                        AuthLauncher.startAuthActivity(profile.requireActivity(), 2131363061)
                        profile.requireActivity().finish()
                    }

                    is DismissEventAlt -> {
                        (host as EditProfile).choosePhotoSheet?.dismiss()
                    }

                    is OtpSentEvent -> {
                        // updateType is stored as a Boolean under IS_EMAIL next to the address or
                        // number being confirmed.
                        val updateType = t.updateType
                        with(host as EditProfile) {
                            val destination = updateType
                            val updateTo = t.updateTo
                            navigateWithArgs(
                                id = 2131362364,
                                args = Bundle().apply {
                                    putString("CONFIRM_EMAIL_PHONE", updateTo)
                                    putBoolean("IS_EMAIL", destination)
                                },
                            )
                            // The yes/no listener, MultiCallback variant 2, is registered after
                            // navigating, on the key that the confirmation screen answers.
                            setFragmentResultListener("REQUEST_KEY_YES_NO_EMAIL_PHONE_VERIFICATION", YesNoListener(this, 2)::invoke)
                        }
                    }

                    else -> Unit
                }
            }

            10 -> {
                // Case 10: FAQ events for Faqs.
                val data = (p1 as Event<ListResultBase?>).value

                when (data) {
                    is FaqRefresh -> (host as Faqs)
                        .faqsAdapter?.notifyDataSetChanged()

                    is FaqLoaded -> {
                        // The list is cast to ArrayList of Faq without checking element types, and
                        // a new adapter replaces the old one on each load.
                        val d = data.items as ArrayList<Faq>
                        (host as Faqs).apply {
                            faqListAdapter = FaqListAdapter(d)
                            binding.txtFaq.adapter = faqListAdapter
                        }
                    }

                    else -> Unit
                }
            }

            11 -> {
                // Case 11: profile menu events for Profile.
                val data = (p1 as Event<ItemListBase?>).value
                val dp = host as Profile

                when (data) {
                    // The Address item sets the nested graph's start destination before navigating
                    // into it, the same pattern as NavToMakeOrderAlt with a different start
                    // screen.
                    ItemStateHolder.Address -> {
                        (dp.findNavController().graph.findNode(2131362623) as NavGraph)
                            .setStartDestination(2131362531)
                        dp.navigateTo(2131362623)
                    }

                    ItemStateHolder.Family -> {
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
                        // The adapter's list is replaced in place, then fully redrawn.
                        dp.primaryOptionAdapter.apply {
                            (items as MutableList<Any?>).clear()
                            (items as MutableList<Any?>).addAll(data.items)
                            notifyDataSetChanged()
                        }
                    }

                    ItemStateHolder.Reset -> {
                        // Reset clears the session before switching to the auth activity and
                        // finishing this one, the same exit as logout in the settings case.
                        dp.clearSession()
                        AuthLauncher.startAuthActivity(dp.requireActivity(), 2131363061)
                        dp.requireActivity().finish()
                    }

                    is ItemEvent -> {
                        // Logout first asks through LogoutDialog, with ConfigLambdaAppCases
                        // variant 7 as its callback.
                        LogoutDialog(ConfigLambdaAppCases(dp, 7)::invoke)
                            .show(
                                dp.childFragmentManager,
                                "logout",
                            )
                    }

                    is ItemEventAlt -> {
                        val requireActivity = dp.requireActivity()
                        val intent = Intent(requireActivity, HomeActivity::class.java)
                        // HomeActivity is restarted with the flags value shown, from the current
                        // activity.
                        intent.setFlags(268468224)
                        requireActivity.startActivity(intent)
                    }

                    ItemStateHolder.Faq -> {
                        // The FAQ, edit-profile and settings items each navigate to a fixed
                        // destination without arguments.
                        dp.navigateTo(
                            2131362301,
                        )
                    }

                    ItemStateHolder.EditProfile -> {
                        dp.navigateTo(
                            2131362207,
                        )
                    }

                    ItemStateHolder.Settings -> {
                        dp.navigateTo(
                            2131363047,
                        )
                    }

                    ItemStateHolder.Tutorials -> {
                        // The Tutorials item passes fromBNavBar false like Family, but leaves
                        // HomeActivity's view model unchanged.
                        dp.findNavController().navigate(
                            2131361875,
                            Bundle().apply {
                                putBoolean("fromBNavBar", false)
                            },
                            null,
                        )
                    }

                    is ItemEventBundle -> {
                        // Opens OTP verification for email with the event's user name.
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
                // Case 12: settings events for SettingsFragment. Account deletion runs as sheet,
                // then confirmation dialog, then cancelled or deleted.
                val item = (p1 as Event<SettingsEvent?>).value
                val fragment = host as SettingsFragment

                when (item) {
                    SettingsEventType.DISMISS -> {
                        val viewModel = fragment.settingsViewModel
                        // The delete sheet is stored on the fragment so DELETE_CONFIRM can close
                        // it before the dialog opens.
                        fragment.deleteAccountBottomSheet = DeleteAccountBottomSheet(viewModel)
                        fragment.deleteAccountBottomSheet?.show(fragment.childFragmentManager, "settings bottom sheet")
                    }

                    SettingsEventType.DELETE_CONFIRM -> {
                        fragment.deleteAccountBottomSheet?.dismiss()
                        val viewModel = fragment.settingsViewModel
                        // The dialog is stored too, so DELETE_CANCELLED and ACCOUNT_DELETED can
                        // dismiss it.
                        fragment.deleteAccountDialog = DeleteAccountDialog(viewModel)
                        fragment.deleteAccountDialog?.show(fragment.childFragmentManager, "delete account")
                    }

                    SettingsEventType.PASSWORD_CHANGED -> {
                        val viewModel = fragment.settingsViewModel
                        // The password-updated sheet is not stored and is shown on the activity's
                        // fragment manager.
                        PasswordUpdatedBottomSheetForSettingScreen(viewModel)
                            .show(
                                fragment.requireActivity().supportFragmentManager,
                                "password updated",
                            )
                    }

                    SettingsEventType.DELETE_CANCELLED -> {
                        fragment.deleteAccountDialog?.dismiss()
                    }

                    SettingsEventType.ACCOUNT_DELETED -> {
                        fragment.deleteAccountDialog?.dismiss()
                        // After deletion the dialog closes, and the app switches to the auth
                        // activity and finishes the current one.
                        AuthLauncher.startAuthActivity(fragment.requireActivity(), 2131363061)
                        fragment.requireActivity().finish()
                    }

                    SettingsEventType.LOGGED_OUT -> {
                        AuthLauncher.startAuthActivity(fragment.requireActivity(), 2131363061)
                        fragment.requireActivity().finish()
                    }

                    SettingsEventType.ENROLL -> {
                        // Biometric enrolment is opened only on API 30 and above; older versions
                        // do nothing.
                        if (Build.VERSION.SDK_INT >= 30) {
                            val intent = Intent("android.settings.BIOMETRIC_ENROLL")
                            intent.putExtra(
                                "android.provider.extra.BIOMETRIC_AUTHENTICATORS_ALLOWED",
                                32783,
                            )
                            // The enrolment intent carries the allowed-authenticators value shown
                            // and runs through the fragment's result launcher.
                            fragment.activityResultLauncher.launch(intent)
                        }
                    }

                    else -> Unit
                }
            }

            13 -> {
                // Case 13 returns a Boolean. It is true only when biometrics are not enabled (null
                // counts as off) and the state is not NO_HARDWARE. For example, enabled false with
                // hardware present gives true, and enabled true gives false.
                val state = p1 as BiometricState
                return !((host as SettingsViewModel).biometricEnabled.value ?: false) && state != BiometricState.NO_HARDWARE
            }

            // Case 14 forwards to the host's onCompleted and returns Unit.
            14 -> (host as CompletionListener).onCompleted()

            15 -> {
                // Case 15: tutorial video events for ProfileTutorialFragment.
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
                        // The video URL goes to VideoPlayerActivity under the url extra.
                        intent.putExtra("url", data.video)
                        activity.startActivity(intent)
                    }

                    else -> Unit
                }
            }

            // Case 16 cancels the host's token, which signals every task using that token.
            16 -> (host as CancellationTokenSource).cancel()

            // Case 17 selects the country in the picker adapter, passing true.
            17 -> (host as CountryPickerClickListener)
                .adapter.selectCountry(p1 as Country, true)

            18 -> {
                val country = p1 as Country
                val fragment = host as CountryPickerBottomSheet
                // Case 18 calls the picker's callback only if one is set, and dismisses the sheet
                // either way.
                fragment.p?.invoke(country)
                fragment.dismiss()
            }

            19 -> handleMitaBexState(p1)

            23 -> handleAddressState(p1)

            24 -> {
                val event = (p1 as Event<AddressUiState?>).value

                // Case 24: only AddressTypeAdded is acted on. It returns added true under the
                // AddressTypeBottomSheet key, then pops the sheet.
                if (event is AddressTypeAdded) {
                    val h = host as AddressTypeBottomSheet
                    val bundle = Bundle().apply {
                        putBoolean("added", true)
                    }
                    h.setFragmentResult("AddressTypeBottomSheet", bundle)
                    h.findNavController().popBackStack()
                }
            }

            25 -> {
                // Case 25: city events for CitiesBottomSheet.
                val e = (p1 as Event<CitiesEvent?>).value
                val h = host as CitiesBottomSheet

                when (e) {
                    is CityPicked -> {
                        val bundle = Bundle().apply {
                            putParcelable("city", e.city)
                        }
                        // The picked city is returned under the CitiesBottomSheet key before the
                        // sheet pops.
                        h.setFragmentResult("CitiesBottomSheet", bundle)
                        h.findNavController().popBackStack()
                    }

                    is CitiesLoaded -> {
                        val cities = e.cities

                        (h.cityAdapter.items as ArrayList<Any?>).addAll(cities)
                        h.cityAdapter.notifyDataSetChanged()

                        // requestId is matched against city ids. For example, if it equals the id
                        // of the third city, position is 2; with no match, position falls back to
                        // 0.
                        val index = cities.indexOfFirst { (it as CityModel).id == e.requestId }
                        // Falls back to the first city when the requested one is not in the list
                        val position = if (index < 0) 0 else index

                        val adapter = h.cityAdapter
                        // The selection runs only when the adapter has items, and the adapter's
                        // data must be this same sheet for the cast to hold.
                        val items = adapter.items as List<*>?
                        if (!items.isNullOrEmpty()) {
                            (adapter.data as CitiesBottomSheet).selectCity(items[position] as CityModel, position)
                        }
                    }

                    else -> Unit
                }
            }

            else -> {
                // Every case index without its own branch ends here and expects a
                // SelectAddressSheet with Event of AddressUiEvent.
                val address = (p1 as Event<AddressUiEvent?>).value
                val sheet = host as SelectAddressSheet

                when (address) {
                    AddressUiEvent.NewAddress -> {
                        // A new address starts the map screen at the fixed coordinates shown,
                        // tagged as coming from the bottom sheet.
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
                        // Loading hides the list but keeps its space and starts the shimmer;
                        // Loaded reverses this, hiding the shimmer as INVISIBLE rather than GONE.
                        sheet.binding.addressList.visibility = View.INVISIBLE
                        sheet.binding.shimmerLayout.visibility = View.VISIBLE
                        sheet.binding.shimmerLayout.startShimmer()
                    }

                    AddressListMode.Loaded -> {
                        sheet.binding.addressList.visibility = View.VISIBLE
                        sheet.binding.shimmerLayout.stopShimmer()
                        sheet.binding.shimmerLayout.visibility = View.INVISIBLE
                    }

                    is NotifyDataChanged -> {
                        sheet.addressAdapter.apply {
                            val newItems = address.list

                            // As in the prescription list, the diff (mode 2) is calculated before
                            // the adapter's items are replaced, and updates are dispatched only
                            // after the swap.
                            val dataDiff = MedicationDiffCallback(this.items, newItems, 2)
                            val data = DiffUtil.calculateDiff(dataDiff)

                            (this.items as MutableList<Any?>).clear()
                            (this.items as MutableList<Any?>).addAll(newItems)
                            data.dispatchUpdatesTo(AdapterListUpdateCallback(this))
                        }
                    }

                    else -> Unit
                }
            }
        }
        // Every case that did not return earlier, meaning all but 4 and 13, returns Unit.
        return Unit
    }
}
