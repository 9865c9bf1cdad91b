package session

import ae.torvevik.dawak.model.schema.auth.LoginRequest
import ae.torvevik.dawak.model.schema.room_db_tables.LoginResponse
import app.belmetra.NoOpCallback
import app.belmetra.NormalUser
import app.belmetra.SessionUser
import app.common2.SessionStore
import app.databinding.ItemClickListener
import app.db.dao.PreferencesStore
import app.remote.UserRepository
import app.api2.HomeRepositoryImpl
import handler.SuspendableHandler
import profile.ProfileDefaults
import user.UserMapper
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter

/**
 * Saves the session of a user who has just signed in (LoginUseCase, BelmeTraLoginUseCase): the
 * user and tokens in SessionStore, the user in the Room store, the push player id on the server,
 * and for biometric sign-in the credentials in secure storage. ScreenComponent.createAppState
 * fills the four fields.
 */
class SessionManager {
    lateinit var userRepository: UserRepository
    lateinit var appManager: SessionStore
    lateinit var preferencesStore: PreferencesStore
    lateinit var itemClickListener: ItemClickListener

    /** The order screens' home repository, set by the view-model factory for MitaBexViewModel. */
    lateinit var homeRepository: HomeRepositoryImpl

    /** The values the order screens fall back to, set with homeRepository. */
    lateinit var profileDefaults: ProfileDefaults

    /** Maps the user's orders, set with homeRepository. */
    lateinit var userMapper: UserMapper

    /** Handles the order actions, set with homeRepository. */
    lateinit var suspendableHandler: SuspendableHandler

    /**
     * request is the user name and password signed in with, null for a BelmeTra sign-in. A failed
     * Room insert or player-id update is recorded and doesn't undo the session.
     */
    suspend fun saveSession(request: LoginRequest?, loginResponse: LoginResponse, user: SessionUser) {
        appManager.setBelmeTra(user is NoOpCallback)
        appManager.saveUserInfo(loginResponse)
        try {
            preferencesStore.insert(loginResponse)
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
        }
        try {
            userRepository.updatePlayerId()
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
        }
        // With biometric sign-in on, the credentials are kept for it; off, they are removed; an
        // unknown setting (null) leaves them as they are.
        if (user is NormalUser && request != null) {
            when (user.isBiomatricEnabled) {
                true -> itemClickListener.storeCredentials(request.userName.orEmpty(), request.password.orEmpty())
                false -> itemClickListener.storeCredentials("", "")
                null -> Unit
            }
        }
    }
}
