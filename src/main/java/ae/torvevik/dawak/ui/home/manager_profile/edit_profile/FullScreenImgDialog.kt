/*
 * Shows the image given by img in a dialog that fills the screen with a transparent window.
 * Tapping the image closes it. While the dialog exists, the activity's status bar uses the dim
 * overlay colour. The earlier colour is saved in onCreate and put back in onDestroy.
 */
package ae.torvevik.dawak.ui.home.manager_profile.edit_profile

import ae.torvevik.dawak.R
import ae.torvevik.dawak.arch.base.BaseDialogFragment

import android.os.Bundle
import android.view.ViewGroup

import androidx.core.content.ContextCompat as ColorHelper
import app.databinding.ShapeImageBinding

class FullScreenImgDialog(val img: String = "") :
    BaseDialogFragment<ShapeImageBinding>(R.layout.full_screen_img_dlg) {

    override fun initViews() {

        binding.imageUrl = img
        binding.lifecycleOwner = this
        binding.primaryImage.setOnClickListener { dismiss() }
    }

    override fun bindViews() {

    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so the full-screen size and the transparent
        // background are set here rather than in onCreate.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    /**
     * Stays null until onCreate saves the activity's colour. onDestroy restores a colour only if
     * one was saved.
     */
    private var previousStatusBarColour: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val statusBarColour =
            ColorHelper.getColor(requireContext(), R.color.colorDimOverLay)
        previousStatusBarColour = requireActivity().window.statusBarColor
        requireActivity().window.statusBarColor = statusBarColour
    }

    override fun onDestroy() {
        // Uses activity? so that nothing is restored when the fragment is no longer attached.
        previousStatusBarColour?.let { activity?.window?.statusBarColor = it }
        super.onDestroy()
    }

}
