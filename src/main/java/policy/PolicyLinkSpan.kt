/*
 * A clickable text span that opens a policy page. On click it searches the fragment's view model
 * items for the entry whose type matches the span's mode. It then posts an Event carrying a
 * WebPageDestination with that entry's url and a translated title. Type 0 picks the "privacy"
 * entry and every other value picks "terms". A null, empty or unmatched list shows the same
 * not-found error instead.
 */
package policy

import ae.torvevik.dawak.ui.auth.belmetra.register_uae_pass.RegisterBelmeTraFragment
import ae.torvevik.dawak.model.schema.home.PrivacyPolicyResponse
import ae.torvevik.dawak.ui.auth.belmetra.register_uae_pass.RegisterBelmeTraViewModel
import app.ui.state.Event
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class PolicyLinkSpan(private val fragment: RegisterBelmeTraFragment, private val type: Int) :
    ClickableSpan() {
    override fun onClick(widget: View) {
        val viewModel: RegisterBelmeTraViewModel
        when (type) {
            0 -> {
                viewModel = this.fragment.viewModel
                val list: List<PrivacyPolicyResponse>? = viewModel.items
                if (list == null || list.isEmpty()) {
                    viewModel.showError("Terms and conditions page not found")
                } else {
                    // If several entries share the type, firstOrNull takes the first one. On no
                    // match, run shows the error and return leaves onClick without posting
                    // anything.
                    val privacyPolicyResponse: PrivacyPolicyResponse =
                        list.firstOrNull { m: PrivacyPolicyResponse -> m.type == "privacy" }
                            ?: run { viewModel.showError("Terms and conditions page not found"); return }
                    viewModel.mutableResult.setValue(
                        Event(
                            WebPageDestination(
                                privacyPolicyResponse.url,
                                viewModel.translate("privacy_policy")
                            )
                        )
                    )
                }
            }

            else -> {
                // Any type other than 0, including negative values, reaches this branch.
                viewModel = this.fragment.viewModel
                val list2: List<PrivacyPolicyResponse>? = viewModel.items
                if (list2 == null || list2.isEmpty()) {
                    viewModel.showError("Terms and conditions page not found")
                } else {
                    val firstNotNull: PrivacyPolicyResponse =
                        list2.firstOrNull { m: PrivacyPolicyResponse -> m.type == "terms" }
                            ?: run { viewModel.showError("Terms and conditions page not found"); return }
                    viewModel.mutableResult.setValue(
                        Event(
                            WebPageDestination(
                                firstNotNull.url,
                                viewModel.translate("terms_condition")
                            )
                        )
                    )
                }
            }
        }
    }

    // Leaves the paint untouched so the link keeps the surrounding text style.
    override fun updateDrawState(ds: TextPaint) {
    }
}
