package ae.torvevik.dawak.arch.base

import androidx.fragment.app.dismissNow
import ae.torvevik.dawak.R
import androidx.lifecycle.enableSavedStateHandles
import android.app.Dialog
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
import app.ui.signin.FunctionObserverAdapter
import app.ui.base.BaseRatioSheetEventHandler
import app.ui.base.SheetShowListener
import ui.ViewUtils
import app.ui.state.BaseViewModel

/**
 * Bottom sheet base that inflates its layout by id. Subclasses supply the screen ratio, build
 * views and bind data each time the view is created.
 */
abstract class BaseBottomUpRatioScreenSheet<DB : ViewDataBinding>(val layoutId: Int) :
    BottomSheetDialogFragment() {
    init {
        enableSavedStateHandles()
    }

    override val defaultViewModelCreationExtras: androidx.lifecycle.viewmodel.CreationExtras
        get() = savedStateCreationExtras()


    var rootView: View? = null
    /**
     * Subclasses read the property; getBinding() serves callers that ask for it by getter name.
     */
    @get:JvmName("binding")
    lateinit var binding: DB


    /**
     * abstract  method to get the screen ratio implement this method in child screen and pass the ratio value
     */
    abstract fun getRatio(): Double

    var loader: DawakLoader? = null

    /**
     * Dismisses any previous loader at once so only one is shown. The new loader cannot be
     * cancelled by the user. Exceptions are recorded, not thrown.
     */
    fun showLoader(progressText: String) {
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

    protected abstract fun initViews()

    abstract fun bindData()

    @Suppress("UNCHECKED_CAST")
    fun getBinding(): DB {
        return binding as DB
    }

    /**
     * The binding; call only once the view is created.
     */
    fun requireBinding(): DB = binding

    /**
     * Shows the view model's shared states (loader, messages, errors) while the view lives.
     */
    fun bindViewModel(viewModel: BaseViewModel) {
        observeEvents(viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog builds the dialog that uses it.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(SheetShowListener(this))
        return dialog
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with the fragment context and no parent; the dialog attaches the returned view.
        binding = ViewBindingFactory.inflate(
            LayoutInflater.from(requireContext()), layoutId, null, false
        )

        ViewUtils.setup(
            binding.root,
            requireActivity()
        )


        // initViews runs once for each newly created view, while bindData runs on every
        // onCreateView.
        if (rootView == null) {
            rootView = binding.root
            initViews()
        }
        bindData()
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        rootView = null
    }

    // In onStop(), dismiss the loader when the fragment is stopped.
    override fun onStop() {
        loader?.dismissAllowingStateLoss()
        super.onStop()
    }

    /**
     * Call only while a view exists: viewLifecycleOwner throws before onCreateView and after
     * onDestroyView.
     */
    fun observeEvents(viewModel: BaseViewModel) {
        viewModel.events.observe(
            viewLifecycleOwner,
            FunctionObserverAdapter(9, BaseRatioSheetEventHandler(this, 1))
        )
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
