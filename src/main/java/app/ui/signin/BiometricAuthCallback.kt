/*
 * Handles biometric prompt outcomes for the sign-in fragment: success submits the login through
 * its view model, and the only error handled is 11 on API 30 or later, which launches the system
 * enrollment screen through the fragment's result launcher.
 */
package app.ui.signin

import ae.torvevik.dawak.ui.auth.fragments.login.SignInFragment
import android.content.Intent
import android.os.Build
import androidx.biometric.BiometricPrompt.AuthenticationCallback as ViewUtils
import androidx.biometric.BiometricPrompt.AuthenticationResult as AuthResult

class BiometricAuthCallback(
    private val signInFragment: SignInFragment
) : ViewUtils() {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        // 11: no biometrics enrolled, so offer the enrollment screen
        if (11 == errorCode && Build.VERSION.SDK_INT >= 30) {
            val intent = Intent("android.settings.BIOMETRIC_ENROLL").apply {
                putExtra("android.provider.extra.BIOMETRIC_AUTHENTICATORS_ALLOWED", 255)
            }
            signInFragment.resultLauncher.launch(intent)
        }
    }

    override fun onAuthenticationSucceeded(result: AuthResult) {
        signInFragment.viewModel.submitLogin()
    }
}
