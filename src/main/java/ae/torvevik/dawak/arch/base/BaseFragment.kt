package ae.torvevik.dawak.arch.base

import androidx.fragment.app.dismissNow
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import app.ui.base.BaseActivity
import app.ui.base.StateViewModel
import androidx.databinding.DataBindingUtil as ViewBindingFactory
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.enableSavedStateHandles
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.common2.AppMessenger
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import androidx.navigation.fragment.findNavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import app.ui.state.BaseViewModel
import ae.torvevik.dawak.DawakApplication
import utils.disableSS
import app.common2.TokenStore
import app.ui.state.DismissState
import app.ui.state.ErrorState
import app.ui.state.Event
import app.ui.state.MessageState
import app.ui.state.ProgressState
import app.ui.state.SimpleState
import di.AppComponent
import app.ui.state.ToastState
import app.ui.state.UiState

/**
 * BaseFragment class, provides the fragment lifecycle and convenience methods.
 */
abstract class BaseFragment<DB : ViewDataBinding>(@LayoutRes val layoutId: Int) :
    Fragment() {
    /**
     * Fragment 1.3 hands view-model factories no creation extras; lifecycle 2.8's factories (Hilt's
     * among them) need the saved-state owner (with its saved-state handles enabled, as later
     * versions do on construction), the store owner and the arguments.
     */
    init {
        enableSavedStateHandles()
    }

    override val defaultViewModelCreationExtras: CreationExtras
        get() = MutableCreationExtras().apply {
            set(SAVED_STATE_REGISTRY_OWNER_KEY, this@BaseFragment)
            set(VIEW_MODEL_STORE_OWNER_KEY, this@BaseFragment)
            arguments?.let { set(DEFAULT_ARGS_KEY, it) }
        }

    /**
     * The root view is kept for the fragment's lifetime, so returning from the back stack reuses
     * the same view instead of inflating it again.
     */
    protected var rootView: View? = null
    /**
     * Subclasses read the property; getBinding() serves callers that ask for it by getter name.
     */
    @get:JvmName("binding")
    lateinit var binding: DB

    /** The binding, for callers outside the fragment; throws until the view is created. */
    fun requireBinding(): DB = binding
    private var loader: DawakLoader? = null
    protected var resumed: Boolean = true

    /**
     * Initialize the views in the fragment.
     */
    abstract fun initViews()

    /**
     * Initialize the observers.
     */
    abstract fun initObservers()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireActivity throws IllegalStateException if the fragment is not attached, so
        // creation fails early; the returned activity is not used.
        requireActivity()

        // A failure while logging is swallowed so crash-reporter problems cannot stop the screen
        // from being created.
        try {
            CrashReporter.getInstance().log("screen_oncreate: " + this.javaClass.name)
        } catch (e: Exception) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only the first call inflates, binds and calls onViewBound; later calls return the cached
        // root.
        if (rootView == null) {
            binding = ViewBindingFactory.inflate(LayoutInflater.from(requireContext()), layoutId, null, false)
            binding.root.disableSS(requireActivity())
            rootView = binding.root
            onViewBound()
            parseArguments()
        }
        binding.lifecycleOwner = viewLifecycleOwner

        // These run on every onCreateView, including when the cached root is reused, so they must
        // tolerate being called again on the same views.
        initViews()
        initObservers()
        return rootView
    }

    fun getBinding(): DB = binding

    /** Called once after the view binding is created and bound, but before [initViews]. */
    open fun onViewBound() {}

    /** Reads the fragment's arguments; called once, after [onViewBound] and before [initViews]. */
    open fun parseArguments() {}

    /** Navigates to [destinationId] with [bundle], as [navigateWithArgs]. */
    fun navigate(destinationId: Int, bundle: Bundle) = navigateWithArgs(destinationId, bundle)

    /**
     * Navigates by generated directions (see navigateWithDirections).
     */
    fun navigate(directions: NavDirections) = navigateWithDirections(directions)

    /** Goes back one destination in the navigation host. */
    fun navigateBack() {
        findNavController().popBackStack()
    }

    /** Shows the screen's title through [bindTitle]; translate false shows [title] as given. */
    fun setupScreen(viewModel: BaseViewModel, title: String?, translate: Boolean) =
        bindTitle(viewModel, title, translate)

    /**
     * Called by BaseActivity for a back press while this fragment is shown. By default it goes back
     * as the activity would: the navigation back stack first, then the activity closes.
     */
    open fun handleBackPress() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Navigate to a destination.
     */
    fun navigateTo(destinationId: Int) {
        findNavController().navigate(destinationId)
    }

    /**
     * Navigates once to the destination id carried by an event of a view model's result; an event
     * already handled, or one carrying no destination id, does nothing.
     */
    fun navigateTo(event: Event<Any?>?) {
        (event?.getContentIfNotHandled() as? Int)?.let { navigateTo(it) }
    }

    /**
     * Navigate to a destination with arguments.
     */
    fun navigateWithArgs(id: Int, args: Bundle) {
        findNavController().navigate(id, args)
    }

    /**
     * Navigate to a destination with a NavDirections object.
     */
    fun navigateWithDirections(directions: NavDirections) {
        // Navigation failures, such as an action not valid from the current destination, are
        // recorded instead of thrown.
        try {
            findNavController().navigate(directions)
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
        }
    }

    /**
     * Navigates to [destinationId] and clears the back stack of the graph, so Back from there
     * leaves the activity instead of returning into the finished flow.
     */
    fun navigateAndClearStack(destinationId: Int) {
        val navController = findNavController()
        navController.navigate(
            destinationId,
            null,
            NavOptions.Builder().setPopUpTo(navController.graph.id, true).build()
        )
    }

    /**
     * Navigate up in the navigation host.
     */
    fun navigateUp() {
        findNavController().navigateUp()
    }

    /**
     * Pop the back stack to a destination.
     */
    fun popBackStackTo(destinationId: Int) {
        val navController = findNavController()
        // popBackStack(id, false) pops down to the destination and keeps it, so the second pop
        // also removes it. Stack A,B,C with B leaves A. If B is not on the stack, nothing is
        // popped.
        if (navController.popBackStack(destinationId, false)) {
            navController.popBackStack()
        }
    }

    /**
     * Set the title of the activity.
     */
    fun setActivityTitle(title: String) {
        (activity as? BaseActivity)?.onError(title)
    }

    /**
     * Show a short toast message.
     */
    fun showToast(message: String) {
        // Silently skipped when the fragment is detached and has no context.
        context?.let { AppMessenger.showToast(it, message) }
    }

    /**
     * Show a long toast message.
     */
    fun showLongToast(message: String) {
        context?.let {
            AppMessenger.showToast(it, message, duration = Toast.LENGTH_LONG)
        }
    }

    /**
     * Show a loader with a progress text.
     */
    fun showLoader(progressText: String) {
        try {
            // Any loader still showing is dismissed synchronously first, so only one
            // "loader_dialog" is shown at a time.
            if (loader != null) loader?.dismissNow()
            loader = DawakLoader()
            // Back press and outside touches cannot close it; only dismissLoader does.
            loader?.isCancelable = false
            loader?.show(parentFragmentManager, "loader_dialog")
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
        }
    }

    /**
     * Dismiss the loader.
     */
    fun dismissLoader() {
        try {
            loader?.dismiss()
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
        }
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    /**
     * Bind the fragment title.
     */
    fun bindTitle(
        viewModel: BaseViewModel,
        title: String? = "",
        translate: Boolean = true,
        rawTitle: Boolean = false,
    ) {
        viewModel.events.observe(viewLifecycleOwner) { event ->
            showState(event?.getContentIfNotHandled() ?: return@observe)
        }

        // With translation and no raw title, a null or empty title falls back to the translated
        // "screen_name". Otherwise the title is shown as given, with null shown as empty.
        if (translate) {
            if (!rawTitle)
                if (title?.isNotEmpty() == true) {
                    (requireActivity() as BaseActivity).onError(viewModel.translate(title))
                } else {
                    (requireActivity() as BaseActivity).onError(viewModel.translate("screen_name"))
                }
            else
                (requireActivity() as BaseActivity).onError(title ?: "")
        } else {
            (requireActivity() as BaseActivity).onError(title ?: "")
        }
    }

    fun bindScreenTitle(viewModel: StateViewModel, title: String? = "") {
        viewModel.state.observe(viewLifecycleOwner) {
            app.ui.base.UiEventObserver(this, 0)(it)
        }
        if (!title.isNullOrEmpty()) {
            (requireActivity() as BaseActivity).onError(viewModel.translate(title))
        } else {
            (requireActivity() as BaseActivity).onError(viewModel.translate("screen_name"))
        }
    }

    /**
     * The app's session store (tokens and preferences), taken from the application's component.
     */
    val propertiesManager: TokenStore
        get() = ((requireActivity().application as DawakApplication).componentHolder.generatedComponent()
            as AppComponent).persistenceManager.get() as TokenStore

    /**
     * Binds a screen to its view model: the shared states (see observeState) and the title. A
     * given screenName is shown as it is, else the translated "screen_name"; with trackScreen
     * the name is also reported as the screen shown.
     */
    fun bindViewModel(viewModel: BaseViewModel, screenName: String? = "", trackScreen: Boolean = false) {
        observeState(viewModel)
        bindTitle(viewModel, screenName, rawTitle = !screenName.isNullOrEmpty())
        if (trackScreen && !screenName.isNullOrEmpty()) {
            viewModel.trackScreen(screenName)
        }
    }

    /**
     * Shows the view model's shared states and the screen title, the translation of titleKey.
     */
    fun setUpBaseObservers(viewModel: BaseViewModel, titleKey: String) {
        observeState(viewModel)
        bindTitle(viewModel, titleKey)
    }

    /**
     * The event's value the first time it is read; null after that or when there is no event.
     */
    fun <T> Event<T>?.getContentIfNotHandledOrReturnNull(): T? = this?.getContentIfNotHandled()

    /**
     * Shows the view model's shared states while this fragment's view lives: the loader for
     * progress, its dismissal, errors and messages as toasts, and Navigate as a step up.
     */
    fun observeState(viewModel: BaseViewModel) {
        viewModel.events.observe(viewLifecycleOwner) { event -> showState(event?.getContentIfNotHandled()) }
    }

    /** Shows one of the view models' shared states (observeState, bindTitle). */
    fun showState(state: UiState?) {
        when (state) {
            is ProgressState -> showLoader(state.progressText)
            DismissState.HideLoader, SimpleState.Dismiss -> dismissLoader()
            DismissState.Close -> navigateUp()
            is ErrorState -> showToast(state.message)
            is MessageState -> showLongToast(state.message)
            is ToastState -> showToast(state.message)
            SimpleState.Navigate -> navigateUp()
            else -> {}
        }
    }

    /**
     * The names other screens use for observeState: the view model's shared states shown while
     * this fragment's view lives.
     */
    fun setupViewModelObservers(viewModel: BaseViewModel) = observeState(viewModel)

    fun observeBaseViewModel(viewModel: BaseViewModel) = observeState(viewModel)

    fun observeViewModel(viewModel: BaseViewModel) = observeState(viewModel)

    /** The same as observeState, under the name the order status and phone OTP screens use. */
    fun observe(viewModel: BaseViewModel) = observeState(viewModel)

    /** The binding under the name some screens use; throws until the view is created. */
    fun requireViewBinding(): DB = binding
}
