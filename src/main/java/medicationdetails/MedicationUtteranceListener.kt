package medicationdetails

import ae.torvevik.dawak.ui.home.refils.history.complete_screen.medication_detail.MedicationDetailsFragment
import android.speech.tts.UtteranceProgressListener

/**
 * Follows the reading aloud of the single medication at position; once it is spoken, or fails,
 * its speaker is reset on the main thread.
 */
class MedicationUtteranceListener(
    private val fragment: MedicationDetailsFragment,
    private val position: Int
) : UtteranceProgressListener() {

    override fun onStart(utteranceId: String?) = Unit

    override fun onDone(utteranceId: String?) {
        fragment.activity?.runOnUiThread { finish() }
    }

    @Deprecated("Deprecated in Java")
    override fun onError(utteranceId: String?) {
        fragment.activity?.runOnUiThread { finish() }
    }

    private fun finish() {
        fragment.viewModel.isSpeaking.value = false
        fragment.adapter.stopPlaying(position)
    }
}
