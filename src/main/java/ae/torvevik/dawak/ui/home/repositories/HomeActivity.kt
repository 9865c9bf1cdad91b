/*
 * Hosts the home screens behind a bottom navigation bar with a central action button and a top
 * bar, and binds both bars to one HomeViewModel. onCreate starts App Center, wires the navigation
 * controller to bar selection and highlighting, and observes the view model's state and result
 * streams. It then reads deep link and reminder extras from the launching intent, rounds the bar's
 * top corners and sets translated tab titles. Errors reported through onError are written into the
 * view model's currentScreen.
 */
package ae.torvevik.dawak.ui.home.repositories

import ae.torvevik.dawak.R
import app.databinding.HomeBottomBarBinding
import app.deeplink.DeeplinkHolder
import app.deeplink.ScreenSource
import app.home.medications.ActionClickListener
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import app.nav.DestinationChangeListener
import app.nav.NavHighlightListener
import app.nav.NavItemSelectedListener
import app.navigation.NavigationHelper.findNavController
import app.ui.base.BaseActivity
import app.ui.base.BaseActivityEventHandler
import app.ui.observers.StateObserver
import app.ui.setTabTitle
import app.ui.state.Event
import translation.translateOn
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.shape.RoundedCornerTreatment
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import java.util.Locale

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity() {
    lateinit var navController: NavController
    val viewModel: HomeViewModel by viewModels()

    /** The home view model, under the name the upload screen's observers use. */
    val homeViewModel: HomeViewModel
        get() = viewModel

    /** The activity's view model, shared by the screens it hosts. */
    @JvmName("requireHomeViewModel")
    fun getHomeViewModel(): HomeViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent?.let()
        {
            // When the URI has no path, calling toString on null shows the text "null" in the
            // toast.
            it?.data?.let { uri ->
                showToast(uri.path.toString())
            }
        }

        // Analytics and crash reporting are started before any navigation is wired.
        initAnalytics()
        navController = findNavController(this)
        val navView = (binding as HomeBottomBarBinding).bottomNavigation
        navView.setOnItemSelectedListener(NavItemSelectedListener(navController))

        // The listener gets the bar through a weak reference, so the nav controller it is
        // registered on holds no strong reference to the view.
        val weakReference = WeakReference(navView)
        navController.addOnDestinationChangedListener(
            NavHighlightListener(
                weakReference,
                navController

            ))

        viewModel.state.observe(this) {
            // A new handler is built for each state emission.
            BaseActivityEventHandler(this, 1).invoke(it)
        }
        // Results of the shell's own checks, such as a required update, go to its handler.
        viewModel.result.observe(this) {
            StateObserver(this, 3).invoke(it.getContentIfNotHandled())
        }

        (binding as HomeBottomBarBinding).setViewModel(viewModel)
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not update;
        // the top bar binding needs its own owner too.
        binding.lifecycleOwner = this
        (binding as HomeBottomBarBinding).topBarBinding.setViewModel(viewModel)

        (binding as HomeBottomBarBinding).topBarBinding.lifecycleOwner = this
        navController.addOnDestinationChangedListener(DestinationChangeListener(this, 1))
        (binding as HomeBottomBarBinding).fab.setOnClickListener(ActionClickListener(4, binding, this))
        intent?.let()
        {
            // Any exception from reading the extras is recorded with the crash reporter, and
            // onCreate carries on with the rest of its setup.
            try {
                // The safe cast gives null when the extra is missing or of another type, so the
                // block below is then skipped.
                val deeplink =
                    it.extras?.getSerializable("DEEPLINK_DATA") as? DeeplinkHolder
                deeplink?.apply {
                    // The deep link's content is wrapped in an Event and set on textEvent.
                    viewModel.textEvent.value = Event(content)
                }
                it.extras?.getString("PRESCRIPTION_ID")
                it.extras?.let { i ->
                    if (i.getBoolean("isMedicationReminder")) {
                        // Bundle.getBoolean returns false for a missing key, so only intents that
                        // carry isMedicationReminder set to true open the medication screen.
                        findNavController(this).navigate(R.id.navigation_medication)
                    }
                }

            } catch (e: Exception) {
                CrashReporter.getInstance().recordException(e)
            }
        }

        (binding as HomeBottomBarBinding).bottomAppBar.apply {
            // The bar's background is a MaterialShapeDrawable, so its shape can be changed.
            val shapeDrawable = background as MaterialShapeDrawable

            // Round the top corners of the bar's background.
            shapeDrawable.shapeAppearanceModel
                .toBuilder()
                .setTopLeftCorner(RoundedCornerTreatment())
                .setTopLeftCornerSize(RelativeCornerSize(0.25f))
                .setTopRightCorner(RoundedCornerTreatment())
                .setTopRightCornerSize(RelativeCornerSize(0.25f))
                .build()
                .also(shapeDrawable::setShapeAppearanceModel)
        }

        (binding as HomeBottomBarBinding).bottomNavigation.
                apply {
            setTabTitle(
                R.id.navigation_home,
               "home_tab_order".translateOn(ScreenSource.Home)
            )
            setTabTitle(
                R.id.navigation_refill,
                "home_tab_two_prescription".translateOn(ScreenSource.Home)
            )
            // The title is lowercased and then only its first character is title-cased, so "UPLOAD
            // PRESCRIPTION" becomes "Upload prescription".
            setTabTitle(
                    R.id.navigation_my_address,
                    "upload_title".translateOn(ScreenSource.Home).lowercase(Locale.getDefault()).replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(
                            Locale.getDefault()
                        ) else it.toString()
                    }


            )
            setTabTitle(
                R.id.navigation_support,
                "home_tab_four_support".translateOn(ScreenSource.Home)
            )
        }
    }


    override fun onStart() {
        super.onStart()
        viewModel.pendingMessage.observe(this) {
        }
    }

    private fun initAnalytics() {
        // Starts App Center with the secret from string resources and turns on its Analytics and
        // Crashes services.
        AppCenter.start(
            application,
            getString(R.string.app_center_secret),
            Analytics::class.java,
            Crashes::class.java
        )
    }

    override fun onError(message: String) {
        // The error message is stored as the view model's current screen value.
        viewModel.currentScreen.value = message
    }
    override fun getLayoutId(): Int = R.layout.activity_home

    companion object {
        const val initialTab = 0
    }
}
