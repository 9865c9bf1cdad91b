package ae.torvevik.dawak.ui.home.patient.prescription.filter

import ae.torvevik.dawak.model.schema.home.AllRefillResponses
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.viewModels
import app.databinding.RefillFilterFragmentBinding
import app.refill.filter.FilterClickListener
import app.refill.filter.PatientAdapter
import app.refill.filter.PrescriberAdapter
import app.refill.filter.StatusAdapter
import app.ui.callbacks.CancelUiCreator
import app.ui.signin.FunctionObserverAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * The filter sheet of the prescription, order and refill lists: patients, prescribers, statuses,
 * dates and a reference number. It opens with "FILTER_TYPE" (which list it filters) and
 * "PUT_FILTER_PRAMS" (the choices the list offers), and hands the filter back to the list as the
 * "FILTER_REQUEST" fragment result.
 */
@AndroidEntryPoint
class PrescriptionFilterBottomSheet : Hilt_PrescriptionFilterBottomSheet<RefillFilterFragmentBinding>() {

    /**
     * The list the sheet filters; it decides which parts of the sheet are shown.
     */
    enum class FilterFor : Parcelable {
        ACTIVE,
        EXPIRED_DELIVERED,
        ORDER_HISTORY,
        DATE,
        REFERENCE;

        override fun describeContents(): Int = 0

        /** Written by name, as FilterForCreator reads it. */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FilterFor> = FilterForCreator()
        }
    }

    val viewModel: RefillFilterViewModel by viewModels()

    /** The statuses offered; null until the sheet's views are set up. */
    var statusAdapter: StatusAdapter? = null

    /** The patients offered; null until the sheet's views are set up. */
    var typeAdapter: PatientAdapter? = null

    /** The prescribers offered; null until the sheet's views are set up. */
    var sortAdapter: PrescriberAdapter? = null

    override fun initViews() {
        binding.refillFilterViewModel = viewModel
        binding.lifecycleOwner = this
        arguments?.let { args ->
            args.getParcelable<AllRefillResponses.FilterParams>("PUT_FILTER_PRAMS")?.let {
                viewModel.filterParams = it
            }
            args.getParcelable<FilterFor>("FILTER_TYPE")?.let {
                viewModel.statusFilter.value = it
            }
        }
        val params = viewModel.filterParams
        // A tap checks or unchecks the entry and redraws its row.
        typeAdapter = PatientAdapter(params, FilterClickListener { position ->
            params?.patientList?.getOrNull(position)?.let { it.isChecked = !it.isChecked }
            typeAdapter?.notifyItemChanged(position)
        })
        sortAdapter = PrescriberAdapter(params, FilterClickListener { position ->
            params?.prescriberList?.getOrNull(position)?.let { it.isChecked = !it.isChecked }
            sortAdapter?.notifyItemChanged(position)
        })
        statusAdapter = StatusAdapter(params, FilterClickListener { position ->
            params?.statusList?.getOrNull(position)?.let { it.isChecked = !it.isChecked }
            statusAdapter?.notifyItemChanged(position)
        })
        binding.firstList.adapter = typeAdapter
        binding.secondList.adapter = sortAdapter
        binding.rvStatus.adapter = statusAdapter
    }

    override fun bindViews() {
        viewModel.statusFilter.observe(viewLifecycleOwner) { FilterVisibilityLambda(this).invoke(it) }
        viewModel.result.observe(viewLifecycleOwner, FunctionObserverAdapter(13, CancelUiCreator(this, 13)))
    }
}
