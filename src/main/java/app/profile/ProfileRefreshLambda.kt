/*
 * A coroutine-scope callback that asks the profile view model to run refresh through its execute;
 * the scope argument is unused.
 */
package app.profile

import kotlinx.coroutines.CoroutineScope
import ae.torvevik.dawak.ui.home.manager_profile.profile.ProfileViewModel

class ProfileRefreshLambda(
    private val viewModel: ProfileViewModel
): suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.execute{
            viewModel.refresh()
        }
    }
}
