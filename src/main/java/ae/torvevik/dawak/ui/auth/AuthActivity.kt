/*
 * Hosts the sign-in navigation graph and wires the auth view model into the layout. onCreate
 * inflates login_navigation and switches its start destination when the launching intent carries
 * START_DESTINATION. It then binds the view model to the root binding and the option bindings, and
 * routes ErrorState events to onError, which writes the message into errorMessage.
 * startAuthActivity builds that intent, and onNewIntent forwards matching redirect URIs to
 * BelmeTraController. The Hilt component manager is created lazily on first request.
 */
package ae.torvevik.dawak.ui.auth

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import ae.torvevik.dawak.R
import ae.torvevik.dawak.ui.auth.viewmodel.AuthViewModel
import ae.belvatro.libraryuaepass.BelmeTraController
import app.ui.base.BaseActivity
import app.nav.DestinationChangeListener
import compat.ContextListener
import app.databinding.AuthFragmentBinding
import dagger.hilt.internal.GeneratedComponentManager as GeneratedComponent
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories as ViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager as ActivityComponentHolder

class AuthActivity : BaseActivity(), GeneratedComponent<Any> {

    /**
     * Created through defaultViewModelProviderFactory below, so Hilt's factory supplies its
     * dependencies. getAuthViewModel and getViewModel both return this same instance.
     */
    private val viewModelDelegate: AuthViewModel by viewModels()

    /**
     * Assigned in onCreate; reading it earlier throws.
     */
    lateinit var navController: NavController

    /**
     * Volatile so the double-checked lock in generatedComponent sees a manager that another thread
     * wrote.
     */
    @Volatile
    private var componentManager: ActivityComponentHolder? = null
    private val componentLock = Any()
    private var componentInjected = false

    init {
        addOnContextAvailableListener(ContextListener(this, 1))
    }

    /**
     * Wraps the default factory with Hilt's, so viewModels() can build injected view models.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun getLayoutId(): Int = R.layout.activity_auth

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.navHostFragment) as NavHostFragment

        navController = navHostFragment.navController

        val navInflater = navController.navInflater
        val navGraph = navInflater.inflate(R.navigation.login_navigation)
        // A missing extra and an explicit -1 are treated the same: both keep the graph's own start
        // destination.
        val startDestination = intent.getIntExtra(
            "START_DESTINATION",
            -1
        ).takeIf { it != -1 }

        startDestination?.let {
            navGraph.setStartDestination(it)
        }
        // The graph is set only after its start destination has been changed, so the first screen
        // shown is the requested one.
        navController.setGraph(navGraph, Bundle(0))
        getAuthViewModel().let {
            // Only ErrorState contents reach onError; other states are ignored here.
            it.state.observe(
                this, { e -> (e.peekContent() as? app.ui.state.ErrorState)?.let { s -> onError(s.message) } }
            )
            (binding as AuthFragmentBinding).setAuthViewModel(getAuthViewModel())
            (binding as AuthFragmentBinding).lifecycleOwner = this@AuthActivity
            (binding as AuthFragmentBinding).firstOption.setViewModel(getAuthViewModel())
            (binding as AuthFragmentBinding).secondOption.setViewModel(getAuthViewModel())
            (binding as AuthFragmentBinding).thirdOption.setItem(getAuthViewModel())
            (binding as AuthFragmentBinding).firstOption.lifecycleOwner = this@AuthActivity
            (binding as AuthFragmentBinding).secondOption.lifecycleOwner = this@AuthActivity
            navController.addOnDestinationChangedListener(DestinationChangeListener(this, 0))
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only URIs with the phdawakappprod scheme are passed to BelmeTraController. Null data or
        // other schemes are ignored.
        intent.data.let { uri ->
            if ("phdawakappprod" == uri?.scheme) {

                BelmeTraController.resume(intent.dataString)

            }
        }
    }


    /**
     * Sets the value directly, so this must run on the main thread.
     */
    override fun onError(errorMessage: String) {
        getAuthViewModel().errorMessage.value = errorMessage
    }

    /**
     * Double-checked locking: the outer null test skips the lock once a manager exists, and the
     * inner test stops two threads from each creating one.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentHolder(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    fun getAuthViewModel(): AuthViewModel = this.viewModelDelegate

    /** The auth flow's shared view model, as the screens' handlers read it. */
    fun getViewModel(): AuthViewModel = this.viewModelDelegate

    companion object {
        const val defaultFlag = 0

        /**
         * Starts AuthActivity in a new task that replaces the current one, so Back cannot return
         * to the screen that started it; authNavDest, when given, becomes the graph's start
         * destination (START_DESTINATION).
         */
        @JvmStatic
        fun startAuthActivity(activity: FragmentActivity, authNavDest: Int?) {
            val intent = Intent(activity, AuthActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            // A Bundle is attached even when authNavDest is null; onCreate then reads the default
            // -1 and keeps the graph's start.
            intent.putExtras(Bundle().apply {
                authNavDest?.let { putInt("START_DESTINATION", it) }
            })
            activity.startActivity(intent)
        }
    }
}
