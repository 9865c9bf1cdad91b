package medication

import ae.torvevik.dawak.model.schema.home.order.response.MedicationDetailsResponse
import ae.torvevik.dawak.ui.home.refils.history.complete_screen.medication_detail.MedicationDetailsFragment
import android.speech.tts.UtteranceProgressListener

/**
 * Follows the reading aloud of the medication at position; once it is spoken, the fragment reads
 * the next one (up to lastIndex) on the main thread. A fragment no longer attached ends the chain.
 */
class SpeechProgressListener(
    private val position: Int,
    private val fragment: MedicationDetailsFragment,
    private val items: List<MedicationDetailsResponse>,
    private val lastIndex: Int
) : UtteranceProgressListener() {

    override fun onStart(utteranceId: String?) = Unit

    override fun onDone(utteranceId: String?) {
        fragment.activity?.runOnUiThread(NextItemRunnable(position, fragment, items, lastIndex))
    }

    @Deprecated("Deprecated in Java")
    override fun onError(utteranceId: String?) = Unit
}
