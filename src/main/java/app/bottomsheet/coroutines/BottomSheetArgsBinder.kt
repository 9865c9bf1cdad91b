/*
 * Writes each emitted sheet argument value into the sheet's title and button text through its
 * BottomSheetBinding; a null value clears both texts.
 */
package app.bottomsheet.coroutines

import ae.torvevik.dawak.ui.base_ui.bottomsheet.DawakBSArgs
import ae.torvevik.dawak.ui.base_ui.bottomsheet.DawakBottomSheet
import app.databinding.BottomSheetBinding
import kotlinx.coroutines.flow.FlowCollector

class BottomSheetArgsBinder(
    private val sheet: DawakBottomSheet
) : FlowCollector<DawakBSArgs?> {

    override suspend fun emit(value: DawakBSArgs?) = with(sheet.binding as BottomSheetBinding) {
        titleTextView.text = value?.headingText
        buttonView.text = value?.ctaText
    }
}
