package ae.torvevik.dawak.ui.auth.fragments.login

import ae.torvevik.dawak.R
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import callbacks.NoCopyPasteCallback
import app.country.PhoneFieldState
import app.livedata.FieldValidator
import app.ui.signin.FunctionObserverAdapter
import app.ui.signin.SignInStateHandler
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.LoginBinding
import extensions.requestNotificationPermission

@AndroidEntryPoint
class SignInFragment :
    Hilt_SignInFragment<LoginBinding>() {
    val viewModel: LoginViewModel by viewModels()
    private var countryPicker: PhoneFieldState? = null

    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted -> }

    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> }

    override fun initViews() {
        binding = binding
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Must run before submitLogin, which sends deviceId with the request.
        viewModel.deviceId = Settings.Secure
            .getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)


        binding.setUiState(viewModel.passwordValidator)
        FieldValidator.attachLayout(viewModel.passwordValidator, binding.passwordLayout)

        binding.passwordInput.apply {
            // The callback, the disabled long press and the disabled selection together keep text
            // from being copied out of the password field or pasted into it.
            customSelectionActionModeCallback = NoCopyPasteCallback()
            isLongClickable = false
            setTextIsSelectable(false)
        }
       
        binding.rootLayout.setOnClickListener { findNavController().navigate(R.id.creationFragment2) }

        countryPicker = PhoneFieldState(requireContext()).also {
            it.attachToInput(binding.emailLayout)
            // install needs an AppCompatActivity. The cast throws ClassCastException under any
            // other host activity.
            it.setupCountryPicker(requireActivity() as AppCompatActivity)
        }



        val text = viewModel.translate("register_account_msg")
        val styledText = SpannableString(text)
        // indexOf returns -1 when the translation lacks the marker word. setSpan then throws
        // IndexOutOfBoundsException, the catch below handles it, and the label keeps its previous
        // text.
        try {
            if (viewModel.isEnglish.value == true) {
                styledText.setSpan(
                    UnderlineSpan(),
                    text.indexOf("Register", ignoreCase = false),
                    text.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                binding.signUpLabel.text = styledText
            } else {
                styledText.setSpan(
                    UnderlineSpan(),
                    text.indexOf("\u0633\u062c\u0651\u0650\u0644", ignoreCase = false),
                    text.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                binding.signUpLabel.text = styledText
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Tapping the username layout focuses the field and opens the keyboard
        val context = requireContext()
        val usernameInput = binding.emailInput
        val usernameLayout: View = binding.emailLayout
        usernameLayout.setOnClickListener {
            usernameInput.requestFocus()
            val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // SHOW_IMPLICIT is only a hint, and the input method may decline to open.
            inputManager.showSoftInput(usernameInput, InputMethodManager.SHOW_IMPLICIT)
        }


        val forgotPasswordText =  viewModel.translate("forgot_password")
        val forgotPassword = SpannableString(forgotPasswordText)
        // Underlines the whole text, from 0 to its length.
        forgotPassword.setSpan(UnderlineSpan(), 0, forgotPassword.length, 0)
        binding.forgotPasswordLabel.text = forgotPassword

        // Request notification permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Asked only on API 33 and above, where notifications need a runtime permission. The
            // grant result is ignored.
            requireActivity().requestNotificationPermission(permissionLauncher)
        }
    }

    override fun initObservers() {
        bindScreenTitle(viewModel, "")
        // Login API Result Observer
        viewModel.result.observe(this, FunctionObserverAdapter(1, SignInStateHandler(this, 1)))
    }
}
