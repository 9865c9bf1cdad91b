/*
 * Builds the fixed list of five support entries, each with a translated title and an icon. The
 * entries are call pharmacist, call me back, FAQs, tutorials and send email, in that order. Titles
 * come from translate for this screen's keys, or from translateOn for keys of other screens.
 * Translations are requested before the list is built and again afterwards, and then clearSupport
 * is launched.
 */
package ae.torvevik.dawak.ui.home.support

import ae.torvevik.dawak.R
import androidx.lifecycle.viewModelScope
import app.api2.HomeApi
import app.api2.HomeRepositoryImpl
import app.deeplink.ScreenSource
import app.ui.state.BaseViewModel
import translation.translateOn
import kotlinx.coroutines.launch
import support.clearSupport
import support.SupportItemModel
import java.util.ArrayList

class SupportViewModel(repository: HomeRepositoryImpl) : BaseViewModel() {

    val repository: HomeApi = repository

    /**
     * Entries keep the order in which the init block adds them.
     */
    val supportItems = ArrayList<SupportItemModel>()

    init {

        loadScreenTranslations(
            listOf(ScreenSource.Support, ScreenSource.SendEmail)
        )
        supportItems.add(SupportItemModel(translate("item_call_pharmacist"),
            R.drawable.call_pharmacist))
        supportItems.add(SupportItemModel("call_me_back".translateOn(ScreenSource.Other),
            R.drawable.request_icon))
        supportItems.add(SupportItemModel(translate("item_faqs"),
            R.drawable.faqs))
        supportItems.add(SupportItemModel("home_tab_three_turorials".translateOn(ScreenSource.Home),
            R.drawable.tutorial))
        supportItems.add(SupportItemModel(translate("send_email_title"),
            R.drawable.mail_icon))
        loadScreenTranslations(
            listOf(ScreenSource.Support)
        )
        // Because clearSupport runs in viewModelScope, it is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            clearSupport()
        }
    }


}
