/*
 * Gives the policy screen a view model with only BaseViewModel's behavior.
 */
package ae.torvevik.dawak.ui.auth.fragments.signup

import app.ui.state.BaseViewModel

class PrivacyPolicyViewModel : BaseViewModel()
