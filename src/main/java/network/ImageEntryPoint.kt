package network

import app.common2.SessionStore
import javax.inject.Provider

/**
 * Entry point of the app-wide component that Glide's module reads: the session whose token goes
 * with image requests.
 */
interface ImageEntryPoint {
    val dataRepository: Provider<SessionStore>
}
