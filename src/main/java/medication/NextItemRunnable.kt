/*
 * A Runnable that asks the fragment to speak the item after the captured position, passing the
 * mode and list through unchanged.
 */
package medication

import ae.torvevik.dawak.model.schema.home.order.response.MedicationDetailsResponse
import ae.torvevik.dawak.ui.home.refils.history.complete_screen.medication_detail.MedicationDetailsFragment

class NextItemRunnable(
    private val position: Int,
    private val fragment: MedicationDetailsFragment,
    private val items: List<MedicationDetailsResponse>,
    private val mode: Int
) : Runnable {
    override fun run() {
        // Any Exception thrown while speaking is printed and not rethrown, so it never reaches the
        // caller of run.
        try {
            fragment.speakMedicationAt(position + 1, mode, items)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
