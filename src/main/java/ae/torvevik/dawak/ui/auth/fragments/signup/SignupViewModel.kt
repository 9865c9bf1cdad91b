package ae.torvevik.dawak.ui.auth.fragments.signup

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.StateViewModel
import app.deeplink.UserProfile as ScreenRegistry
import app.deeplink.ScreenSource
import app.ui2.LabelTranslator
import app.signup.loadPolicies
import app.signup.UserSignupData
import app.remote.RemoteDataSource as DataSource
import app.remote.RemoteDataSource
import screens.ScreenUtils
import app.livedata.FieldValidator
import app.livedata.ValidationRule
import ae.torvevik.dawak.model.schema.auth.CreateUser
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
    val pendingRequests: ArrayList<Any>
    val firstNameValidator: FieldValidator
    val lastNameValidator: FieldValidator
    val emailValidator: FieldValidator

    init {
        updateScreens(
            ScreenUtils.screensOf(ScreenSource.SignUp)
        )
        showProgress("")
        loadPolicies()
        val language = LabelTranslator.language
        val screenRegistry = ScreenRegistry.current
        this.isEnglish = MutableLiveData(language == "en")
        this.countryDialCode = "+971"
        this.termsAccepted = MutableLiveData(true)
        this.pendingRequests = ArrayList<Any>()
        this.firstNameValidator = FieldValidator(ValidationRule.TEXT, translate("validation_msg_first_name_required"))
        this.lastNameValidator = FieldValidator(ValidationRule.TEXT, translate("validation_msg_last_name_required"))
        this.emailValidator = FieldValidator(ValidationRule.EMAIL, translate("validation_msg_invalid_email"))
    }

    companion object {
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
