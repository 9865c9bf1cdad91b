/*
 * Handles callbacks from many screens through one Function1, in which the integer branch picks the
 * handler and the receiver is cast to the object that handler works on. Most branches call
 * getContent on an Event and switch on the result to navigate, show a dialog or start an activity.
 * The other branches are small helpers: self-safe toString for collections and map entries, a
 * deep-link argument filter, removing a frame callback, forwarding a result, and UTC date
 * formatting. Each branch needs a receiver of the type it casts to; a mismatch throws
 * ClassCastException on the first call. Any branch value outside 0 to 16 falls through to the
 * HomeFragment handler.
 */
package app.ui.observers

import androidx.fragment.app.dismissNow
import actions.DeferredAction
import ae.torvevik.dawak.ui.ConfirmDialog
import ae.torvevik.dawak.ui.auth.AuthActivity
import ae.torvevik.dawak.ui.auth.fragments.signup.signup_completed.BelmeTraLinkFlow
import ae.torvevik.dawak.ui.auth.fragments.signup.signup_completed.BelmeTraRegisterFlow
import ae.torvevik.dawak.ui.auth.belmetra.linking_cofirmation.LinkBelmeTraConfirmationFragment
import ae.torvevik.dawak.ui.auth.belmetra.login_for_linking.LoginBelmeTraFragment
import ae.torvevik.dawak.ui.auth.belmetra.register_uae_pass.RegisterBelmeTraFragment
import ae.torvevik.dawak.ui.base_ui.bottomsheet.DawakBSItem
import ae.torvevik.dawak.ui.base_ui.bottomsheet.DawakBottomSheet
import ae.torvevik.dawak.ui.base_ui.popup.BasePopUpDialogue
import ae.torvevik.dawak.ui.home.LogoutDialog
import ae.torvevik.dawak.ui.home.general_yes_no_dialog.EmailAndPhoneConfirmationDialog
import ae.torvevik.dawak.ui.home.home_fragment.home_view.HomeFragment
import ae.torvevik.dawak.ui.home.order_prescription_view.args.ArgsOrderType
import ae.torvevik.dawak.ui.home.order_prescription_view.args.MitaBexArgs
import ae.torvevik.dawak.ui.home.repositories.HomeActivity
import ae.torvevik.dawak.ui.home.support.SupportFragment
import ae.torvevik.dawak.ui.messages.SuccessMessageFragment
import ae.torvevik.dawak.ui.splash.SplashActivity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import appupdate.UpdateRequired

import banners.BannerClickAction

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

import compat.PackageQueries

import app.verification.EmailPhoneDismissed as CancelConfirmationEvent
import app.verification.EmailPhoneVerified as ConfirmedEvent

import datepicker.DateSelectionListener

import effects.EntryEffect

import app.ui.state.Event

import home.HomeBannersAdapter as BannerAdapter
import home.HomeDataState as HomeDataLoadedEvent
import home.OpenInteractionCheckerEvent
import home.OpenPharmacyLocatorEvent
import home.OpenPrescriptionWebViewEvent
import home.QuickActionEvent
import home.SessionExpiredEvent
import home.HomeOpenLogoutDialog as ShowLogoutEvent
import home.StartEnrolmentEvent

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.launch

import ae.torvevik.dawak.ui.auth.AuthActivity.Companion as AuthLauncher

import listeners.DialogButtonListener

import app.ui2.LabelTranslator as Localizer

import app.log.AppLogger

import app.deeplink.DeeplinkHolder as DeepLinkData
import app.deeplink.ScreenSource as ResourceScope

import navcompose.EntryNavigator

import app.prescription.parcel.Order as OrderTypeArg

import pager.BannerPageChangeCallback

import popup.PopUpDismissed as PopUpCancelEvent
import popup.PopUpAction as PopUpConfirmEvent

import runtime.FrameClock
import runtime.ResultSink

import app.bottomsheet.coroutines.UpdateSelectionCoroutine

