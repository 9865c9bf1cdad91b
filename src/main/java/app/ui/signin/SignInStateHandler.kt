/*
 * Turns sign-in callbacks into navigation, dialogs, system intents and a biometric prompt. With
 * mode 0, the handler takes a Boolean from the language sheet and switches the view model's
 * language only if it changed. With any other mode, it unwraps an Event, casts its content to a
 * sign-in state and dispatches on it. A FlagState builds a mode-0 handler and hands it to the
 * language sheet, so the user's choice comes back through invoke. A successful biometric prompt
 * calls submitLogin on the same view model, and the view model's later states return here as
 * events.
 */
package app.ui.signin

import ae.torvevik.dawak.R
import ae.torvevik.dawak.model.model_classes.BelmeTraUserData
import ae.torvevik.dawak.model.schema.room_db_tables.LoginResponse
import ae.torvevik.dawak.ui.ConfirmDialog
import ae.torvevik.dawak.ui.auth.AuthActivity
import ae.torvevik.dawak.ui.auth.fragments.login.LanguageSelectionBottomSheet
import ae.torvevik.dawak.ui.auth.fragments.login.SignInFragment
import ae.torvevik.dawak.ui.auth.fragments.login.SignInFragmentDirections
import ae.torvevik.dawak.ui.home.repositories.HomeActivity

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.launch

import app.ui.state.Event
import app.ui.signin.SignInState as State

/**
 * Handles the sign-in screen callbacks: mode 0 receives the language picked in the
 * language sheet, any other mode receives sign-in state events.
 */
class SignInStateHandler(private val fragment: SignInFragment, private val mode: Int) : (Any?) -> Unit {

