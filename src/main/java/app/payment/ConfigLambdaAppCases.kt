/*
 * Runs one zero-argument action picked by selector, each case casting target to its own type
 * first. Some cases build values: a PayTabs configuration for a Samsung Pay payment, a network
 * monitor, or payment configurations read back from a payment SDK screen. Others run effects: an
 * observer notification loop, a deferred action, a profile reload that skips a running load, or a
 * result that hides the progress. Cases 2, 4 and 20 return fixed values.
 */
package app.payment

import ae.torvevik.dawak.DawakApplication
import ae.torvevik.dawak.ui.home.manager_profile.profile.Profile
import ae.torvevik.dawak.ui.home.manager_profile.profile.ProfileViewModel
import ae.torvevik.dawak.ui.home.order_prescription_view.MitaBexViewModel
import androidx.lifecycle.viewModelScope
import app.actions.DeferredAction
import app.coroutines.CoroutineLauncher
import app.events.ResultEvent
import app.profile.ProfileLoadCoroutine
import app.runtime.ObservedScope
import app.runtime.ObserverDispatcher
import network.NetworkMonitor as ContextStore
import app.ui.state.BaseViewModel
import com.payment.paymentsdk.QuerySdkActivity
import com.payment.paymentsdk.integrationmodels.PaymentSDKQueryConfiguration
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import kotlin.jvm.internal.Lambda

/**
 * The app's own cases of ConfigLambda; the minifier had merged them with copies of Jetpack Compose, androidx.sqlite, androidx.lifecycle, card-scan (bouncer) and Chucker internals, which stay out of the build in ConfigLambda.
 */
class ConfigLambdaAppCases(
    val target: Any?,
    val selector: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Each selector casts target to its own type; a target of any other type throws
     * ClassCastException. A selector that is none of these cases throws IllegalArgumentException.
     */
    override fun invoke(): Any? = when (selector) {
        // Builds the same configuration as SamsungPayManager's configFactory, from the manager's
        // activity and payment request.
        0 -> {
            val t = target as SamsungPayManager
            PaytabsConfigFactory(t.activity, t.transactionData)
        }
        1 -> {
            // A pass runs again for as long as drainChanges reports that more changes are waiting.
            do {
                val dispatcher = target as ObserverDispatcher
                synchronized(dispatcher.observers) {
                    // The flag makes a same-thread re-entry, such as an observer that triggers
                    // this case, skip its pass, since the lock lets the same thread back in; the
                    // outer loop then makes another pass.
                    if (!dispatcher.isDispatching) {
                        dispatcher.isDispatching = true
                        try {
                            val observerArray = dispatcher.observers
                            val size = observerArray.size
                            if (size > 0) {
                                val array = observerArray.content
                                var i = 0
                                // This runs only when size > 0, so array[0] always exists.
                                do { (array[i] as ObservedScope).notifyChanged() } while (++i < size)
                            }
                        } finally {
                            // In finally, so an observer that throws still leaves dispatching open
                            // for later calls.
                            dispatcher.isDispatching = false
                        }
                    }
                }
            } while (ObserverDispatcher.drainChanges(target as ObserverDispatcher))
            Unit
        }
        2 -> target
        4 -> 0L
        5 -> {
            (target as DeferredAction).execute()
            Unit
        }
        7 -> {
            val model: ProfileViewModel = (target as Profile).viewModel
            val task = model.loadJob
            // A null or finished job is replaced with a new launch; an active one is left running.
            if (task == null || !task.isActive) {
                model.loadJob = CoroutineLauncher.launch(model.viewModelScope, null, null, { ProfileLoadCoroutine(model).run() }, 3)
            }
            Unit
        }
        14 -> {
            val t: BaseViewModel = target as MitaBexViewModel
            // The progress is hidden before ResultEvent(true) is published.
            t.hideProgress()
            t.publishResult(ResultEvent(true))
            Unit
        }
        20 -> Unit
        // Gives null when the intent has no "configData" extra.
        24 -> (target as QuerySdkActivity).intent.getParcelableExtra<PaymentSDKQueryConfiguration>("configData")
        25 -> ContextStore((target as DawakApplication).applicationContext)
        // Gives null when the fragment has no arguments or no "ptConfig" entry.
        26 -> (target as com.payment.paymentsdk.apms.view.ApmsFragment).arguments?.getParcelable<PaymentSdkConfigurationDetails>("ptConfig")
        else -> throw IllegalArgumentException("ConfigLambdaAppCases has no case $selector")
    }
}
