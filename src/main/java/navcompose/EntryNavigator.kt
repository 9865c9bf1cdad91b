package navcompose

import androidx.navigation.NavBackStackEntry

/**
 * A navigator that is told when one of its back stack entries leaves the screen.
 */
interface EntryNavigator {
    fun onEntryDisposed(entry: NavBackStackEntry)
}
