/*
 * Backs four kinds of selectable lists with one RecyclerView adapter: date or time slots (0),
 * reject reasons (1), address types (2) and cities (3). The constructor used fixes viewType and
 * puts the list and its owner into the untyped data and items fields. Creation, counting and
 * binding all branch on that field. Each row is highlighted by comparing its position with the
 * public selectedPosition, where -1 means nothing is chosen. Because rows read it only when bound,
 * changing it shows up only after the affected rows are rebound.
 */
package app.selection

import address.AddressItemHolder
import address.CityItemHolder
import address.SelectionClickListener
import ae.torvevik.dawak.R
import ae.torvevik.dawak.model.schema.profile.AddressType
import ae.torvevik.dawak.model.schema.profile.CityModel
import ae.torvevik.dawak.ui.address.fragments.CitiesBottomSheet
import ae.torvevik.dawak.ui.address.viewmodel.AddAddressDetailViewModel
import ae.torvevik.dawak.ui.home.home_fragment.reject_reasons.RejectReasonsBottomSheet
import ae.torvevik.dawak.ui.home.home_fragment.reject_reasons.RejectReasonsViewModel
import android.app.Activity
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AddressItemBinding2
import app.databinding.CityItemBaseBinding
import app.databinding.PickTimeSlotItemBinding
import app.databinding.RejectReasonItemBinding
import androidx.databinding.DataBindingUtil as ViewBindingFactory
import app.bridge.MultiTypeHolder
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import app.reasons.RejectReasonHolder
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import java.util.TimeZone

class SelectorAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    val activity: Activity
    val viewType: Int

    /**
     * data and items swap roles between constructors. For cities, data is the sheet and items a
     * new list. For slots, data is the string list and items the listener. For reasons, data is
     * the sheet and items the reasons. For addresses, data is the view model and items its
     * selectedList.
     */
    val data: Any?
    val items: Any?

    var selectedPosition = -1
    var pendingPosition = -1

    constructor(activity: FragmentActivity, data: CitiesBottomSheet) : super() {
        this.activity = activity
        this.viewType = 3
        this.data = data
        // The city list starts empty, so getItemCount returns 0 until entries are added to this
        // same list.
        this.items = ArrayList<CityModel>()
    }

    constructor(
        activity: FragmentActivity,
        data: List<String>,
        listener: MultiTypeHolder?
    ) : super() {
        this.data = data
        this.activity = activity
        // The listener may be null; it is handed unchanged to every slot row as slotListener.
        this.items = listener
        this.viewType = 0
    }

    constructor(
        activity: FragmentActivity, data: RejectReasonsViewModel,
        listener: RejectReasonsBottomSheet?
    ) : super() {
        this.data = listener
        this.viewType = 1
        this.activity = activity
        // The reasons must be an ArrayList of String, since bindReason and getItemCount cast items
        // to ArrayList.
        this.items = data.reasons
    }

    constructor(activity: FragmentActivity,viewModel: AddAddressDetailViewModel) : super() {
        this.data = viewModel
        // selectedList must be an ArrayList of AddressType for the casts in bindAddressType and
        // getItemCount to hold.
        this.items = viewModel.selectedList
        this.activity = activity
        this.viewType = 2
    }

    /**
     * Branches on the instance field, not the parameter. getItemViewType is not overridden, so the
     * parameter is always 0.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (this.viewType) {
            0 -> {
                (ViewBindingFactory.inflate(LayoutInflater.from(activity), R.layout.item_bottom_date_time, parent, false) as PickTimeSlotItemBinding).let {
                    CancelUiCreator(it.root).apply {
                        // The binding is stored on the holder for the bind methods; if it is null,
                        // binding returns early and leaves the row as it was.
                        this.binding = ViewBindingFactory.getBinding(it.root) as PickTimeSlotItemBinding?
                    }
                }
            }
            1 -> {
                (ViewBindingFactory.inflate(LayoutInflater.from(activity), R.layout.it_reject_reason, parent, false) as RejectReasonItemBinding).let {
                    RejectReasonHolder(it.root).apply {
                        this.binding = ViewBindingFactory.getBinding(it.root) as RejectReasonItemBinding?
                    }
                }
            }
            2 -> {
                (ViewBindingFactory.inflate(LayoutInflater.from(activity), R.layout.item_address_type, parent, false) as AddressItemBinding2).let {
                    AddressItemHolder(it.root).apply {
                        this.binding = ViewBindingFactory.getBinding(it.root) as AddressItemBinding2?
                    }
                }
            }
            else -> {
                (ViewBindingFactory.inflate(LayoutInflater.from(activity), R.layout.item_city, parent, false) as CityItemBaseBinding).let {
                    CityItemHolder(it.root).apply {
                        this.binding = ViewBindingFactory.getBinding(it.root) as CityItemBaseBinding?
                    }
                }
            }
        }
    }

    private fun bindCity(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as CityItemHolder).binding ?: return
        binding.city = (items as ArrayList<CityModel>)[position]
        binding.bottomSheet = (data as CitiesBottomSheet)
        binding.position = position
        // While selectedPosition stays -1, no city is highlighted and every bind calls selectCity
        // with the first city again.
        binding.selected = position == selectedPosition
        // The fields are set without marking the row dirty: rebind it, so a reused row shows its new city.
        binding.invalidateAll()

        // Nothing chosen yet: preselect the first city
        if (selectedPosition == -1) {
            (data as CitiesBottomSheet).selectCity((items as ArrayList<CityModel>)[0], 0)
        }
    }

    private fun bindDate(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as CancelUiCreator).binding ?: return
        val data = (data as List<String>)[position]

        // A string containing a colon is treated as a time and gets an empty label. Any other
        // string is read as yyyy-MM-dd and shown as day without leading zero, short English month,
        // a comma with no space, then the four-digit year.
        if (!data.contains(":")) {
            try {
                // Parsing and formatting both use the default time zone, so the shown day matches
                // the day in the string.
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                val date = simpleDateFormat.parse(data)

                val simpleDateFormat1 = SimpleDateFormat("d MMM,yyyy", Locale.ENGLISH)
                simpleDateFormat1.timeZone = TimeZone.getDefault()

                val formattedDate = simpleDateFormat1.format(date)
                binding.slotLabel =formattedDate
            } catch(e:java.lang.Exception) {
                // A string that fails to parse is reported to the crash reporter, and the row is
                // still bound with an empty label.
                CrashReporter.getInstance().recordException(e)
                binding.slotLabel = ""
            }
        } else {
            binding.slotLabel = ""
        }
        // The raw string is bound as the slot whether or not a label was produced.
        binding.slot = data
        binding.slotIndex = position
        binding.slotListener = (items as MultiTypeHolder?)
        // isAvailable is true only for the selected row.
        binding.isAvailable = position == selectedPosition
    }

    private fun bindReason(holder: RecyclerView.ViewHolder, position: Int) {

        val binding = (holder as RejectReasonHolder).binding ?: return
        binding.title = ((items as ArrayList<String>)[position])
        binding.setReasonIndex(position)
        binding.sheet = (data as RejectReasonsBottomSheet?)
        binding.setSelected(position == selectedPosition)
        // The title is set without marking the row dirty: rebind it, so a reused row shows its own reason.
        binding.invalidateAll()
    }

    private fun bindAddressType(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as AddressItemHolder).binding ?: return
        val addressType = (items as ArrayList<AddressType>)[position]
        binding.addressType = addressType
        binding.isPrimary = position == selectedPosition
        // The fields are set without marking the row dirty: rebind it, so a reused row shows its new type.
        binding.invalidateAll()

        // Only the last row gets the grey_500 background tint; with three address types that is
        // position 2.
        if ((items as ArrayList<AddressType>).size - 1 == position)
            binding.rootView.setBackgroundTintList(
                ColorStateList.valueOf(
                    activity.resources.getColor(
                        R.color.grey_500
                    )
                )
            )

        // Each bind sets a fresh listener carrying this row's position, this adapter and its
        // address type.
        binding.root.setOnClickListener(
            SelectionClickListener(position, this, addressType)
        )

    }

    override fun getItemCount(): Int {

        return when (viewType) {
            // Only the slot list may be null, and it then counts as 0 rows; the other lists are
            // cast without a null check.
            0 -> return (data as List<*>?)?.size ?: 0
            1 -> (items as ArrayList<*>).size
            2 -> (items as ArrayList<*>).size
            else -> (items as ArrayList<*>).size
        }
    }

    /**
     * Dispatches on the instance viewType, matching the holder that onCreateViewHolder built for
     * this adapter.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> bindDate(holder, position)
            1 -> bindReason(holder, position)
            2 -> bindAddressType(holder, position)
            else -> bindCity(holder, position)
        }
    }
}
