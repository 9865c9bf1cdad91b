/*
 * Parcelable flow marker that selects the completion screen's registered-account description.
 */
package ae.torvevik.dawak.ui.auth.fragments.signup.signup_completed

import app.viewmodel2.SignUpFlow
import kotlinx.parcelize.Parcelize

@Parcelize
data object BelmeTraRegisterFlow : SignUpFlow()
