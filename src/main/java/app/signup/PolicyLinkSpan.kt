/*
 * Clickable text span that handles taps according to its type. Types 0 and 1 look up the "privacy"
 * or "terms" entry among the signup view model's loaded policies and post a PolicyPage event with
 * a translated title. Any other type posts a ProfileEmail event built from the profile view
 * model's login response. The fragment must match the type, Signup for 0 and 1 and Profile
 * otherwise, because the cast throws on a mismatch.
 */
package app.signup

import ae.torvevik.dawak.arch.base.BaseFragment
import ae.torvevik.dawak.model.schema.room_db_tables.LoginResponse
import ae.torvevik.dawak.ui.auth.fragments.signup.Signup
import ae.torvevik.dawak.ui.home.manager_profile.profile.Profile
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.profile.ProfileEmail
import app.ui.state.Event

class PolicyLinkSpan(val fragment: BaseFragment<*>, val type: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        when (type) {
            0 -> {
                with((fragment as Signup).viewModel){
                    // An empty or null list skips the lookup and shows the not-found message.
                    if (!pendingRequests.isNullOrEmpty()){
                        // When no loaded entry has type "privacy", the not-found message is
                        // shown instead.
                        val policy = pendingRequests.firstOrNull(){it.type == "privacy"}
                            ?: run { showMessage("Terms and conditions page not found"); return }
                        val title = translate("privacy_policy")
                        val page = PolicyPage(policy.url,title)
                        mutableResult.value =  Event(page)
                    }else{
                        showMessage("Terms and conditions page not found")
                    }
                }
            }
            // Type 1 mirrors type 0 but looks for the "terms" entry and takes its title from the
            // terms_condition key.
            1 -> {
                with((fragment as Signup).viewModel){
                    if (!pendingRequests.isNullOrEmpty()){
                        // Same as above, for type "terms".
                        val policy = pendingRequests.firstOrNull(){it.type == "terms"}
                            ?: run { showMessage("Terms and conditions page not found"); return }
                        val title = translate("terms_condition")
                        val page = PolicyPage(policy.url,title)
                        mutableResult.value =  Event(page)
                    }else{
                        showMessage("Terms and conditions page not found")
                    }
                }
            }
            else -> {
                with((fragment as Profile).viewModel) {
                    val response: LoginResponse? = loginResponse.value
                    val email = response?.email
                    val item = email?.let { ProfileEmail(it) }
                    // With no login response or no email, the event carries null instead of a
                    // ProfileEmail.
                    mutableResult.value = Event(item)
                }
            }
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // Keeps the default link styling off the text.
    }
}
