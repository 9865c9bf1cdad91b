/*
 * SplashViewModel's two outputs, result and navigationEvent, both end in route, which wraps the
 * action's destination in a new Event for StateObserver. getContentIfNotHandled keeps a
 * redelivered event, as after rotation, from routing twice. The Hilt component is built once, on
 * first request, under a double-checked lock.
 */
package ae.torvevik.dawak.ui.splash

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import ae.torvevik.dawak.R
import app.ui.base.BaseActivity
import app.ui.observers.StateObserver
import app.ui.state.Event
import splash.SplashAction
import dagger.hilt.internal.GeneratedComponentManager as GeneratedComponent
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories as ViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager as ActivityComponentHolder

/**
 * The launcher: shows the splash layout while SplashViewModel does the start-up work, then opens
 * the screen it routes to (StateObserver's splash branch).
 */
class SplashActivity : BaseActivity(), GeneratedComponent<Any> {

    private val viewModel: SplashViewModel by viewModels()

    /**
     * Volatile, so a thread that skips the lock still sees a manager another thread finished
     * building.
     */
    @Volatile
    private var componentManager: ActivityComponentHolder? = null
    private val componentLock = Any()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // result can carry any content. Only a SplashAction is routed; other content and null
        // events are dropped.
        viewModel.result.observe(this) { event ->
            (event?.getContentIfNotHandled() as? SplashAction)?.let { route(it) }
        }
        viewModel.navigationEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let { route(it) }
        }
    }

    private fun route(action: SplashAction) {
        StateObserver(this, 14).invoke(Event(action.destination))
    }

    override fun onError(errorMsg: String) {
        showToast(errorMsg)
    }

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentHolder(this)
                }
            }
        }
        // The !! holds because the field is set above and nothing here clears it.
        return componentManager!!.generatedComponent()
    }
}
