/*
 * Base for full-width dialog fragments that inflate a data-binding layout by id and keep one root
 * view across view recreations. onCreateView inflates and sets up the binding only when no root
 * exists; later calls detach the kept root from its old parent and reuse it. initViews runs once
 * per new root and bindViews on every onCreateView, so subclasses put one-time setup in the first
 * and data refresh in the second.
 */
package ae.torvevik.dawak.arch.base

import ae.torvevik.dawak.R
import androidx.lifecycle.enableSavedStateHandles
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.core.content.ContextCompat as ColorCompat
import androidx.databinding.DataBindingUtil as ViewBindingFactory
import androidx.databinding.ViewDataBinding
import ui.ViewUtils

abstract class BaseDialogFragment<DB : ViewDataBinding>(val layoutId: Int) : DialogFragment() {
    init {
        enableSavedStateHandles()
    }

    override val defaultViewModelCreationExtras: androidx.lifecycle.viewmodel.CreationExtras
        get() = savedStateCreationExtras()


    /**
     * Never cleared in this class, so it survives onDestroyView and the next onCreateView reuses
     * it instead of inflating again.
     */
    var rootView: View? = null

    /**
     * Subclasses read the property; getBinding() serves callers that ask for it by getter name.
     */
    @get:JvmName("binding")
    lateinit var binding: DB


    var loader: DawakLoader? = null

    @Suppress("UNCHECKED_CAST")
    fun getBinding(): DB {
        return binding as DB
    }
    override fun getTheme(): Int {
        return R.style.BaseDialogTheme
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the hosting activity's status bar to white each time this fragment is created.
        requireActivity().window.statusBarColor = ColorCompat.getColor(requireContext(), R.color.white)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A reused root must be removed from its old parent before it is returned, because Android
        // throws when a view that already has a parent is attached again.
        if (rootView == null) {
            binding = ViewBindingFactory.inflate(
                inflater, layoutId, container, false
            )

            ViewUtils.setup(
                binding.root,
                requireActivity()
            )
        } else {
            (rootView?.parent as? ViewGroup)?.removeView(rootView)
        }


        if (rootView == null) {
            rootView = binding.root
            initViews()
        }
        bindViews()
        return rootView
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // The light 0.1 dim and the full-width, content-height layout are applied on each
            // start, once the dialog window exists.
            setDimAmount(0.1f)
        }
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }


    abstract fun initViews()
    abstract fun bindViews()
}
