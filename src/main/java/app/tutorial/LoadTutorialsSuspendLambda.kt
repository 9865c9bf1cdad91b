/*
 * Shows a blank progress indicator, loads the tutorial groups from viewModel.api.getSavedCards,
 * and flattens them into viewModel.items as rows for TutorialAdapter. Each group with videos
 * yields one category row followed by one row per video. A failed status shows the response
 * message instead. Both outcomes then post a Refresh event to mutableResult.
 */
package app.tutorial

import ae.torvevik.dawak.ui.home.manager_profile.tutorial.ProfileTutorialViewModel
import app.api.ResultStatus
import app.ui.state.Event
import tutorial.VideoEventType.Refresh as CancelUiCreator
import app.ui.state.BaseViewModel.Companion.showBlankProgress
import kotlinx.coroutines.CoroutineScope
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter

class LoadTutorialsSuspendLambda(private val viewModel: ProfileTutorialViewModel) :
        suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        viewModel.showBlankProgress()
        try {
            try {

                // Any exception thrown from here on is recorded to Crashlytics, and the Refresh
                // event is then skipped, but finally still hides the progress.
                val response = viewModel.api.getSavedCards()

                if (response.status == ResultStatus.SUCCESS) {
                    response.data?.data?.forEach {

                        // The header carries the group's videoType name as its title, with empty
                        // text fields and isCategory true. New rows go after whatever items
                        // already holds.
                        if(!it.videos.isNullOrEmpty()){
                            viewModel.items.add(VideoTutorialFlatModel(it.videoType.name, "", "", "", true))
                        }


                        it.videos.forEach { video ->
                            viewModel.items.add(
                                VideoTutorialFlatModel(
                                    video.title,
                                    video.description,
                                    video.thumbnailUrl, video.videoUrl, false
                                )
                            )
                        }
                    }
                }

                else {
                    viewModel.showError(response.message.toString())
                }
                viewModel.mutableResult.value = Event(CancelUiCreator)

            } catch (e: Exception) {
                CrashReporter.getInstance().recordException(e)
            }
        } finally {
            viewModel.hideProgress()
        }
    }
}
