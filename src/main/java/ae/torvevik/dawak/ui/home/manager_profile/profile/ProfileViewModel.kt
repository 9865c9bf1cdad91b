package ae.torvevik.dawak.ui.home.manager_profile.profile

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.api2.HomeApi
import app.api2.HomeRepositoryImpl
import app.ui.base.StateViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import app.ui2.LabelTranslator
import profilemenu.LogoutAction
import profilemenu.ProfileAction
import app.profile.ProfileOptionModel as ProfileOption
import app.profile.ToggleCoroutine
import app.remote.UserRepository as UserApi
import ae.torvevik.dawak.model.schema.room_db_tables.LoginResponse
import profileitems.ItemEventBundle
import app.remote.UserRepository
import app.deeplink.ScreenSource
import app.ui.state.Event
import translations.getScreenTranslations
import javax.inject.Inject

@HiltViewModel
class ProfileViewModel @Inject constructor(
    homeRepository: HomeRepositoryImpl,
    userRepository: UserRepository,
    application: Application
) : StateViewModel(application) {

    private val savedStateHandle: HomeApi = homeRepository
    val repository: UserApi = userRepository

    @JvmField
    val profile = MutableLiveData<LoginResponse?>()
    /**
     * Read once at construction; it does not follow later language changes.
     */
    val isEnglish = MutableLiveData(LabelTranslator.language == "en")

    val menuItems: ArrayList<ProfileOption>

    var loadJob: Job? = null

    init {

        updateScreens(ScreenSource.Profile.getScreenTranslations())
        val items = arrayListOf<ProfileOption>()

        // ProfileOption(heading, subheading, drawable resource id, row type)
        val manageAddressHeading = translate("manage_address_heading")
        val manageAddressSubHeading = translate("manage_address_subheading")
        items.add(ProfileOption(manageAddressHeading,manageAddressSubHeading, 2131231448, 0))

        val manageFamilyHeading = translate("manage_family_heading")
        val manageFamilySubHeading = translate("manage_family_subheading")
        items.add(ProfileOption(manageFamilyHeading,manageFamilySubHeading, 2131231449, 0))

        val settingsHeading = translate("setting_heading")
        val settingSubHeading = translate("setting_subheading")
        items.add(ProfileOption(settingsHeading,settingSubHeading, 2131231450, 0))

        // Type 2 row with empty texts at index 3 is the separator that onMenuItemSelected skips.
        items.add(ProfileOption("","",2131231370, 2))

        val tutHeading = translate("tutorials_heading")
        items.add(ProfileOption("",tutHeading, 2131231499, 1))

        val faqHeading = translate("faq_heading")
        items.add(ProfileOption("",faqHeading, 2131231499, 1))

        val logoutHeading = translate("logout_heading")
        items.add(ProfileOption("",logoutHeading, 2131231444, 1))

        // The type 3 row reuses the logout_heading label.
        val guestHeading = translate("logout_heading")
        items.add(ProfileOption("",guestHeading, 2131231444, 3))
        menuItems = items
    }

    /**
     * Positions are indexes into menuItems as built in init, so reordering those rows requires
     * changing this mapping. Positions 3 and 7 emit nothing.
     */
    fun onMenuItemSelected(position : Int){
        when(position){
            0 -> mutableResult.value = Event(ProfileAction.Address)
            1 -> mutableResult.value = Event(ProfileAction.Family)
            2 -> mutableResult.value = Event(ProfileAction.Settings)
            // 3 is the separator row
            4 -> mutableResult.value = Event(ProfileAction.Tutorials)
            5 -> mutableResult.value = Event(ProfileAction.Faq)
            6 -> mutableResult.value = Event(LogoutAction)
        }
    }

    /**
     * A tapped profile row (the row bindings' click); a row without a position does nothing.
     */
    fun onItemClick(position: Int?) {
        if (position != null) onMenuItemSelected(position)
    }

    /**
     * Opens the e-mail verification for the signed-in user's e-mail; nothing happens before the
     * profile has loaded or without an e-mail.
     */
    fun verifyEmail() {
        val email = profile.value?.email
        if (!email.isNullOrEmpty()) mutableResult.value = Event(ItemEventBundle(email))
    }

    /**
     * The names the profile coroutines use: the language switch (isEnglish) and the result
     * stream.
     */
    val toggleState: MutableLiveData<Boolean> get() = isEnglish

    /** The language radio buttons' name for isEnglish (checked = English). */
    @JvmField
    val optionSelected: MutableLiveData<Boolean> = isEnglish
    val uiEvent get() = mutableResult

    /**
     * The names LoginCoroutine uses: the store of the signed-in user and the profile it fills.
     */
    val loginDao get() = repository.userDao
    val loginResponse get() = profile

    /**
     * Runs block with the progress dialog shown (the language radio buttons' refresh).
     */
    suspend fun execute(block: suspend () -> Unit) = runWithProgress(block)

    /**
     * Switches the app language to the other one (ToggleCoroutine).
     */
    suspend fun refresh() = ToggleCoroutine(this).run()
}
