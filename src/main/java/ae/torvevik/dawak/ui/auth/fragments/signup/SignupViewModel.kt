/*
 * Holds the sign-up form's state: the language, the dial code, the terms flag, and the validators
 * for first name, last name and e-mail, which the fragment binds to its layouts. buildCreateUser
 * packs the field values and the terms flag into a CreateUser.
 */
package ae.torvevik.dawak.ui.auth.fragments.signup

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.StateViewModel
import app.deeplink.UserProfile as ScreenRegistry
import app.deeplink.ScreenSource
import app.ui2.LabelTranslator
import app.signup.loadPolicies
import app.signup.signupSubmit
import app.signup.UserSignupData
import app.remote.RemoteDataSource as DataSource
import app.remote.RemoteDataSource
import screens.ScreenUtils
import app.livedata.FieldValidator
import app.livedata.ValidationRule
import ae.torvevik.dawak.model.schema.auth.CreateUser
import ae.torvevik.dawak.model.schema.home.PrivacyPolicyResponse
import kotlinx.coroutines.launch

class SignupViewModel(
    authRepository: RemoteDataSource,
    application: Application
) : StateViewModel(application) {

    val authRepository: DataSource = authRepository
    var signupData: UserSignupData? = null
    val isEnglish: MutableLiveData<Boolean>
    var countryDialCode: String
    val termsAccepted: MutableLiveData<Boolean>
    val pendingRequests: ArrayList<PrivacyPolicyResponse>
    val firstNameValidator: FieldValidator
    val lastNameValidator: FieldValidator
    val emailValidator: FieldValidator

    init {
        updateScreens(
            ScreenUtils.screensOf(ScreenSource.SignUp)
        )
        // These calls run while the properties assigned below are still unassigned.
        showProgress("")
        loadPolicies()
        val language = LabelTranslator.language
        val screenRegistry = ScreenRegistry.current
        // Only a language of exactly en counts as English; any other value, null included, gives
        // false.
        this.isEnglish = MutableLiveData(language == "en")
        // Starts as the dial code alone; phoneNumber returns this value.
        this.countryDialCode = "+971"
        // Starts true, so buildCreateUser sends true for both flags unless the value is changed.
        this.termsAccepted = MutableLiveData(true)
        this.pendingRequests = ArrayList<PrivacyPolicyResponse>()
        // Each validator pairs a rule with its message, which is translated once, here.
        this.firstNameValidator = FieldValidator(ValidationRule.TEXT, translate("validation_msg_first_name_required"))
        this.lastNameValidator = FieldValidator(ValidationRule.TEXT, translate("validation_msg_last_name_required"))
        this.emailValidator = FieldValidator(ValidationRule.EMAIL, translate("validation_msg_invalid_email"))
    }

    /** The translated label for this key. */
    fun getLabel(key: String): String = translate(key)

    /** The form's fields, under the names the form's binding uses. */
    val firstNameField: FieldValidator get() = firstNameValidator
    val lastNameField: FieldValidator get() = lastNameValidator
    val emailField: FieldValidator get() = emailValidator

    /** The phone number as typed, dial code included. */
    val phoneNumber: String get() = countryDialCode

    /** What the form posts for the screen: the same stream as result. */
    val events get() = mutableResult

    /** Sends the checked form to create the account; the result is posted on result. */
    suspend fun submitSignup() = signupSubmit()

    /**
     * The phone goes first, then first name, last name and e-mail. The terms flag fills both
     * boolean arguments, and a null value counts as false.
     */
    companion object {
        // JvmStatic makes it callable from Java as a static method of SignupViewModel.
        @JvmStatic
        fun buildCreateUser(model: SignupViewModel, firstName: String, lastName: String, email: String, phone: String): CreateUser =
            CreateUser(
                phone,
                firstName,
                lastName,
                email,
                model.termsAccepted.value == true,
                model.termsAccepted.value == true
            )
    }
}
