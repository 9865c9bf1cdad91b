package ae.torvevik.dawak.arch.base

import androidx.fragment.app.dismissNow
import ae.torvevik.dawak.R
import androidx.lifecycle.enableSavedStateHandles
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.common2.AppMessenger
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import androidx.databinding.DataBindingUtil as ViewBindingFactory
import androidx.databinding.ViewDataBinding
import ui.ViewUtils

/**
 * Base Bottom Up Sheet Class
 * @constructor
 *
 * @param layoutId are used to initialize the view binding
 */
abstract class BaseBottomUpSheet<DB : ViewDataBinding>(val layoutId: Int) : BottomSheetDialogFragment() {
    init {
        enableSavedStateHandles()
    }

    override val defaultViewModelCreationExtras: androidx.lifecycle.viewmodel.CreationExtras
        get() = savedStateCreationExtras()


    /**
     * Root view is used to update the view
     */
    var rootView: View? = null

    /**
     * Subclasses read the property; getBinding() serves callers that ask for it by getter name.
     */
    @get:JvmName("binding")
    lateinit var binding: DB

    protected abstract fun initViews()

    abstract fun bindViews()
    @Suppress("UNCHECKED_CAST")
    fun getBinding(): DB {
        return binding as DB
    }
    // Global loader instance.
    var loader: DawakLoader? = null

    // Helper function to show a loader.
    fun showLoader(progressText: String) {
        // Dismisses any previous loader at once so only one is shown. The new loader cannot be
        // cancelled by the user. Exceptions are recorded, not thrown.
        try {
            loader?.dismissNow()
            loader = DawakLoader().apply {
                setCancelable(false)
            }
            loader?.show(parentFragmentManager, "loader_dialog")
        } catch (ex: Exception) {
            CrashReporter.getInstance().recordException(ex)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws IllegalStateException when the fragment is not attached to an activity.
        requireActivity()
        val theme = R.style.CustomBottomSheetDialogTheme
        // Must be set before the dialog is created, which happens after onCreate.
        setStyle(STYLE_NORMAL, theme)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Always use LayoutInflater.from(requireContext()) instead of the container's context.
        if (rootView == null) {
            binding = ViewBindingFactory.inflate(
                LayoutInflater.from(requireContext()), layoutId, null, false
            )
            // Runs once for every new binding root.
            ViewUtils.setup(
                binding.root,
                requireActivity()
            )
        }

        // initViews runs only for the first created view; bindViews runs on every onCreateView.
        if (rootView == null) {
            rootView = binding.root
            initViews()
        }
        bindViews()
        (rootView?.parent as? ViewGroup)?.removeView(rootView)
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
    }

    // In onStop(), dismiss the loader when the fragment is stopped.
    override fun onStop() {
        loader?.dismissAllowingStateLoss()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Shows an error from the view model as a short toast.
     */
    fun showError(message: String) {
        context?.let { AppMessenger.showToast(it, message) }
    }

    /**
     * Shows a message from the view model as a long toast.
     */
    fun showMessage(message: String) {
        context?.let { AppMessenger.showToast(it, message, Toast.LENGTH_LONG) }
    }

    /**
     * Closes the sheet when the view model asks for it.
     */
    fun closeView() {
        dismiss()
    }

}
