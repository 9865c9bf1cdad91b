/*
 * Turns the refill filter view model's current selections into one
 * RefillOrderAgainstPrescriptionRequest and posts it once, wrapped in a FilterApplied Event, on
 * filterResult. The progress indicator is hidden in the finally block, so it clears both when the
 * event is posted and when an exception is only reported to Crashlytics, in which case no event is
 * posted.
 */
package app.refill.filter

import ae.torvevik.dawak.model.schema.home.RefillOrderAgainstPrescriptionRequest
import ae.torvevik.dawak.ui.home.patient.prescription.filter.RefillFilterViewModel
import app.ui.state.Event
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter

fun RefillFilterViewModel.applyRefillFilters() {
    showBlankProgress()
    try {
        // A null filterParams or list gives null here, and the request below turns that into an
        // empty list.
        val selectedPatientList = filterParams?.patientList?.filter {
            it.isChecked
        }?.map {
            it.id
        }
        // Prescribers are matched by name, not id, and a checked prescriber whose name is null is
        // dropped by mapNotNull.
        val selectedPharmacyList = filterParams?.prescriberList?.filter {
            it.isChecked
        }?.mapNotNull { it.name }
        val selectedStatusList = filterParams?.statusList?.filter {
            it.isChecked
        }?.map {
            it.id
        }

        // The placeholder label means no date was picked, so it is sent as an empty string instead
        // of the label text.
        val startDate = if (startDate.value == "Start Date") "" else startDate.value
        val endDate = if (endDate.value == "End Date") "" else endDate.value
        val selectedText = selectedFilterText.value
        val selectedValue = selectedFilterValue.value
        val hasFilters = hasFilter

        filterResult.value =
            Event(
                FilterApplied(
                    RefillOrderAgainstPrescriptionRequest(
                        filterParams = RefillOrderAgainstPrescriptionRequest.FilterParams(
                            name_text = selectedText ?: "",
                            name_value = selectedValue ?: "",
                            patient_enddate = endDate ?: "",
                            patient_ids = selectedPatientList ?: listOf(),
                            prescriber_names = selectedPharmacyList ?: listOf(),
                            patient_startdate = startDate ?: "",
                            status_ids = selectedStatusList ?: listOf(),
                            hasFilters = hasFilters
                        ),
                        refill_ids = ""
                    )
                )
            )
    } catch (e: Exception) {
        CrashReporter.getInstance().recordException(e)
    } finally {
        hideProgress()
    }
}
