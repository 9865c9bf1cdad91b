/*
 * Loads every FAQ group once when created, keeps that full set in allFaqs and copies it into faqs,
 * the groups on show. filterFaqs searches allFaqs, sets hasResults, isLoading and isEmpty to
 * match, and posts the matches. resetFaqs restores the full set and posts a refresh event. A
 * search made before the load finishes runs against an empty allFaqs and reports no results.
 */
package ae.torvevik.dawak.ui.home.manager_profile.faqs

import ae.torvevik.dawak.model.schema.faq.Faqs
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api2.HomeApi
import app.api2.HomeRepositoryImpl
import faq.FaqRefresh as CancelUiCreator
import app.ui.list.ItemListHolder
import kotlinx.coroutines.launch
import app.deeplink.ScreenSource
import app.ui.state.BaseViewModel
import app.ui.state.Event
import translations.getScreenTranslations
import java.util.Locale
import javax.inject.Inject

class FaqsViewModel @Inject constructor(homeRepository: HomeRepositoryImpl) :
        BaseViewModel() {

    private val savedStateHandle: HomeApi = homeRepository

    val faqs: ArrayList<Faqs> = ArrayList()
    /**
     * Only the init load adds to this list; searches read it and never change it.
     */
    private val allFaqs: ArrayList<Faqs> = ArrayList()

    /**
     * The names FetchFaqsCoroutine uses: the repository, the shown groups, the full list searches
     * start from, and the result stream.
     */
    val repository: HomeApi get() = savedStateHandle
    val faqGroups: ArrayList<Faqs> get() = faqs
    val savedFaqGroups: ArrayList<Faqs> get() = allFaqs
    val uiEvent get() = mutableResult

    /** Shows the progress dialog with text while the FAQs load. */
    fun showLoading(text: String) = showProgress(text)

    fun hideLoading() = hideProgress()

    val hasResults = MutableLiveData(false)
    /**
     * Starts true and resetFaqs sets it true again; only filterFaqs turns it off.
     */
    override val isLoading  = MutableLiveData(true)
    val isEmpty  = MutableLiveData(false)

    init {
        loadScreenTranslations(ScreenSource.FAQs.getScreenTranslations())

        viewModelScope.launch {
            val fetchedFaqs = savedStateHandle.getFaqs()
            // A missing outer or inner data leaves allFaqs empty instead of failing.
            allFaqs.addAll(fetchedFaqs.data?.data.orEmpty())
            resetFaqs()
        }
    }

    fun resetFaqs(){
        hasResults.value = false
        isLoading.value  = true
        isEmpty.value   = false
        faqs.clear()
        faqs.addAll(allFaqs)
        mutableResult.value = Event(CancelUiCreator())
    }

    fun filterFaqs(query:String){

        val filteredList = java.util.ArrayList<Faqs.Faq>()
        allFaqs.forEach {
            // Locale.ROOT keeps matching independent of the device language. A group whose name
            // matches adds all its FAQs. Otherwise one matching question adds the whole group:
            // "pay" pulls in every FAQ of a group that has a single question about payment.
            if(it.faqType.getName().lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT)))
                filteredList.addAll(it.faqs)
            else{
                if(it.faqs.any { faq -> faq.getQuestion().lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT)) })
                    filteredList.addAll(it.faqs)
            }
        }

        if(filteredList.isNotEmpty()){
            hasResults.value = true
            isLoading.value  = false
            isEmpty.value   = false
        }else{
            hasResults.value = false
            isLoading.value  = false
            isEmpty.value    = true
        }

        mutableResult.value = Event(ItemListHolder(filteredList))
    }
}
