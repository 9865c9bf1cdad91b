package app.ui.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common2.TokenStore
import app.deeplink.ScreenSource
import app.livedata.SingleLiveEvent
import app.result.FinalResult
import app.result.InitialResult
import app.ui2.LabelTranslator
import com.microsoft.appcenter.analytics.Analytics
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

abstract class BaseViewModel : ViewModel() {
    
    // UI State Events for View layer to observe
    private val _events = SingleLiveEvent<Event<UiState>?>()
    val events: MutableLiveData<Event<UiState>?> get() = _events

    private val _result = SingleLiveEvent<Event<Any?>?>()
    val result: LiveData<Event<Any?>?> get() = _result

    /**
     * The same stream as result, writable: screens and bindings post their results to it. A
     * field, so the bindings' Java code reaches it too.
     */
    @JvmField
    val mutableResult: SingleLiveEvent<Event<Any?>?> = _result

    open val isLoading = MutableLiveData<Boolean>(false)

    companion object {
        fun BaseViewModel.showBlankProgress() = showProgress("")

        /** Shows the blank loader and loads the labels of [screens], the screen's label groups. */
        fun BaseViewModel.showBlankProgress(screens: List<ScreenSource>) {
            showBlankProgress()
            loadScreenTranslations(screens)
        }
    }

    /**
     * Screens a view model asks its fragment to go to through [result].
     */
    enum class Screen {
        Home,
        Dismiss
    }

    private val _translations = MutableLiveData<Map<String, String>>(emptyMap())
    val translations: LiveData<Map<String, String>> get() = _translations

    private val liveTexts: HashMap<String, MutableLiveData<String>> = HashMap<String, MutableLiveData<String>>()

    /**
     * With SupervisorJob, one failed child does not cancel the others. Uncaught failures go to the
     * handler, which may call showError.
     */
    val context: CoroutineContext =
        Dispatchers.Main + SupervisorJob() + ViewModelExceptionHandler(
            this
        )

    override fun onCleared() {
        super.onCleared()
        context.cancel()
    }

    fun translate(key: String): String {
        return translations.value?.get(key)?:""
    }

    /**
     * Each key is cached, so repeated calls return the same LiveData, and loadScreenTranslations
     * updates it in place. A missing key starts as an empty string.
     */
    fun liveText(key: String): MutableLiveData<String> {
        if (!liveTexts.containsKey(key))
            liveTexts[key] = MutableLiveData<String>(translations.value?.get(key) ?: "")
        return liveTexts[key]!!
    }

    fun joinTranslated(key: String, value: String): String {
        // If "total" maps to "Total", then ("total", "5") gives "Total 5". A missing key gives "
        // 5".
        return (translations.value?.get(key)?:"") + " " +  value
    }

    fun showLoading(){
        _events.value = Event(ProgressState(""))
    }

    /**
     * A back or close tap in a bound layout (PdfViewerBinding2): asks the screen to close.
     */
    fun onBackClicked() {
        _events.value = Event(DismissState.Close)
    }

    fun hideProgress(){
        _events.setValue(Event(DismissState.HideLoader))
    }

    fun showError(error:String){
        _events.value = Event(ErrorState(error))
    }

    fun showProgress(progressText: String) {
        _events.value = Event(ProgressState(progressText))
    }

    fun showMessage(message: String) {
        _events.value = Event(MessageState(message))
    }

    /**
     * Reports the screen as shown to the analytics service, as an event named by the screen.
     */
    fun trackScreen(screenName: String) {
        Analytics.trackEvent(screenName)
        // A screen is tracked under the name its labels are grouped by (ScreenSource): they are
        // the ones translate reads.
        ScreenSource.entries.firstOrNull { it.name == screenName }?.let { loadScreenTranslations(listOf(it)) }
    }

    suspend fun runWithProgress(block:suspend () -> Unit){
        showProgress("")
        // Cancellation passes on to the caller; other exceptions are printed and shown as an
        // error. hideProgress runs on every path.
        try{block()} catch (e:CancellationException){throw e} catch (e:Exception){e.printStackTrace(); showError(e.message.toString())} finally {hideProgress()}
    }

    /**
     * A state the screen has no case of its own for goes out on [events], where
     * BaseFragment.observeState shows it (loader, messages, errors). The screens pass their
     * session store along; none of the shared states needs it.
     */
    fun handleCommonState(state: UiState, propertiesManager: TokenStore) {
        _events.value = Event(state)
    }

    fun publishResult(value: Any?){

        _result.value = Event(value)
    }

    /**
     * If block throws, finalResult is not published.
     */
    suspend fun runAndPublish(initialState: InitialResult?, finalResult: FinalResult?, block: suspend () -> Unit){
        publishResult(initialState)
        block()
        publishResult(finalResult)
    }

    /**
     * Load translations
     */
    fun loadScreenTranslations(screens:List<ScreenSource>) {
        _translations.value = LabelTranslator.translateAll(screens.map{it.name})
        // Cached texts change only for keys in the new map; any other key keeps its earlier text.
        liveTexts.forEach{(k,v) -> translations.value?.get(k)?.let{value -> v.value = value}}
    }
}
