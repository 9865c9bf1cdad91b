/*
 * Sign-up screen for a BelmeTra profile whose terms label carries two tappable policy links.
 * initViews binds the layout to RegisterBelmeTraViewModel, takes the translated label from it, and
 * gives each of two character ranges, picked by the current language, the CTA colour, a
 * PolicyLinkSpan and an underline. initObservers watches the view model's result: a success page
 * goes to StateObserver, an API error goes back to handleError, and any other failure is logged.
 * The link ranges are fixed character offsets, so a change to the label's wording in either
 * language needs matching offsets here.
 */
package ae.torvevik.dawak.ui.auth.belmetra.register_uae_pass

import app.ui.state.Event
import ae.torvevik.dawak.R
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import androidx.fragment.app.viewModels
import app.databinding.RegisterBelmeTraBinding
import extensions.getColorCompat
import app.ui2.LabelTranslator
import app.ui2.getLanguage
import app.ui.state.collectState
import app.log.UiLog
import policy.PolicyLinkSpan

class RegisterBelmeTraFragment : Hilt_RegisterBelmeTraFragment<RegisterBelmeTraBinding>() {

    val viewModel: RegisterBelmeTraViewModel by viewModels()


    override fun initViews() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this


        // The label is read once, when the views are set up, and the spans below are laid on this
        // copy of it.
        val text = viewModel.translate(
            "terms_and_conditions_label"
        )
        val spannable = SpannableString(text)

        val color = requireContext().getColorCompat(R.color.theme_cta)

        // The span built with 0 goes on the second range and the one built with 1 on the first, in
        // both languages.
        val spanMedication = PolicyLinkSpan(
            this,
            0
        )
        val spanCompound = PolicyLinkSpan(
            this,
            1
        )

        // setSpan throws IndexOutOfBoundsException when an end offset passes the label's length,
        // for example an English label shorter than 66 characters; the catch keeps the spans
        // already set and the label is still shown.
        try {
            // Offsets of the two links inside the translated label differ per language
            if (LabelTranslator.getLanguage() == "en") {
                // English ranges are characters 31 to 48 (18 long) and 50 to 65 (16 long), ends
                // exclusive, so the character at 49 between them stays plain.
                val compoundStart = 31
                val compoundEnd = 49

                val medicationStart = 50
                val medicationEnd = 66

                // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted at a range's end would join the
                // span, while text inserted at its start would not.
                spannable.setSpan(
                    ForegroundColorSpan(color),
                    compoundStart,
                    compoundEnd,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                spannable.setSpan(
                    spanCompound,
                    compoundStart,
                    compoundEnd,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                spannable.setSpan(
                    ForegroundColorSpan(color),
                    medicationStart,
                    medicationEnd,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                spannable.setSpan(
                    spanMedication,
                    medicationStart,
                    medicationEnd,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )

                // Underlines are set last, so a failure on an earlier setSpan leaves the label
                // without them.
                spannable.setSpan(
                    UnderlineSpan(),
                    compoundStart,
                    compoundEnd,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                spannable.setSpan(
                    UnderlineSpan(),
                    medicationStart,
                    medicationEnd,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )

            } else {
                // Every language other than "en" takes this branch, with ranges 12 to 23 and 31 to
                // 43, ends exclusive.
                val compoundStart = 12
                val compoundEnd = 24

                val medicationStart = 31
                val medicationEnd = 44

                spannable.setSpan(
                    ForegroundColorSpan(color),
                    compoundStart,
                    compoundEnd,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                spannable.setSpan(
                    spanCompound,
                    compoundStart,
                    compoundEnd,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                spannable.setSpan(
                    ForegroundColorSpan(color),
                    medicationStart,
                    medicationEnd,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                spannable.setSpan(
                    spanMedication,
                    medicationStart,
                    medicationEnd,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )

                spannable.setSpan(
                    UnderlineSpan(),
                    compoundStart,
                    compoundEnd,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                spannable.setSpan(
                    UnderlineSpan(),
                    medicationStart,
                    medicationEnd,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        binding.titleView.text = spannable
        // Without LinkMovementMethod the TextView does not pass taps on to clickable spans in its
        // text.
        binding.titleView.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun initObservers() {
        observeBaseViewModel(viewModel)

        // Success (a policy page, or registered) is StateObserver case 6. API errors go to the view model, and any
        // other failure is only logged.
        viewModel.result.observe(this) {
            // onLoading is left empty, so this observer changes nothing on screen while a request
            // runs.
            it.collectState(
                onLoading = {},
                onSuccess = { page -> app.ui.observers.StateObserver(this, 6).invoke(Event(page)) },
                onApiError = {
                    viewModel.handleError(it)
                },
                onError = {
                    UiLog.e(requireContext(), "HttpExceptions", it.message)
                })
        }
    }

}
