/*
 * A suspend function object that fetches FAQ groups through the view model's repository and keeps
 * only the groups that have questions. It stores those groups in both faqGroups and savedFaqGroups
 * and raises a loaded event. An error status shows the response message. Any exception is recorded
 * with Crashlytics instead of propagating, and loading is hidden in every case.
 */
package app.ui.list

import app.api2.HomeApi as ApiRepository

import ae.torvevik.dawak.model.schema.GeneralResponseModel
import ae.torvevik.dawak.model.schema.faq.Faqs
import ae.torvevik.dawak.ui.home.manager_profile.faqs.FaqsViewModel

import events.SingleEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import app.api.ResultStatus as Status

import java.util.ArrayList

class FetchFaqsCoroutine(private val viewModel: FaqsViewModel) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        try {
            viewModel.showLoading("Verifying OTP")
            val api: ApiRepository = viewModel.repository
            val response = api.getFaqs()

            when (response.status) {
                Status.SUCCESS -> {
                    // A null body, or null data inside it, leaves both lists untouched.
                    val gResponse = response.data as GeneralResponseModel<*>?
                    val faqs = gResponse?.data as ArrayList<Faqs>?
                    if (faqs != null) {
                        // Only groups that contain at least one question are shown
                        val groups = ArrayList<Faqs>()
                        for (faq in faqs) {
                            if (faq.faqs.isNotEmpty()) {
                                groups.add(faq)
                            }
                        }
                        // The list is replaced as a whole, so a repeated fetch does not append
                        // duplicates.
                        viewModel.faqGroups.clear()
                        viewModel.faqGroups.addAll(groups)
                        viewModel.uiEvent.value = SingleEvent(FaqsLoadedEvent())
                        // savedFaqGroups receives the same filtered groups as a second, separate
                        // list.
                        val groupsSaved = viewModel.savedFaqGroups
                        groupsSaved.clear()
                        groupsSaved.addAll(groups)
                    }
                }
                else -> {
                }
            }

            // Checked separately from the success branch; any status other than SUCCESS and ERROR
            // does nothing.
            when (response.status) {
                Status.ERROR -> {
                    viewModel.showError(response.message.toString())
                }
                else -> {
                }
            }
        } catch (e: Exception) {
            // Exceptions are recorded rather than rethrown, so the caller never sees a failure.
            CrashReporter.getInstance().recordException(e)
        } finally {
            // Runs after success, error or exception, so the loading indicator is always hidden.
            viewModel.hideLoading()
        }
    }
}
