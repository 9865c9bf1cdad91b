/*
 * Serves as the shared host activity. It sets the locale and layout direction from
 * LabelTranslator.language before the base context is attached, locks the screen to portrait,
 * inflates the subclass's layout and binds it through the data-binding mapper. It also supplies
 * view-model creation extras built from itself and its intent. Back presses go to a BaseFragment's
 * handleBackPress when one can be found under the navigation container, and to the platform
 * default otherwise. One loader dialog is kept in loader, so showLoader and outside callers,
 * through the public field, can replace or dismiss it.
 */
package app.ui.base

import androidx.fragment.app.dismissNow
import ae.torvevik.dawak.R
import ae.torvevik.dawak.arch.base.DawakLoader
import ae.torvevik.dawak.arch.base.BaseFragment

import android.annotation.TargetApi
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBinderMapperImpl
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.enableSavedStateHandles
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.navigation.fragment.NavHostFragment

import androidx.appcompat.app.AppCompatActivity as FragmentHost
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import androidx.databinding.DataBindingUtil as ViewBindingFactory
import app.ui2.LabelTranslator

import java.util.Locale

abstract class BaseActivity : FragmentHost() {
    lateinit var binding: ViewDataBinding
    /**
     * Looked up first by onBackPressed; when no fragment holds this id, the lookup falls back to
     * the first fragment of the manager.
     */
    val containerId = R.id.nav_host_fragment_content_main
    abstract fun onError(errorMsg: String)
    /**
     * Layout resource that onCreate inflates; the root view of this layout is the one bound into
     * binding.
     */
    abstract fun getLayoutId(): Int

    /**
     * Activity 1.3 hands view-model factories no creation extras; lifecycle 2.8's factories (Hilt's
     * among them) need the saved-state owner (with its saved-state handles enabled, as later
     * versions do on construction), the store owner and the arguments.
     */
    init {
        // Runs in the constructor, so the saved-state handle provider is registered while the
        // lifecycle is still INITIALIZED, before any view model asks for a SavedStateHandle.
        enableSavedStateHandles()
    }

    /**
     * Built anew on every read. The intent's extras are added as default arguments only when the
     * intent carries a Bundle of extras; otherwise a view model's SavedStateHandle starts with no
     * arguments.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = MutableCreationExtras().apply {
            set(SAVED_STATE_REGISTRY_OWNER_KEY, this@BaseActivity)
            set(VIEW_MODEL_STORE_OWNER_KEY, this@BaseActivity)
            intent?.extras?.let { set(DEFAULT_ARGS_KEY, it) }
        }

    /**
     * Final, so subclasses handle back through their BaseFragment. If the fragment in containerId
     * is a BaseFragment, it handles the press. If it is a NavHostFragment, its first child handles
     * it. With nothing in containerId, the manager's first fragment is used, and only if it is a
     * NavHostFragment. In each case a result that is not a BaseFragment, null included, ends in
     * the default back handling.
     */
    final override fun onBackPressed() {
        val navhost = supportFragmentManager.findFragmentById(containerId)
        if (navhost == null) {
            if (supportFragmentManager.fragments.isNotEmpty()) {
                (supportFragmentManager.fragments[0] as? NavHostFragment)
                    ?.childFragmentManager
                    ?.fragments
                    ?.firstOrNull()
                    .let {
                        if (it is BaseFragment<*>) {
                            it.handleBackPress()
                        } else {
                            super.onBackPressed()
                        }
                    }
            } else {
                super.onBackPressed()
            }
        } else {
            if (navhost is BaseFragment<*>) {
                navhost.handleBackPress()
            } else if (navhost is NavHostFragment) {
                navhost.childFragmentManager.fragments.firstOrNull().let {
                    if (it is BaseFragment<*>) {
                        it.handleBackPress()
                    } else {
                        super.onBackPressed()
                    }
                }
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * Public so the event handlers can dismiss it; stays null until the first showLoader call.
     */
    var loader: DawakLoader? = null

    /**
     * Dismisses any shown loader and shows a new non-cancelable one.
     */
    fun showLoader(progressText: String) {
        // Any exception from dismissing the old dialog or showing the new one is recorded with
        // Crashlytics and not rethrown. If show throws, loader still refers to the new instance.
        try {
            // dismissNow removes the old dialog at once, so it is gone before the new one is added
            // under the same tag.
            loader?.dismissNow()
            loader = DawakLoader()
            loader?.isCancelable = false
            loader?.show(supportFragmentManager, "loader_dialog")
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
        }
    }

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is requested on every creation, before the layout is set.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val layoutID = getLayoutId()
        val mapper: DataBinderMapperImpl = DataBinderMapperImpl()
        // Must come before the lookup below, which takes the first child of the content frame as
        // the inflated layout root.
        this.setContentView(layoutID)
        val rootView = window.decorView.findViewById<ViewGroup>(android.R.id.content)
        // Binds the view tree already inflated rather than inflating again; the mapper picks the
        // binding class from layoutID.
        binding = mapper.getDataBinder(ViewBindingFactory.getDefaultComponent(), rootView.getChildAt(0), layoutID)
    }

    /**
     * Final, so every subclass gets the locale override; a null newBase is passed to super
     * unchanged.
     */
    final override fun attachBaseContext(newBase: Context?) {
        val context = newBase?.let { updateLocale(it) }
        super.attachBaseContext(context)
    }

    private fun updateLocale(context: Context): Context {
        // API 24 and up take updateResources, and older versions take updateResourcesLegacy. Both
        // change the given context's resources in place and return that same context.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            updateResources(context, LabelTranslator.language)
        } else {
            updateResourcesLegacy(context, LabelTranslator.language)
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    private fun updateResources(context: Context, language: String): Context {
        val locale = Locale(language)
        // Sets the process-wide default locale, so locale-dependent formatting elsewhere follows
        // the app language as well.
        Locale.setDefault(locale)
        // This Configuration object is changed in place and then applied back to the same
        // resources.
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        // Font scale is pinned to 1, so the system font-size setting does not enlarge text; the
        // legacy path leaves fontScale as it is.
        configuration.fontScale = 1f
        context.createConfigurationContext(configuration)
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
        return context
    }

    @Suppress("DEPRECATION")
    private fun updateResourcesLegacy(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)

        val resources: Resources = context.resources

        val configuration: Configuration = resources.configuration
        // Assigns the deprecated locale field, which is why the deprecation warning is suppressed
        // above.
        configuration.locale = locale
        configuration.setLayoutDirection(locale)

        resources.updateConfiguration(configuration, resources.displayMetrics)
        context.resources.updateConfiguration(
            configuration, context.resources.displayMetrics
        )

        return context
    }
}
