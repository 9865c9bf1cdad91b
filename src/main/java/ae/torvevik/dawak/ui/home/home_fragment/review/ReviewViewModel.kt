package ae.torvevik.dawak.ui.home.home_fragment.review

import android.app.Application
import androidx.lifecycle.MutableLiveData
import core.BaseAndroidViewModel
import repository.Repository
import repository.RepositoryImpl

class ReviewViewModel(
    application: Application,
    repository: RepositoryImpl
) : BaseAndroidViewModel(application) {
    private val repository: Repository = repository

    var orderId: String = ""
    var index: Int = -1
    val reviews = MutableLiveData<String>("")
    val ratings = MutableLiveData<Float>(5.0f)

    fun submitReviews(rating: Int) {
        // An empty comment shows a message, and the return inside also exits submitReviews before
        // any request is made.
        if (reviews.value!!.isEmpty()){
            showMessage("Please add your comment").also {
                return
            }
        }
        // The rating argument is sent, not the ratings LiveData.
        launch(repository, true) {
            return@launch repository.updateReview(
                orderId, ReviewsRequestModel(
                    rating,
                    reviews.value!!
                )
            )
        }
    }
}
