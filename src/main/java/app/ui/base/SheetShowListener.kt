/*
 * Sizes a ratio bottom sheet as its dialog appears: the sheet height becomes the display height
 * times the sheet's ratio, and the sheet opens fully expanded.
 */
package app.ui.base

import ae.torvevik.dawak.R
import ae.torvevik.dawak.arch.base.BaseBottomUpRatioScreenSheet

import android.content.DialogInterface
import android.util.DisplayMetrics
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import kotlin.math.roundToInt

class SheetShowListener(private val sheet: BaseBottomUpRatioScreenSheet<*>) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        val bottomSheetDialog = dialog as BottomSheetDialog
        // Throws if the dialog is not a BottomSheetDialog or lacks the Material
        // design_bottom_sheet frame.
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams
        val windowHeight = getWindowHeight()
        // For example, a 2400-pixel display and a ratio of 0.6 give a height of 1440 pixels.
        layoutParams?.height = (windowHeight * sheet.getRatio()).roundToInt()
        bottomSheet.layoutParams = layoutParams
        // Set after the height, so the sheet opens at its full computed size rather than a peek
        // height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun getWindowHeight(): Int {
        // Display height in pixels
        val displayMetrics = DisplayMetrics()
        // Throws if the sheet is no longer attached to an activity.
        val activity = sheet.requireActivity()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }
}