import splash.SplashDestination

import successmessage.AddPatientEvent
import successmessage.OpenDashboardEvent
import app.patient.detail.OpenPatientEvent
import successmessage.OpenPrescriptionEvent
import actions.SuccessMessageAction

import support.CallSupportEvent
import support.EmailSupportEvent
import support.ShowSupportMessageEvent
import support.SupportTarget as SupportAction
import support.SupportDialogAction

import uaepasslink.LinkAccountDirections
import uaepasslink.LinkAccountEvent
import uaepasslink.RegisterAccountDirections
import uaepasslink.RegisterAccountEvent

import belmetra.LoginBelmeTraSuccess as AccountLinkedEvent
import belmetra.LoginBelmeTraCancelled as EnterPasswordEvent

import policy.WebPageDestination as OpenPrivacyPolicyEvent
import policy.EmptySuccess as RegistrationCompletedEvent

import updates.UpdateInfoListener

// One function object for many callers; branch picks the behaviour and receiver is the captured object.
class StateObserver(val receiver: Any?, val branch: Int) : Function1<Any?, Any?> {
    /**
     * The result is Unit except for four branches: 0 and 1 return strings, 8 returns a Boolean and
     * 12 returns a new EntryEffect. Callers that ignore the result can treat every branch alike.
     */
    override fun invoke(p1: Any?): Any? = when (branch) {
        // Printing the owning collection by identity as a placeholder stops endless recursion when
        // a collection contains itself, because calling toString on it would re-enter this element
        // formatter.
        0 -> if (p1 === receiver as AbstractCollection<*>) "(this Collection)" else p1.toString()
        // Both the key and the value are checked against the owning map, so an entry whose key is
        // the map prints as "(this Map)=v" and does not recurse.
        1 -> { val entry = p1 as Map.Entry<*, *>; val this_ = receiver as AbstractMap<*, *>; StringBuilder().append(if (entry.key === this_) "(this Map)" else entry.key.toString()).append('=').append(if (entry.value === this_) "(this Map)" else entry.value.toString()).toString() }
        // Event types other than the two link and register events match no case and are ignored.
        // Each navigation passes the event's belmeTraData into its generated directions object.
        2 -> { val event = (p1 as Event<*>).getContent(); val fragment = receiver as LinkBelmeTraConfirmationFragment; when (event) { is LinkAccountEvent -> fragment.findNavController().navigate(LinkAccountDirections(event.belmeTraData))
            is RegisterAccountEvent -> fragment.findNavController().navigate(RegisterAccountDirections(event.belmeTraData))
        }
        // Every event-handling branch ends in Unit, so the when expressions above are used only as
        // statements.
        Unit
        }
        // Only UpdateRequired triggers the dialog; any other value is ignored. The dialog cannot
        // be cancelled, so the user must take the positive button, which runs
        // DeferredAction(context, 8). The text, button and theme ids match the splash update
        // dialog in branch 14.
        3 -> { if (p1 is UpdateRequired) { val context = receiver as HomeActivity; val title = context.getString(2132017771); val message = context.getString(2132017770); val ok = context.getString(2132017789); val action = DeferredAction(context, 8); MaterialAlertDialogBuilder(context, 2132083441).setTitle(title).setMessage(message).setCancelable(false).setPositiveButton(ok, DialogButtonListener(action, 2)).show() }
        Unit }
        // "FlowNav" carries BelmeTraLinkFlow, so the shared destination 2131363063 can tell this
        // flow from the register flow that uses the same id.
        4 -> { val event = (p1 as Event<*>).getContent(); val fragment = receiver as LoginBelmeTraFragment; when (event) { is AccountLinkedEvent -> { val args = bundleOf(Pair("FlowNav", BelmeTraLinkFlow)); fragment.navigateWithArgs(2131363063, args) }
            is EnterPasswordEvent -> { val activity = fragment.requireActivity() as AuthActivity; activity.getViewModel().isBelmeTraLinkFlow = true; fragment.navigateTo(2131362351) }
        }
        // For EnterPasswordEvent, isBelmeTraLinkFlow on the auth view model is set to true before
        // navigating, so the next screen sees the flag from its first read. The cast requires the
        // host activity to be an AuthActivity.
        Unit
        }
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        // For example, phoneNumber "800" becomes the URI "tel:800".
        5 -> { val event = (p1 as Event<*>).getContent(); val fragment = receiver as SupportFragment; when (event) { is CallSupportEvent -> { val intent = Intent(Intent.ACTION_DIAL); intent.data = Uri.parse("tel:${event.phoneNumber}"); fragment.requireActivity().startActivity(intent) }
            SupportAction.OPTION_TWO -> fragment.navigateTo(2131362301)
            is ShowSupportMessageEvent -> ConfirmDialog(SupportDialogAction, event.message, "DAWAK", true, true).show(fragment.childFragmentManager, "")
            // The destination receives "fromBNavBar" as false, so it can tell this entry from one
            // reached through the bottom navigation bar.
            SupportAction.OPTION_THREE -> { val navController = fragment.findNavController(); val args = Bundle().apply { putBoolean("fromBNavBar", false) }; navController.navigate(2131361882, args, null) }
            is EmailSupportEvent -> { val intent2 = Intent(Intent.ACTION_SENDTO); val subject2 = event.subject; intent2.data = Uri.parse("mailto:${event.email}?subject= $subject2"); intent2.putExtra(Intent.EXTRA_SUBJECT, subject2); try { fragment.startActivity(Intent.createChooser(intent2, "Choose email...")) } catch (e: Exception) { e.printStackTrace() } }
        }
        // The email branch puts the subject both in the mailto query and in EXTRA_SUBJECT, then
        // opens a chooser. Any exception from starting it is printed and swallowed, so the screen
        // stays as it was.
        Unit
        }
        // This uses the same destination as the link flow, told apart only by BelmeTraRegisterFlow
        // under "FlowNav".
        6 -> { val event = (p1 as Event<*>).getContent(); val fragment = receiver as RegisterBelmeTraFragment; when (event) { is RegistrationCompletedEvent -> { val args = bundleOf(Pair("FlowNav", BelmeTraRegisterFlow)); fragment.navigateWithArgs(2131363063, args) }
            is OpenPrivacyPolicyEvent -> { val privacyPolicy = event.url; val privacyPolicyHeading = event.heading; val bundle = Bundle().apply { putString("PRIVACY_POLICY", privacyPolicy); putString("PP_TL_HEADING", privacyPolicyHeading) }; fragment.navigateWithArgs(2131362882, bundle) }
        }
        // Privacy policy navigation passes the event's url and heading under "PRIVACY_POLICY" and
        // "PP_TL_HEADING"; the destination reads those keys.
        Unit
        }
        // The SuccessMessageAction constants are matched by equality, and the event classes by
        // type, in one when block. A value that matches neither does nothing.
        7 -> { val event = (p1 as Event<*>).getContent(); val fragment = receiver as SuccessMessageFragment; when (event) { SuccessMessageAction.NAVIGATE_ENROL_GRAPH -> fragment.navigateTo(2131362628)
            // RESTART_HOME and OPEN_HOME do the same thing: they start HomeActivity and then
            // finish the host activity, so back does not return to the success screen.
            SuccessMessageAction.RESTART_HOME -> { fragment.startActivity(Intent(fragment.requireActivity(), HomeActivity::class.java)); fragment.requireActivity().finish() }
            is OpenPrescriptionEvent -> { val bundle3 = Bundle().apply { putString("PRESCRIPTION_ID", event.prescriptionId); putString("ORDER_ID", event.orderId ?: "") }; fragment.navigateWithArgs(2131362707, bundle3) }
            // Above, a null orderId for OpenPrescriptionEvent is sent as an empty string, so
            // "ORDER_ID" is always present in the bundle.
            SuccessMessageAction.NAVIGATE_ENROL -> fragment.navigateTo(2131361895)
            // A null prescriptionCompleteData counts as false because of the == true test. When it
            // is true, the code navigates to 2131361895 and pops back to 2131363260 without
            // removing it. Otherwise it only pops back to the existing 2131361895 entry.
            SuccessMessageAction.RETURN_TO_ENROL -> { if (fragment.getViewModel().prescriptionCompleteData.value == true) { val options2 = NavOptions.Builder().setPopUpTo(2131363260, false).build(); fragment.findNavController().navigate(2131361895, null, options2) } else { fragment.popBackStackTo(2131361895) } }
            // This pops to an entry already on the stack instead of creating a new one.
            SuccessMessageAction.POP_TO_PREVIOUS_FLOW -> fragment.popBackStackTo(2131362396)
            SuccessMessageAction.OPEN_HOME -> { fragment.startActivity(Intent(fragment.requireActivity(), HomeActivity::class.java)); fragment.requireActivity().finish() }
            // setPopUpTo(2131362396, false) removes everything above 2131362396 but keeps it, then
            // pushes 2131363260 on top.
            SuccessMessageAction.NAVIGATE_WITH_POP -> { val options = NavOptions.Builder().setPopUpTo(2131362396, false).build(); fragment.findNavController().navigate(2131363260, null, options) }
            // The container is cleared first, so repeated SHOW_PAYMENT_DETAILS events do not stack
            // duplicate rows. Exactly three rows are inflated with a null parent, so any layout
            // params on the row's root are not applied. Row 0 shows the transaction id.
            SuccessMessageAction.SHOW_PAYMENT_DETAILS -> { val paymentDetails = fragment.getBinding().onlinePaymentDetailLl; paymentDetails.removeAllViews(); for (index in 0 until 3) { val itemView = LayoutInflater.from(fragment.requireContext()).inflate(2131558594, null); when (index) { 0 -> { itemView.findViewById<TextView>(2131362387).text = Localizer.getText("transaction_label", ResourceScope.SuccessPayment); itemView.findViewById<TextView>(2131363272).text = fragment.getViewModel().transactionId }
                    // The amount is a string parsed with toFloat and printed with two decimals in
                    // Locale.US. For example, "12.5" gives "AED: 12.50". If parsing throws, the
                    // raw text is shown instead, such as "AED: abc". Rows 1 and 2 make view
                    // 2131363213 INVISIBLE, which keeps its space in the layout.
                    1 -> { itemView.findViewById<TextView>(2131362387).text = Localizer.getText("amount_label", ResourceScope.SuccessPayment); try { val currency = String.format(Locale.US, "%.2f", fragment.getViewModel().amount.toFloat()); itemView.findViewById<TextView>(2131363272).text = "AED: $currency" } catch (e: Exception) { e.printStackTrace(); val currency = fragment.getViewModel().amount; itemView.findViewById<TextView>(2131363272).text = "AED: $currency" }; itemView.findViewById<View>(2131363213).visibility = View.INVISIBLE }
                    else -> { itemView.findViewById<TextView>(2131362387).text = Localizer.getText("payment_type_label", ResourceScope.SuccessPayment); itemView.findViewById<TextView>(2131363272).text = fragment.getViewModel().paymentType; itemView.findViewById<View>(2131363213).visibility = View.INVISIBLE }
                }
                // Each row is added right after it is filled, so the rows appear in the order
                // transaction, amount, payment type.
                paymentDetails.addView(itemView) }
            }
            is OpenPatientEvent -> { val patientId = event.patientId; val bundle2 = Bundle().apply { putString("PATIENT_ID", patientId) }; fragment.navigateWithArgs(2131362765, bundle2) }
            // NONE is matched on purpose so that it does nothing.
            SuccessMessageAction.NONE -> { }
            is OpenDashboardEvent -> fragment.navigateTo(2131361881)
            is AddPatientEvent -> { val bundle4 = Bundle().apply { putBoolean("DUBIA_FARMACY_ADD_PATIENT", true) }; fragment.navigateWithArgs(2131361881, bundle4) }
        }
        // Above, OpenDashboardEvent and AddPatientEvent go to the same destination; only
        // AddPatientEvent adds "DUBIA_FARMACY_ADD_PATIENT" set to true.
        Unit
        }
        // True when the key is not one of the deep link's argument names.
        8 -> { val input = p1 as String; val this_ = receiver as NavDeepLink; val allowedRoutes = this_.pathArgs + this_.queryArgsMap.values.flatMap { it.arguments } + this_.fragArgs; !allowedRoutes.contains(input) }
        // The selection update runs in viewModelScope, so it is cancelled if the view model is
        // cleared before it ends.
        9 -> { val item = p1 as DawakBSItem; val viewModel = (receiver as DawakBottomSheet).getViewModel(); viewModel.viewModelScope.launch(block = UpdateSelectionCoroutine(viewModel, item, null)); Unit }
        // Removing the receiver from the shared FrameClock choreographer stops any pending frame
        // callback from running. The receiver must itself be the Choreographer.FrameCallback.
        10 -> { FrameClock.choreographer.removeFrameCallback(receiver as Choreographer.FrameCallback); Unit }
        // The argument is passed through unchanged, so the sink decides how to handle null.
        11 -> { (receiver as ResultSink).accept(p1); Unit }
        // Each call builds a new EntryEffect for the given back-stack entry and returns it instead
        // of Unit.
        12 -> { val entry = p1 as NavBackStackEntry; val screen = receiver as EntryNavigator; EntryEffect(1, screen, entry) }
        // On confirm, dismissNow removes the dialog at once, before onConfirmed runs. Cancel only
        // calls onDismissed and does not dismiss here.
        13 -> { val event = (p1 as Event<*>).getContent(); val dialog = receiver as BasePopUpDialogue; when (event) { is PopUpConfirmEvent -> { dialog.dismissNow(); dialog.onConfirmed() }
            is PopUpCancelEvent -> dialog.onDismissed()
        }
        // Events other than confirm and cancel are ignored.
        Unit
        }
        // OPEN_AUTH_DESTINATION passes 2131363061 as the start target; OPEN_AUTH passes null and
        // leaves the choice to AuthActivity.
        14 -> { val event = (p1 as Event<*>).getContent(); val activity = receiver as SplashActivity; when (event) { SplashDestination.OPEN_AUTH_DESTINATION -> AuthLauncher.startAuthActivity(activity, 2131363061)
            SplashDestination.OPEN_AUTH -> AuthLauncher.startAuthActivity(activity, null)
            // The last path segment of the launch URI becomes the deep-link id. For example, a URI
            // ending in "/offers/42" gives DeepLinkData("42") under "DEEPLINK_DATA". If there is
            // no URI or no segment, no extra is added. The splash activity is not finished here.
            SplashDestination.OPEN_HOME -> { val data = activity.intent.data; val linkId = data?.lastPathSegment; var deepLinkData: DeepLinkData? = null; if (data != null && linkId != null) { deepLinkData = DeepLinkData(linkId) }; val intent3 = Intent(activity, HomeActivity::class.java); intent3.setFlags(268468224); if (deepLinkData != null) { intent3.putExtra("DEEPLINK_DATA", deepLinkData) }; activity.startActivity(intent3) }
            // The version code read uses the flags overload on SDK 33 and up, and longVersionCode
            // on SDK 28 and up; any failure gives null, which is only logged. Errors from the
            // update-info request are swallowed, and the dialog that cannot be cancelled is still
            // shown in every case.
            SplashDestination.UPDATE_REQUIRED -> { val versionCode: Int? = try { val pm = activity.packageManager; val sdk = Build.VERSION.SDK_INT; val info = if (sdk >= 33) pm.getPackageInfo(activity.packageName, PackageQueries.infoFlags()) else pm.getPackageInfo(activity.packageName, 0); (if (sdk >= 28) info.longVersionCode else info.versionCode.toLong()).toInt() } catch (e: Exception) { null }; try { AppLogger.debug("FORCE_UPDATE", "currVersion PackageManager: $versionCode"); val appUpdateManager = AppUpdateManagerFactory.create(activity); val appUpdateInfoTask = appUpdateManager.appUpdateInfo; appUpdateInfoTask.addOnSuccessListener(UpdateInfoListener(6)) } catch (e: Exception) { }; val title = activity.getString(2132017771); val message = activity.getString(2132017770); val ok = activity.getString(2132017789); val action = DeferredAction(activity, 14); MaterialAlertDialogBuilder(activity, 2132083441).setTitle(title).setMessage(message).setCancelable(false).setPositiveButton(ok, DialogButtonListener(action, 2)).show() }
        }
        // Splash destinations not listed above match no case and do nothing.
        Unit }
        // The fragment result under the request key carries IS_EMAIL, so the listener knows which
        // contact was verified. It is set before the back stack is popped.
        15 -> { val event = (p1 as Event<*>).getContent(); val fragment = receiver as EmailAndPhoneConfirmationDialog; when (event) { is ConfirmedEvent -> { val isEmail = event.isEmail; val result = Bundle().apply { putBoolean("IS_EMAIL", isEmail) }; fragment.setFragmentResult("REQUEST_KEY_YES_NO_EMAIL_PHONE_VERIFICATION", result); fragment.findNavController().popBackStack() }
            CancelConfirmationEvent -> fragment.dismiss()
        }
        // A cancel event only dismisses the dialog, so no fragment result is set.
        Unit
        }
        // formattedDate and requestDate are both formatted in UTC; requestDate needs it because the
        // 'Z' in its pattern is only a literal. With millis 0 on any device, the results
        // are "1970-01-01" and "1970-01-01T00:00:00.000Z".
        16 -> { val millis = p1 as Long; val locale = Locale.ENGLISH; val dateFormatIso = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale).apply { setTimeZone(TimeZone.getTimeZone("UTC")) }; val formattedDate = SimpleDateFormat("yyyy-MM-dd", locale).apply { setTimeZone(TimeZone.getTimeZone("UTC")) }.format(millis); val requestDate = dateFormatIso.format(millis); val activity = receiver as DateSelectionListener; activity.onDateSelected(formattedDate); activity.onRequestDateSelected(requestDate); Unit }
        else -> { val event = (p1 as Event<*>).getContent(); val fragment = receiver as HomeFragment; when (event) { is SessionExpiredEvent -> { fragment.dismissLoader(); AuthLauncher.startAuthActivity(fragment.requireActivity(), 2131363061); fragment.requireActivity().finish() }
            is OpenInteractionCheckerEvent -> fragment.navigateTo(2131362889)
            is StartEnrolmentEvent -> { val emptyArgs2 = Bundle(); val destination2 = fragment.findNavController().findDestination(2131362628); (fragment.requireActivity() as HomeActivity).getViewModel().isEnrolmentInProgress = false; (fragment.requireActivity() as HomeActivity).getViewModel().isEnrolmentCompleted = false; (destination2 as NavGraph).setStartDestination(2131361895); fragment.navigateWithArgs(2131362628, emptyArgs2) }
            is OpenPharmacyLocatorEvent -> fragment.navigateTo(2131362669)
            is ShowLogoutEvent -> { val action8 = DeferredAction(fragment, 19); LogoutDialog(action8).show(fragment.childFragmentManager, "logout") }
            is OpenPrescriptionWebViewEvent -> fragment.navigateTo(2131363260)
            is QuickActionEvent -> { when (event.position) { 0 -> fragment.navigateTo(2131362532)
                // In QuickActionEvent, positions 0 and any value outside 0 to 3 both navigate to
                // 2131362532; position 1 goes to 2131361887.
                1 -> fragment.navigateTo(2131361887)
                // Positions 2 and 3 open the same orders destination. Only the tab title and order
                // type differ: 2 gives Active with "home_active_orders", and 3 gives Delivered
                // with "home_delivered_orders".
                2 -> { val pageText8 = Localizer.getText("no_order_msg", ResourceScope.Orders); val tabTitle8 = Localizer.getText("home_active_orders", ResourceScope.Home); val orderType8 = ArgsOrderType.Active; val bundle8 = MitaBexArgs(null, tabTitle8, pageText8, OrderTypeArg(orderType8)).toBundle(); fragment.navigateWithArgs(2131362864, bundle8) }
                3 -> { val pageText6 = Localizer.getText("no_order_msg", ResourceScope.Orders); val tabTitle6 = Localizer.getText("home_delivered_orders", ResourceScope.Home); val orderType6 = ArgsOrderType.Delivered; val bundle6 = MitaBexArgs(null, tabTitle6, pageText6, OrderTypeArg(orderType6)).toBundle(); fragment.navigateWithArgs(2131362864, bundle6) }
                else -> fragment.navigateTo(2131362532)
            }
            }
            is HomeDataLoadedEvent -> { val data = event.homeData; val adapterValue = fragment.adapter; if (adapterValue != null) { adapterValue.items = data.items as ArrayList<*>; adapterValue.notifyDataSetChanged() }; if (data.banners.isNotEmpty()) { val colors = BannerClickAction(fragment, 14); fragment.lifecycleHelper = BannerAdapter(data.banners, colors); fragment.getBinding().bannerPager.setAdapter(fragment.lifecycleHelper); fragment.getBinding().bannerPager.setCurrentItem(0); if (data.banners.size > 1) { fragment.getBinding().bannerIndicator.setCount(data.banners.size) }; fragment.getBinding().bannerPager.registerOnPageChangeCallback(BannerPageChangeCallback(fragment, 4)); fragment.getBinding().bannerPager.setVisibility(0); if (data.banners.size > 1) { fragment.getBinding().bannerIndicator.setVisibility(0) } } else { fragment.getBinding().bannerPager.setVisibility(8); fragment.getBinding().bannerIndicator.setVisibility(8) }
                // A count of 0 removes the orders badge, and any other count shows it; for
                // example, 3 shows "3". This needs the fragment to be attached to a HomeActivity.
                val activity = fragment.activity as HomeActivity; val count8 = data.orderBadgeCount; val bottomNavigation = activity.getBinding().bottomNavigation; if (count8 == 0) { bottomNavigation.removeBadge(2131361911) } else { bottomNavigation.getOrCreateBadge(2131361911).number = count8 }
                // Like StartEnrolmentEvent, which resets both enrolment flags and makes 2131361895
                // the start of graph 2131362628, this sets a nested graph's start destination to
                // 2131363032 before navigating, so the graph opens there. The destination must
                // exist and be a NavGraph, or the cast throws.
                if (!data.hasDefaultAddress && data.shouldAskForAddress) { val destination3 = fragment.findNavController().findDestination(2131362623); (destination3 as NavGraph).setStartDestination(2131363032); val args3 = bundleOf(Pair("IS_DEFAULT_ADDRESS_FLOW", true), Pair("ANY_ADDRESS", false)); fragment.navigateWithArgs(2131362623, args3) } }
        }
        // In the banner block above, a missing list adapter skips the item update. The indicator
        // count and indicator visibility are changed only when there is more than one banner. With
        // a single banner the pager is shown and the indicator keeps its earlier state. A new
        // page-change callback is registered on every HomeDataLoadedEvent.
        Unit
        }
    }
}
