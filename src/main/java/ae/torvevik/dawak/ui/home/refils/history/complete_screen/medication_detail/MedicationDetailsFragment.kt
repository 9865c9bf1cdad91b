/*
 * Lists a refill's medications and reads them aloud one after another with a text-to-speech engine
 * owned by this fragment. Tapping the image starts at index 0 with the last index as bound. Each
 * step highlights and scrolls to its row, queues one utterance, and gives a progress listener the
 * index, list, bound and this fragment. When the index passes the bound, the last playable row is
 * stopped and the loading flag cleared. The engine is created with the view, configured in onInit
 * once ready, and released on destroy.
 */
package ae.torvevik.dawak.ui.home.refils.history.complete_screen.medication_detail

import app.ui.callbacks.CancelUiCreator
import ae.torvevik.dawak.arch.base.BaseFragment
import ae.torvevik.dawak.model.schema.home.order.response.MedicationDetailsResponse
import ae.torvevik.dawak.ui.home.refils.history.complete_screen.RefillCompleteDetailViewModel
import android.speech.tts.TextToSpeech
import android.util.Log
import androidx.fragment.app.viewModels
import app.databinding.RefillCompleteDetailBaseBinding
import app.deeplink.ScreenSource
import app.ui2.LabelTranslator
import dagger.hilt.android.AndroidEntryPoint
import medication.MedicationDetailsAdapter
import medication.SpeechProgressListener
import java.util.Locale

@AndroidEntryPoint
class MedicationDetailsFragment(val medications: List<MedicationDetailsResponse> = emptyList()) :
    Hilt_MedicationDetailsFragment<RefillCompleteDetailBaseBinding>(),
    TextToSpeech.OnInitListener {

    val viewModel: RefillCompleteDetailViewModel by viewModels()

    var textToSpeech: TextToSpeech? = null
    lateinit var adapter: MedicationDetailsAdapter

    /**
     * The tab title for this page comes from a translated label rather than the class name.
     */
    override fun toString(): String {
        return LabelTranslator.translate("tab_two", ScreenSource.HistoryPrescriptionDetails)
    }


    override fun initViews() {
        // Initializing the TTS with the context
        // and the current class which implements
        // the class as well
        textToSpeech?.stop()
        textToSpeech?.shutdown()
        // The engine starts asynchronously; its language and rate are set later in onInit, and the
        // adapter receives this same instance.
        textToSpeech = TextToSpeech(requireContext(), this)
        adapter = MedicationDetailsAdapter(medications, viewModel, textToSpeech!!)

        binding.itemsList.adapter = adapter
        binding.viewModel = viewModel

        binding.lifecycleOwner = this

        binding.imageView.setOnClickListener {
            viewModel.loadingState.value = true
            // With an empty list the bound is -1, so index 0 falls straight to the stop branch and
            // loading is cleared at once.
            speakMedicationAt(0, medications.size - 1, medications)
        }
    }

    override fun initObservers() {
        bindViewModel(viewModel)
        viewModel.result.observe(this) { CancelUiCreator(this, 27).invoke(it) }
        val screenName = LabelTranslator.translate("screen_name", ScreenSource.PrescriptionTab)
        bindViewModel(viewModel, screenName, trackScreen = true)
    }

    fun speakMedicationAt(
        currentIndex: Int,
        maxIndex: Int,
        medications1: List<MedicationDetailsResponse>
    ) {
        if (currentIndex <= maxIndex) {
            adapter.play(currentIndex, true)
            // Bring the item being read into view
            binding.itemsList.smoothScrollToPosition(currentIndex)

            val medication = medications1[currentIndex]
            // Fields are joined by commas, e.g. brand "Panadol", quantity 2, description "Tablet",
            // instruction "twice daily" give "panadol,2,Tablet,twice daily"; a null brand
            // contributes nothing.
            val speechText: kotlin.String = StringBuilder()
                .append(
                    medication.brandName?.lowercase() ?: ""
                )
                .append(',')
                .append(medication.quantity)
                .append(',')
                .append(medication.drugDescription)
                .append(',')
                .append(medication.dosageInstruction).toString()

            // QUEUE_ADD appends to any speech already queued instead of cutting it off.
            textToSpeech?.speak(speechText, TextToSpeech.QUEUE_ADD, null, "utteranceId")
            textToSpeech?.setOnUtteranceProgressListener(
                SpeechProgressListener(
                    currentIndex,
                    this,
                    medications1,
                    maxIndex
                )
            )
        } else {
            adapter.run {
                val size = playableItems?.size ?: 0
                if (size > 0) {
                    stopPlaying(size - 1)
                }
            }
            viewModel.loadingState.value = false
        }
    }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            // Speak US English when the app language is English, Arabic otherwise.
            val result: Int
            if (LabelTranslator.language == "en") {
                result = textToSpeech!!.setLanguage(Locale.US)
            } else {
                result = textToSpeech!!.setLanguage(Locale.forLanguageTag("ar"))
            }
            // 0.7 is slower than the default rate of 1.0.
            textToSpeech!!.setSpeechRate(.7f)
            // An unsupported or missing language is only logged; the engine stays in use.
            if (result == TextToSpeech.LANG_MISSING_DATA || result ==
                TextToSpeech.LANG_NOT_SUPPORTED
            ) {
                Log.e("TTS", "The Language not supported!")
            }
        }
    }

    override fun onDestroy() {
        // Shutdown TTS
        if (textToSpeech != null) {
            textToSpeech!!.stop()
            textToSpeech!!.shutdown()
        }
        super.onDestroy()
    }

    /** The text-to-speech engine reading the medications aloud; null before the view is built. */
    val tts: TextToSpeech? get() = textToSpeech
}
