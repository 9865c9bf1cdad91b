/*
 * Shows the profile screen: a menu list fed by ProfileViewModel and a status line that ends in a
 * tappable verify label. Each resume posts the menu again and reloads the profile, and every
 * result the view model posts goes to UiStateObserver. clearSession wipes the newPrefs store.
 */
package ae.torvevik.dawak.ui.home.manager_profile.profile

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ProfileBinding2 as ProfileBinding
import app.callbacks.UiStateObserver
import kotlinx.coroutines.launch
import app.ui2.LabelTranslator
import app.profile.ItemAdapter
import app.profile.ItemList
import app.deeplink.ScreenSource
import span.ActionClickableSpan
import app.ui.state.Event

@AndroidEntryPoint
class Profile : Hilt_Profile<ProfileBinding>() {

    val viewModel: ProfileViewModel by viewModels()
    lateinit var primaryOptionAdapter: ItemAdapter

    /**
     * The screen's binding, kept once the views are set up.
     */
    private lateinit var viewDataBinding: ProfileBinding

    override fun initViews() {
        viewDataBinding = binding
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        primaryOptionAdapter = ItemAdapter(viewModel)
        binding.itemList.adapter = primaryOptionAdapter
        primaryOptionAdapter.notifyDataSetChanged()

        val emailText = LabelTranslator.translate("home_screen_email_not_verified_msg", ScreenSource.Profile) + " "

        val verifyButton = LabelTranslator.translate("home_screen_verify_button", ScreenSource.Home)

        // The "%@" placeholders are dropped, so the message reads without an inserted value and
        // the label follows its trailing space.
        val completeText  = emailText.replace("%@","")
        val verifyClickableSpan = ActionClickableSpan(this, 2)
        val ssBuilder: SpannableStringBuilder? = try {
            val span2 = SpannableStringBuilder().append(completeText)

            val boldSpan: Any = StyleSpan(Typeface.BOLD)
            // Recorded before the label is added, so the bold span covers the label alone.
            val start2 = span2.length
            span2.append(verifyButton)
            // indexOf finds the first occurrence. If the message itself contains the label text,
            // the click and underline spans start there instead of at the label.
            span2.setSpan(verifyClickableSpan, span2.indexOf(verifyButton),
                span2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            span2.setSpan(UnderlineSpan(), span2.indexOf(verifyButton),
                span2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            span2.setSpan(boldSpan, start2, span2.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            span2

        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        binding.statusText.text =  ssBuilder
        // Without LinkMovementMethod the clickable span would not receive taps.
        binding.statusText.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the menu rows are posted again and the profile is fetched again
        // each time the screen comes back.
        viewModel.mutableResult.value = Event(ItemList(viewModel.menuItems))

        val profileViewModel = viewModel
        profileViewModel.viewModelScope.launch {
            profileViewModel.profile.value = profileViewModel.repository.getProfile()
        }
    }

    override fun initObservers() {
        bindScreenTitle(viewModel, "")

        viewModel.result.observe(this) {
            UiStateObserver(this, 11).invoke(it)
        }
    }

    /**
     * Signs the user out on this device: the stored user, its id and tokens are removed; the
     * language and other common settings stay.
     */
    fun clearSession() {
        // clear() removes every key of newPrefs, and apply() writes the change in the background
        // without waiting.
        propertiesManager.newPrefs.edit().clear().apply()
    }
}
