/*
 * Builds the sign-up form. It binds the view model and ties each name and e-mail validator to its
 * input layout. It sets up the phone field with a country picker. It turns two translated labels
 * into styled text: the terms label gets two colored, underlined links, and the login message gets
 * an underlined tail. Results the view model posts are observed while the fragment lives.
 */
package ae.torvevik.dawak.ui.auth.fragments.signup

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.databinding.BaseSignupFragmentBinding
import app.ui.callbacks.CancelUiCreator as EventHandler
import app.ui.signin.FunctionObserverAdapter
import app.country.PhoneFieldState
import app.signup.PolicyLinkSpan
import app.livedata.FieldValidator

class Signup : Hilt_Signup<BaseSignupFragmentBinding>() {

    /**
     * Created in initViews; it is null before then, and phoneValidator returns it as it stands.
     */
    var countryPicker: PhoneFieldState? = null
    /**
     * The binding of the view now shown; set again each time the view is bound.
     */
    var currentBinding: BaseSignupFragmentBinding? = null
    val viewModel: SignupViewModel by viewModels()

    override fun initViews() {
        val signupBinding = binding
        signupBinding.viewModel = viewModel
        signupBinding.lifecycleOwner = this
        this.currentBinding = signupBinding
        // The binding's variables by the field each binds: phoneState the e-mail, emailState the last name.
        binding.setPhoneState(viewModel.emailValidator)
        FieldValidator.attachLayout(viewModel.emailValidator, binding.emailLayout)
        binding.setFirstNameState(viewModel.firstNameValidator)
        FieldValidator.attachLayout(viewModel.firstNameValidator, binding.firstNameLayout)
        binding.setEmailState(viewModel.lastNameValidator)
        FieldValidator.attachLayout(viewModel.lastNameValidator, binding.lastNameLayout)
        // The picker needs the hosting activity to be an AppCompatActivity; the cast throws
        // otherwise.
        val picker = PhoneFieldState(requireContext())
        countryPicker = picker
        picker.attachToInput(binding.phoneLayout)
        countryPicker?.setupCountryPicker(requireActivity() as AppCompatActivity)
        val string = SpannableString(viewModel.translate("terms_and_conditions_label"))
        val color = ContextCompat.getColor(requireContext(), 2131099689)
        // Index 1 goes on the first link range and index 0 on the second, in both languages.
        val secondLinkSpan = PolicyLinkSpan(this, 0)
        val firstLinkSpan = PolicyLinkSpan(this, 1)
        // The link ranges differ between the English and the Arabic label
        try {
            if (viewModel.isEnglish.value == true) {
                string.setSpan(ForegroundColorSpan(color), 31, 49, 34)
                string.setSpan(firstLinkSpan, 31, 49, 34)
                string.setSpan(ForegroundColorSpan(color), 50, 66, 34)
                string.setSpan(secondLinkSpan, 50, 66, 34)
                string.setSpan(UnderlineSpan(), 31, 49, 34)
                string.setSpan(UnderlineSpan(), 50, 66, 34)
            } else {
                string.setSpan(ForegroundColorSpan(color), 12, 24, 34)
                string.setSpan(firstLinkSpan, 12, 24, 34)
                string.setSpan(ForegroundColorSpan(color), 31, 44, 34)
                string.setSpan(secondLinkSpan, 31, 44, 34)
                string.setSpan(UnderlineSpan(), 12, 24, 34)
                string.setSpan(UnderlineSpan(), 31, 44, 34)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.termsText.text = string
        // LinkMovementMethod lets taps on the link spans reach them.
        binding.termsText.movementMethod = LinkMovementMethod.getInstance()
        val string2 = viewModel.translate("login_account_msg")
        val spannableString = SpannableString(string2)
        try {
            if (viewModel.isEnglish.value == true) {
                // The underline runs from the first case-sensitive match of Login to the end of
                // the text. If the word is absent, indexOf gives -1, setSpan throws, and errorText
                // does not get this text.
                spannableString.setSpan(UnderlineSpan(), string2.indexOf("Login", 0, false), string2.length, 18)
                binding.errorText.text = spannableString
            } else {
                spannableString.setSpan(UnderlineSpan(), string2.indexOf("تسجيل", 0, false), string2.length, 18)
                binding.errorText.text = spannableString
            }
        } catch (e2: Exception) {
            e2.printStackTrace()
        }
    }

    override fun initObservers() {
        bindScreenTitle(viewModel, "")
        viewModel.result.observe(
            this,
            FunctionObserverAdapter(21, EventHandler(this, 23))
        )
    }

    /** The phone field's state, which the form check reads. */
    val phoneValidator: PhoneFieldState? get() = countryPicker
}
