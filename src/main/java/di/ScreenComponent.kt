package di

import dagger.hilt.android.components.ViewModelComponent as e_2
import androidx.lifecycle.SavedStateHandle as Y_2
import app.databinding.ItemClickListener
import app.order.OrderHolder
import dagger.hilt.internal.GeneratedComponent as a_2
import di.RepositoryComponent as DawakComponent
import session.SessionManager

/**
 * Screen-scoped component built from the app-wide component and a DawakComponent module. Every
 * providerN below gets the same three collaborators and differs only by its integer index, 0
 * through 58.
 */
class ScreenComponent(
    val appComponent: AppComponent,
    screenModule: DawakComponent,
    val lifecycleOwner: Y_2,
) : e_2, a_2 {

    /** The activity-retained component the view models' repositories come from. */
    val activityComponent: DawakComponent = screenModule

    /**
     * All factories are built eagerly when this component is constructed. The last argument is the
     * only thing that tells them apart, so each property must keep its own distinct index; reusing
     * one gives two properties identical arguments.
     */
    val provider0: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 0)

    val provider1: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 1)

    val provider2: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 2)

    val provider3: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 3)

    val provider4: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 4)

    val provider5: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 5)

    val provider6: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 6)

    val provider7: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 7)

    val provider8: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 8)

    val provider9: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 9)

    val provider10: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 10)

    val provider11: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 11)

    val provider12: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 12)

    val provider13: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 13)

    val provider14: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 14)

    val provider15: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 15)

    val provider16: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 16)

    val provider17: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 17)

    val provider18: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 18)

    val provider19: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 19)

    val provider20: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 20)

    val provider21: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 21)

    val provider22: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 22)

    val provider23: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 23)

    val provider24: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 24)

    val provider25: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 25)

    val provider26: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 26)

    val provider27: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 27)

    val provider28: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 28)

    val provider29: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 29)

    val provider30: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 30)

    val provider31: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 31)

    val provider32: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 32)

    val provider33: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 33)

    val provider34: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 34)

    val provider35: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 35)

    val provider36: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 36)

    val provider37: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 37)

    val provider38: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 38)

    val provider39: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 39)

    val provider40: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 40)

    val provider41: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 41)

    val provider42: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 42)

    val provider43: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 43)

    val provider44: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 44)

    val provider45: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 45)

    val provider46: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 46)

    val provider47: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 47)

    val provider48: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 48)

    val provider49: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 49)

    val provider50: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 50)

    val provider51: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 51)

    val provider52: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 52)

    val provider53: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 53)

    val provider54: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 54)

    val provider55: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 55)

    val provider56: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 56)

    val provider57: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 57)

    val provider58: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 58)

    /**
     * Returns a new SessionManager on every call; nothing is cached here. The user repository and
     * preferences store come from the screen module, while appManager is fetched through the app
     * component's dataRepository provider with get().
     */
    fun createAppState(): SessionManager {
        return SessionManager().apply {
            userRepository = DawakComponent.createAccountRepository(activityComponent)
            appManager = appComponent.dataRepository.get()
            preferencesStore = activityComponent.provideUserDao()
            // The listener is built from the app component's secure storage and the literal 7,
            // which is passed through unchanged.
            itemClickListener = ItemClickListener(appComponent.createSecureStorage(), 7)
        }
    }

    /**
     * Like createAppState, this builds a fresh OrderHolder on each call. primary comes from the
     * screen module's network repository factory, and appManager comes from the same
     * dataRepository provider the SessionManager uses.
     */
    fun createSessionState(): OrderHolder {
        return OrderHolder().apply {
            primary = DawakComponent.createNetworkRepository(activityComponent)
            appManager = appComponent.dataRepository.get()
        }
    }
}
