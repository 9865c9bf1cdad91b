/*
 * Base view model that publishes UI states (progress, dismiss, message, error, navigate) and
 * one-shot results, each wrapped in an Event inside a single live event. It also keeps the label
 * translations for screens. updateScreens replaces the translation map and refreshes the per-key
 * live data that translationLive has handed out.
 */
package app.ui.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.deeplink.ScreenSource
import app.livedata.SingleLiveEvent
import app.ui.state.ErrorState
import app.ui.state.Event
import app.ui.state.MessageState
import app.ui.state.ProgressState
import app.ui.state.SimpleState
import app.ui.state.UiState
import app.ui2.LabelTranslator

abstract class StateViewModel(private val application: Application) : AndroidViewModel(application) {
    /**
     * Each state is wrapped in an Event so that an observer can consume it once with
     * getContentIfNotHandled.
     */
    private val mutableState = SingleLiveEvent<Event<UiState>>()
    val state: SingleLiveEvent<Event<UiState>> = mutableState
    
    /**
     * Results travel separately from UI states; emitResult and direct writes to this field post
     * the same kind of event.
     */
    @JvmField
    val mutableResult = SingleLiveEvent<Event<Any?>>()
    val result: SingleLiveEvent<Event<Any?>> = mutableResult

    @JvmField
    val currentScreen = MutableLiveData<Any?>()

    /**
     * It starts as an empty map, so translate and translationLive return empty strings until
     * updateScreens runs.
     */
    private val mutableTranslations = MutableLiveData<Map<String, String>>(hashMapOf())
    val translations: MutableLiveData<Map<String, String>> = mutableTranslations
    private val translationLiveData = hashMapOf<String, MutableLiveData<String>>()

    fun navigateAway() { mutableState.value = Event(SimpleState.Navigate) }
    /**
     * This posts the same Dismiss state as dismissDialog.
     */
    fun hideProgress() { dismissDialog() }
    fun showMessage(message: String) { mutableState.value = Event(MessageState(message)) }
    fun showProgress(progressText: String) { mutableState.value = Event(ProgressState(progressText)) }
    fun showError(message: String) { mutableState.value = Event(ErrorState(message)) }
    fun emitResult(data: Any?) { mutableResult.value = Event(data) }

    /**
     * A missing key, or a null map, gives an empty string.
     */
    fun translate(key: String): String = translations.value?.get(key) ?: ""

    /**
     * Creates one live data per key, filled with the current translation or an empty string. Later
     * calls return that same object, which updateScreens updates.
     */
    fun translationLive(key: String): MutableLiveData<String> {
        if (!translationLiveData.containsKey(key)) {
            translationLiveData[key] = MutableLiveData(translations.value?.get(key) ?: "")
        }
        return translationLiveData[key]!!
    }

    fun dismissDialog() { mutableState.value = Event(SimpleState.Dismiss) }

    /**
     * Dismiss is posted only after the task returns normally.
     */
    suspend fun runWithProgress(task: suspend () -> Unit) {
        showProgress("")
        task()
        dismissDialog()
    }

    fun updateScreens(screens: List<ScreenSource>) {
        // Replaces the whole translation map with the labels for the given screens' names.
        mutableTranslations.value = LabelTranslator.translateAll(screens.map { it.name })
        // Only keys already requested through translationLive and present in the new map get a new
        // value; other keys keep their old one.
        translationLiveData.forEach { (key, liveData) ->
            translations.value?.get(key)?.let { liveData.value = it }
        }
    }
}

/**
 * The same as the view model's own hideProgress(), for callers that pass the view model.
 */
fun hideProgress(viewModel: StateViewModel) = viewModel.hideProgress()
