/*
 * Handles a click by opening a date picker through OrderHolder in the fragment's child fragment
 * manager, and kind decides the setup. Kind 0 shows the date-of-birth title, allows only dates up
 * to selectedDate and reports to a TaggedDispatcher. Any other kind shows the Emirates expiry
 * title, allows only dates from selectedDate onward and reports to an EmiratesIdWatcher.
 */
package app.patient.selfdetail

import ae.torvevik.dawak.ui.auth.fragments.add_patient.provide_detail_as_self_patient.UploadSelfPatientDetailFragment
import android.view.View
import datepicker.DatePickerLauncher as OrderHolder
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import dispatch.TaggedDispatcher
import adapters.EmiratesIdWatcher

public final class DatePickerClickListener(
    val fragment: UploadSelfPatientDetailFragment,
    val selectedDate: Long,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            // Both titles come from the view model's getLabel by key, so the shown text is
            // whatever label the view model holds for that key.
            0 -> {
                OrderHolder(
                    fm = fragment.childFragmentManager,
                    title = fragment.viewModel.getLabel("select_user_date_of_birth"),
                ).showDatePicker(
                    /* dateSelectedListener = */ TaggedDispatcher(fragment, 7),
                    /* constraints = */ CalendarConstraints.Builder().setValidator(DateValidatorPointBackward.before(selectedDate)).build(),
                )
            }

            else -> {
                // Every kind other than 0 lands here, so kind 1 and kind 5 both open the expiry
                // picker.
                OrderHolder(
                    fm = fragment.childFragmentManager,
                    title = fragment.viewModel.getLabel("select_emirates_expiry_date"),
                ).showDatePicker(
                    /* dateSelectedListener = */ EmiratesIdWatcher(fragment, 8),
                    /* constraints = */ CalendarConstraints.Builder().setValidator(DateValidatorPointForward.from(selectedDate)).build(),
                )
            }
        }
    }
}
