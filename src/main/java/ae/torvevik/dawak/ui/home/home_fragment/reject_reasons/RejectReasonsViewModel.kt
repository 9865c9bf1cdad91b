package ae.torvevik.dawak.ui.home.home_fragment.reject_reasons

import ae.torvevik.dawak.model.schema.home.CancelMedicaitonRequest
import ae.torvevik.dawak.model.schema.home.RejectMedicationRequest
import androidx.lifecycle.MutableLiveData
import app.api.ResultStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import events.RejectSubmitted
import app.api2.HomeApi
import app.api2.HomeRepositoryImpl
import app.ui.state.BaseViewModel
import app.ui.state.Event
import javax.inject.Inject

@HiltViewModel
class RejectReasonsViewModel @Inject constructor(repository: HomeRepositoryImpl) : BaseViewModel(),
    HomeApi by repository {

    /**
     * Reason labels, matched by index to ids, so a reason chosen at index i sends ids[i].
     */
    val reasons = ArrayList<String>()
    var ids: List<Int> = emptyList()
    /**
     * -1 means no reason is chosen; both submit methods read ids[selectedIndex], so it must hold a
     * valid index before either is called.
     */
    var selectedIndex = -1
    var patientId = 0
    var taskId = 0
    var itemId = 0
    var processInstanceId = 0
    val isLoading4: MutableLiveData<Boolean> = MutableLiveData(false)
    val isCancel: MutableLiveData<Boolean> = MutableLiveData(false)
    val note: MutableLiveData<String> = MutableLiveData("")


    /**
     * Sends a cancel request with the note, the item, the process instance and the chosen reason
     * id. On SUCCESS it emits RejectSubmitted, which observers of the result see; on any other
     * status it shows the returned message as an error.
     */
    suspend fun submitReject() {
        val re = cancelMedication(
            CancelMedicaitonRequest(
                note.value.toString(),
                itemId,
                processInstanceId,
                ids[selectedIndex]
            )
        )
        if (re.status == ResultStatus.SUCCESS)
            mutableResult.value = Event(RejectSubmitted)
                else showError(re.message.toString())
    }

    /** Cancel wording (isCancel): cancels the item with the chosen reason, as submitReject does. */
    suspend fun CancelRejectCoroutine() {
        submitReject()
    }

    /**
     * Reject wording: rejects the medication with the chosen reason and the note. Only SUCCESS
     * emits RejectSubmitted; any other status shows the error.
     */
    suspend fun SubmitRejectCoroutine() {
        val re = rejectMedication(
            RejectMedicationRequest(
                note.value.toString(),
                itemId,
                patientId,
                ids[selectedIndex],
                taskId
            )
        )
        if (re.status == ResultStatus.SUCCESS)
            mutableResult.value = Event(RejectSubmitted)
        else showError(re.message.toString())
    }
}
