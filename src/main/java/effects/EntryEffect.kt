package effects

import androidx.navigation.NavBackStackEntry
import navcompose.EntryNavigator

/**
 * The clean-up of one back stack entry: disposing it tells its navigator the entry is gone.
 */
class EntryEffect(val kind: Int, val navigator: EntryNavigator, val entry: NavBackStackEntry) {
    fun dispose() {
        navigator.onEntryDisposed(entry)
    }
}
