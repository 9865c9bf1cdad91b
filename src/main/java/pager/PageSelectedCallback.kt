package pager

import ae.torvevik.dawak.ui.home.refils.history.complete_screen.RefillCompleteDetailFragment
import ae.torvevik.dawak.ui.home.refils.history.complete_screen.medication_detail.MedicationDetailsFragment
import androidx.viewpager2.widget.ViewPager2

/**
 * Told when a screen's pager shows another page; kind tells which screen built it.
 * 2: the completed refill detail; leaving the medication tab stops its reading aloud.
 */
class PageSelectedCallback(private val owner: Any, private val kind: Int) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        when (kind) {
            2 -> {
                val fragment = owner as RefillCompleteDetailFragment
                fragment.fragments.forEachIndexed { index, page ->
                    if (index != position && page is MedicationDetailsFragment && page.isAdded) {
                        page.tts?.stop()
                        page.viewModel.isSpeaking.value = false
                    }
                }
            }
        }
    }
}
