/*
 * Base for bottom sheets driven by a data-binding layout. onCreate picks the dialog style,
 * onCreateView inflates the layout, ties it to the view lifecycle and lets the subclass bind,
 * onStart sizes and expands the sheet, and onDismiss tells the subclass. Subclass code can only
 * use binding from bindViews onward.
 */
package e

import ae.torvevik.dawak.R
import androidx.lifecycle.enableSavedStateHandles
import ae.torvevik.dawak.arch.base.savedStateCreationExtras
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.math.roundToInt

/**
 * Bottom sheet inflated from layoutId, opened expanded at heightRatio of the screen height; a
 * themeResId of 0 keeps the app's bottom sheet theme. Subclasses bind their views in bindViews and
 * hear onDismissed when the sheet closes.
 */
abstract class BaseBottomSheet<DB : ViewDataBinding>(val layoutId: Int, val themeResId: Int) :
    BottomSheetDialogFragment() {
    init {
        // This runs at construction, while the lifecycle is still initialized, which the call
        // requires; it lets view models of this sheet receive a SavedStateHandle.
        enableSavedStateHandles()
    }

    override val defaultViewModelCreationExtras: androidx.lifecycle.viewmodel.CreationExtras
        get() = savedStateCreationExtras()


    /**
     * This is set in onCreateView just before bindViews, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DB

    /** Fraction of the screen height the sheet takes. */
    abstract fun heightRatio(): Double

    abstract fun bindViews()

    abstract fun onDismissed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created; for example, a themeResId of 0 falls
        // back to CustomBottomSheetDialogTheme.
        setStyle(STYLE_NORMAL, if (themeResId != 0) themeResId else R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The root is inflated without a parent and returned, so the dialog attaches it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), layoutId, null, false)
        // This lets LiveData expressions in the layout update while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        bindViews()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // If the dialog isn't a BottomSheetDialog or has no sheet frame, the sheet keeps its
        // default size and state.
        val dialog = dialog as? BottomSheetDialog ?: return
        val sheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        // For example, a 2000 px tall display with a ratio of 0.75 gives a 1500 px sheet.
        sheet.layoutParams = sheet.layoutParams.apply { height = (metrics.heightPixels * heightRatio()).roundToInt() }
        // Expanding shows the whole height at once instead of the collapsed peek.
        BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed()
    }
}