    /**
     * The expected value type depends on mode: a Boolean for 0, an Event otherwise. A value of any
     * other type fails its cast with a ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val isEnglish = value as Boolean
                val model = fragment.viewModel
                // Only switch the language when the selection differs from the current one
                if (model.isEnglish.value != isEnglish) {
                    // Launching in viewModelScope ties the toggle to the view model's lifetime,
                    // not the fragment's.
                    model.viewModelScope.launch {
                        model.toggleIsEnglish()
                    }
                }
            }
            else -> onAction(value as Event<*>)
        }
    }

    /**
     * If getContentIfNotHandled returns null, the also block is skipped and nothing happens.
     */
    private fun onAction(ev: Event<*>) {

        (ev.getContentIfNotHandled() as State?)?.also { content ->
            when {
                // The branches are tested from top to bottom and only the first match runs. Toggle
                // values are compared by equality, and the other states by type.
                content == Toggle.ACTIVE -> {

                    // The ?. call skips finishAffinity when the fragment has no activity.
                    // Otherwise it finishes this activity and the ones below it in the task.
                    fragment.activity?.finishAffinity()
                }
                content == Toggle.INACTIVE -> {
                    fragment.navigateTo(R.id.idleFragment)
                }
                content is Success -> {
                    FirebaseCrashlytics.getInstance().recordException(Exception("Login Success, nav to home"))

                    // Finishing right after starting HomeActivity takes the sign-in activity off
                    // the stack, so Back from home does not return to it.
                    fragment.startActivity(Intent(fragment.requireActivity(), HomeActivity::class.java))
                    fragment.requireActivity().finish()
                }

                content is LoggedIn -> {
                    val loggedInResponse: LoginResponse = content.response
                    val phoneNumber = loggedInResponse.phoneNumber
                    val args = Bundle()
                    // The OTP destination gets the flow type, the phone number and the whole
                    // response. The response goes in through putParcelable, so LoginResponse must
                    // be Parcelable.
                    args.putString("OTP_TYPE", "LOGIN")
                    args.putString("USER_NAME_FOR_OTP", phoneNumber)
                    args.putParcelable("LOGIN_RESPONSE", loggedInResponse)

                    fragment.navigateWithArgs(
                        R.id.otpFragment,
                         args)
                }
                content is Start -> {
                    fragment.navigateTo(R.id.newPassword)
                }

                content is Empty -> {
                    fragment.navigateTo(R.id.registrationFragment)
                }

                // ACTION_DIAL only opens the dialer with the number filled in. The user still
                // places the call, so no call permission is needed.
                content is OpenCallSupport -> Intent(Intent.ACTION_DIAL).also {
                    it.data = Uri.parse("tel:${content.supportNumber}")
                }.let { callIntent ->
                    fragment.requireActivity().startActivity(callIntent)
                }

                content is Idle -> {

                    ConfirmDialog(
                        ConfirmDialogType.ALERT,
                        "Kindly login at least once to activate fingerprint sign-in.",
                        "Alert",
                        true,
                        false
                    ).show(fragment.childFragmentManager, "")
                }
                content is ErrorMessage -> {
                    ConfirmDialog(
                        ConfirmDialogType.MESSAGE,
                        content.message,
                        "DAWAK",
                        true,
                        true
                    ).show(fragment.childFragmentManager, "")
                }
                content is Stop -> {

                    // The main executor runs the callbacks below on the main thread, which they
                    // need because they show dialogs.
                    val executor = ContextCompat.getMainExecutor(fragment.requireActivity().applicationContext)

                    val callback = object: BiometricPrompt.AuthenticationCallback() {
                        override fun onAuthenticationError(
                            errorCode: Int,
                            errorString: CharSequence
                        ) {
                            super.onAuthenticationError(errorCode, errorString)
                            println(
                                "was Called onAuthenticationError $errorCode : $errorString"
                            )
                            // Several codes share one translation key. For example,
                            // ERROR_HW_NOT_PRESENT and ERROR_NO_BIOMETRICS both give the
                            // "biometric_hw_unavailable" text, and any code not listed gives
                            // "something_went_wrong".
                            val errorMessage =
                                when (errorCode) {
                                    androidx.biometric.BiometricPrompt.ERROR_CANCELED -> fragment.viewModel.translate("operation_canceled")
                                    androidx.biometric.BiometricPrompt.ERROR_NEGATIVE_BUTTON -> fragment.viewModel.translate("operation_canceled")
                                    androidx.biometric.BiometricPrompt.ERROR_HW_UNAVAILABLE -> fragment.viewModel.translate("biometric_hw_unavailable")
                                    androidx.biometric.BiometricPrompt.ERROR_HW_NOT_PRESENT -> fragment.viewModel.translate("biometric_hw_unavailable")
                                    androidx.biometric.BiometricPrompt.ERROR_SECURITY_UPDATE_REQUIRED -> fragment.viewModel.translate("biometric_hw_unavailable")
                                    androidx.biometric.BiometricPrompt.ERROR_LOCKOUT -> fragment.viewModel.translate("biometric_security_issue")
                                    androidx.biometric.BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> fragment.viewModel.translate("biometric_locked")
                                    androidx.biometric.BiometricPrompt.ERROR_NO_BIOMETRICS -> fragment.viewModel.translate("biometric_hw_unavailable")
                                    androidx.biometric.BiometricPrompt.ERROR_NO_DEVICE_CREDENTIAL -> fragment.viewModel.translate("biometric_hw_unavailable")
                                    androidx.biometric.BiometricPrompt.ERROR_NO_SPACE -> fragment.viewModel.translate("something_went_wrong")
                                    else -> fragment.viewModel.translate("something_went_wrong")
                                }
                            // User cancel and ERROR_CANCELED show nothing. ERROR_NEGATIVE_BUTTON
                            // is not in this check, so it still shows its "operation_canceled"
                            // text. For example, ERROR_LOCKOUT shows the
                            // "biometric_security_issue" text.
                            if(errorCode != BiometricPrompt.ERROR_USER_CANCELED && errorCode != BiometricPrompt.ERROR_CANCELED){
                                notify(errorMessage)
                            }
                        }

                        // The dialog is shown on the fragment's child manager under the tag "sf".
                        private fun notify(message: String) {
                            ConfirmDialog(
                                ConfirmDialogType.MESSAGE,
                                message,
                                "DAWAK",
                                true,
                                true
                            ).show(fragment.childFragmentManager, "sf")
                        }

                        override fun onAuthenticationSucceeded(result: androidx.biometric.BiometricPrompt.AuthenticationResult) {
                            super.onAuthenticationSucceeded(result)

                            // On success, the login is submitted through the view model. Its
                            // result comes back later as a state event to this handler.
                            fragment.viewModel.submitLogin()
                        }

                    }

                    // The prompt is bound to the fragment, and its callbacks run on the main
                    // executor.
                    val bioAuth = BiometricPrompt(fragment, executor, callback)

                    var title = fragment.viewModel.translate("bio_metric_login")
                    // When translate gives an empty string, the English default is used. The
                    // description below follows the same rule.
                    if(title.isEmpty()){
                        title = "Biometric login"
                    }

                    var desc = fragment.viewModel.translate("dawak_authentication_required")
                    if (desc.isEmpty()){
                        desc = "Biometric authentication required for login."
                    }
                    val promptInfo = BiometricPrompt.PromptInfo.Builder()
                        .setTitle(title)
                        .setDescription(desc)
                        .setAllowedAuthenticators(
                            BiometricManager.Authenticators.BIOMETRIC_WEAK or
                                BiometricManager.Authenticators.DEVICE_CREDENTIAL
                        )
                        .build()
                    // This returns at once. The outcome arrives later through the callback above.
                    bioAuth.authenticate(promptInfo)
                }

                content is FlagState -> {
                    // Mode 0 makes this handler take the sheet's Boolean selection instead of an
                    // Event.
                    val onLanguageSelected = SignInStateHandler(fragment, 0)
                    LanguageSelectionBottomSheet(
                        content.enabled,
                        onLanguageSelected
                    ).show(fragment.childFragmentManager, "")
                }

                // The language was switched (ToggleLoginStateJob): sign-in starts again, read in it.
                content is Cancelled -> AuthActivity.startAuthActivity(fragment.requireActivity(), R.id.signInFragment)

                content is Loading -> {
                    // Loading restarts the auth activity at the splash destination, while
                    // Cancelled restarts it at sign-in.
                    AuthActivity.startAuthActivity(fragment.requireActivity(), R.id.splashFragment)
                }

                content is BelmeTraUserNotFound -> {
                    val navController = fragment.findNavController()
                    val belmeTraData: BelmeTraUserData = content.userData
                    val direction =
                        SignInFragmentDirections.actionSignInFragmentToRegistrationFragment(belmeTraData)
                    // The direction carries the BelmeTra user data as a navigation argument to the
                    // registration screen.
                    navController.navigate(direction)
                }
                // As with Success, the sign-in activity is finished once home starts.
                content is Failed -> {
                    // The navigation is issued first, and then the hosting activity is finished.
                    fragment.navigateTo(R.id.action_loginFrag_to_preLanding)
                    fragment.requireActivity().finish()
                }
                content is Credentials -> {
                    val support = content
                    Intent(Intent.ACTION_SENDTO).also { intent ->

                        intent.data = Uri.parse("mailto:" + support.key + "?subject= " + support.value) // only email apps should handle this

                        // When value is empty, a fixed subject is used in the extra, while the
                        // mailto query above still holds an empty subject.
                        intent.putExtra(
                            Intent.EXTRA_SUBJECT,
                            if (support.value.isEmpty()) "Support Email to dawak" else support.value
                        )

                        // Any exception from starting the chooser is caught and printed, so the
                        // handler continues without showing anything.
                        try {
                            fragment.startActivity(Intent.createChooser(intent, "Choose email..."))
                        }
                        catch (exception: Exception) {
                            exception.printStackTrace()
                        }
                    }
                }

                else -> {}
            }
        }
    }

}
