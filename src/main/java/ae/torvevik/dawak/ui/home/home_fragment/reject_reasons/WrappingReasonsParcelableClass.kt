/*
 * Parcelable arguments for the reject-reasons sheet: reason labels, their ids at matching indexes,
 * and the identifiers the requests need.
 */
package ae.torvevik.dawak.ui.home.home_fragment.reject_reasons

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WrappingReasonsParcelableClass(
    val reasons: ArrayList<String>, val isCancel: Boolean,
    val ids: ArrayList<Int>,
    val patientId: Int,
    val taskId: Int,
    val id: Int,
    val processInstanceId: Int,
    val isExternalPrescription: Boolean
) : Parcelable
