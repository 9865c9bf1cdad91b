package ae.torvevik.dawak.ui.home.home_fragment.review

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.ui.base.StateViewModel as BaseAndroidViewModel
import app.api2.HomeApi as Repository
import app.api2.HomeRepositoryImpl as RepositoryImpl
import androidx.lifecycle.viewModelScope
import app.review.submitReviewCoroutine
import kotlinx.coroutines.launch

class ReviewViewModel(
    application: Application,
    repository: RepositoryImpl
) : BaseAndroidViewModel(application) {
    val repository: Repository = repository

    var orderId: String = ""
    var index: Int = -1
    val reviews = MutableLiveData<String>("")
    val ratings = MutableLiveData<Float>(5.0f)

    /**
     * The names the review binding and submitReviewCoroutine read the same state under: the
     * order's id, the comment and the stars.
     */
    val prescriptionId: String get() = orderId
    @JvmField val message = reviews
    @JvmField val rating = ratings
    /** The status texts the sheet shows as toasts; the comment itself is [message]. */
    val notice = MutableLiveData<String>()

    fun submitReviews(rating: Int) {
        // An empty comment shows a message, and the return inside also exits submitReviews before
        // any request is made.
        if (reviews.value!!.isEmpty()){
            showMessage("Please add your comment").also {
                return
            }
        }
        // The rating argument is sent, not the ratings LiveData.
        ratings.value = rating.toFloat()
        viewModelScope.launch { submitReviewCoroutine(this@ReviewViewModel) }
    }
}
