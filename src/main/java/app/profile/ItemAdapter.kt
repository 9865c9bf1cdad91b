/*
 * Feeds one RecyclerView with rows for one of several screens, picked by which constructor built
 * the adapter. Each constructor stores the row list, an owner object (a view model, listener,
 * selector or activity) and a fixed mode number in viewType. getItemViewType, onCreateViewHolder
 * and onBindViewHolder all switch on that mode. Creation inflates the mode's row binding and wraps
 * it in the matching holder. Binding casts items[position] to the mode's row type and pushes it,
 * sometimes with the owner, into the binding. Only profile mode has several row layouts, and there
 * each option's layout id doubles as its view type.
 */
package app.profile

import dispatch.TaggedDispatcher as AddressSelectionHandler
import address.AddressViewHolder
import ae.torvevik.dawak.model.schema.auth.TutorialResponse
import ae.torvevik.dawak.model.schema.home.DependentPatients
import ae.torvevik.dawak.model.schema.profile.AddressModel
import ae.torvevik.dawak.ui.auth.fragments.tutorial.TutorialViewModel
import ae.torvevik.dawak.ui.home.home_fragment.home_view.HomeViewModel
import ae.torvevik.dawak.ui.home.manager_profile.profile.ProfileViewModel
import ae.torvevik.dawak.ui.home.support.SupportViewModel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil as BindingUtil
import clicks.PositionClickListener
import databinding.ItemAddressLayoutBinding
import databinding.ItemDependantsLayoutBinding
import databinding.ItemHomeLayoutBinding
import databinding.ItemProfile1Binding
import databinding.ItemProfile2Binding
import databinding.ItemProfile3Binding
import databinding.ItemProfileHeaderBinding
import databinding.ItemStringLayoutBinding
import databinding.ItemSupportViewLayoutBinding
import databinding.ItemTutorialLay2Binding
import dependants.DependantViewHolder
import family.DependantsSelector
import home.HomeItem
import home.HomeViewHolder
import selection.DependantClickListener
import strings.StringClickListener
import strings.StringViewHolder
import support.SupportItem
import support.SupportViewHolder
import throwableitem.ThrowableItemBinding
import throwablelist.ThrowableClickListener
import throwablelist.ThrowableViewHolder
import throwables.ThrowableEntry
import tutorial.TutorialViewHolder
import androidx.core.content.ContextCompat as ConversionUtils

class ItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Mode numbers for the named screens. Modes 4 to 7 are used as bare literals in the
     * constructors and switches, and any mode that no case matches falls to the home branch.
     */
    companion object {
        private const val TYPE_PROFILE = 0
        private const val TYPE_ADDRESS = 1
        private const val TYPE_DEPENDANTS = 2
        private const val TYPE_STRING = 3
    }

    constructor(homeViewModel: HomeViewModel) {
        // Mode 7 has no case of its own, so every switch sends it to its else branch, which builds
        // and binds home rows.
        this.viewType = 7
        this.items = homeViewModel.homeData.items
        this.owner = homeViewModel
    }

    /**
     * Replaceable row list. Every branch reads rows by index and casts them to the mode's model
     * type, so a row of the wrong type throws ClassCastException when it is bound. RecyclerView
     * shows a new list only after a notify call.
     */
    var items: List<Any?>
    /**
     * Held as Any and cast back in the bind methods: to HomeViewModel in mode 7, to
     * ProfileViewModel in profile mode and to SupportViewModel in mode 6. No other mode reads it
     * in this class.
     */
    val owner: Any
    /**
     * Fixed at construction and selects the screen, unlike the per-row viewType parameter of
     * onCreateViewHolder.
     */
    val viewType: Int

    constructor(addressViewModel: AddressSelectionHandler) {
        // Address, profile and dependants modes start empty and show rows only once items is
        // reassigned.
        this.items = ArrayList()
        this.viewType = TYPE_ADDRESS
        this.owner = addressViewModel
    }

    constructor(viewModel: ProfileViewModel) {
        this.items = ArrayList()
        this.viewType = TYPE_PROFILE
        this.owner = viewModel
    }

    constructor(listener: ThrowableClickListener) {
        this.items = emptyList()
        this.owner = listener
        this.viewType = 4
    }

    constructor(selector: DependantsSelector) {
        this.items = emptyList()
        this.owner = selector
        this.viewType = TYPE_DEPENDANTS
    }

    constructor(list: ArrayList<String>, listener: StringClickListener) {
        this.items = list
        this.owner = listener
        this.viewType = TYPE_STRING
    }

    constructor(activity: FragmentActivity, tutorialViewModel: TutorialViewModel) {
        // Mode 5 takes its rows from the tutorial view model but keeps the activity as owner,
        // which no bind branch reads.
        this.items = tutorialViewModel.tutorials
        this.owner = activity
        this.viewType = 5
    }

    constructor(supportViewModel: SupportViewModel) {
        this.items = supportViewModel.supportItems
        this.owner = supportViewModel
        this.viewType = 6
    }

    /**
     * Outside profile mode this returns RecyclerView's default type, so creation relies on the
     * mode alone. In profile mode the option's layoutType picks a layout id that serves as the
     * view type. Any value other than 0 to 3 gives -1, which onCreateViewHolder's else branch
     * turns into the same row as layoutType 2.
     */
    override fun getItemViewType(position: Int): Int {
        val viewID = when(viewType) {
            TYPE_PROFILE -> {
                val item = items[position] as ProfileOptionModel
                // each option layout type has its own row layout
                when (item.layoutType) {
                    0 -> 2131558606
                    1 -> 2131558607
                    2 -> 2131558613
                    3 -> 2131558605
                    else -> -1
                }
            }
            else -> super.getItemViewType(position)
        }
        return viewID
    }

    /**
     * One row per entry in items in every mode, so an empty list shows nothing.
     */
    override fun getItemCount(): Int {
        var size = when (viewType) {
            TYPE_STRING -> items.size
            else -> items.size
        }

        return size
    }

    /**
     * The viewType parameter shadows the field. The mode switch reads this.viewType, and only the
     * profile branch looks at the per-row parameter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (this.viewType) {
            TYPE_ADDRESS -> {
                val inflate = LayoutInflater.from(parent.context)
                return AddressViewHolder(
                    BindingUtil.inflate(
                        inflate,
                        2131558624,
                        parent,
                        false,
                        null
                    ) as ItemAddressLayoutBinding
                )
            }

            TYPE_PROFILE -> {
                val inflater = LayoutInflater.from(parent.context)
                // Example: an option with layoutType 1 got 2131558607 from getItemViewType, so it
                // lands on PlainViewHolder here. LayoutType 2 and unknown types both reach else.
                when (viewType) {
                    2131558605 -> {
                        val headerBinding = BindingUtil.inflate(
                            inflater,
                            2131558605,
                            parent,
                            false
                        ) as ItemProfileHeaderBinding
                        return HeaderViewHolder(headerBinding)
                    }
                    2131558606 -> {
                        val profileBinding = BindingUtil.inflate(
                            inflater,
                            2131558606,
                            parent,
                            false
                        ) as ItemProfile1Binding
                        return OptionViewHolder(profileBinding,parent.context)
                    }
                    2131558607 -> {
                        val profileBinding = BindingUtil.inflate(
                            inflater,
                            2131558607,
                            parent,
                            false
                        ) as ItemProfile2Binding
                        return PlainViewHolder(profileBinding,parent.context)
                    }
                    else -> {
                        val profileBinding = BindingUtil.inflate(
                            inflater,
                            2131558613,
                            parent,
                            false
                        ) as ItemProfile3Binding
                        // This holder wraps only the root view, so bindProfileHolder matches none
                        // of its cases and the row keeps what its layout shows.
                        return ProfileViewHolder(profileBinding.root)
                    }
                }
            }

            TYPE_DEPENDANTS -> {
                val inflater = LayoutInflater.from(parent.context)
                val inflate = BindingUtil.inflate(
                    inflater,
                    2131558625,
                    parent,
                    false
                ) as ItemDependantsLayoutBinding
                val viewHolder = DependantViewHolder(inflate.root)
                // The holder's binding is nullable, and bindDependentHolder skips any row whose
                // binding is null.
                viewHolder.binding =
                    BindingUtil.bind(viewHolder.itemView) as ItemDependantsLayoutBinding?
                return viewHolder
            }

            TYPE_STRING -> {
                val inflater = LayoutInflater.from(parent.context)
                val inflate = BindingUtil.inflate(
                    inflater,
                    2131558590,
                    parent,
                    false,
                    null
                ) as ItemStringLayoutBinding
                return StringViewHolder(inflate)
            }

            4 -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ThrowableItemBinding.bind(
                    inflater.inflate(
                        2131558468,
                        parent,
                        false
                    )
                )
                // Throwable and tutorial holders receive the adapter itself rather than the owner.
                return ThrowableViewHolder(this, binding)
            }

            5 -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = BindingUtil.inflate(
                    inflater,
                    2131558619,
                    parent,
                    false,
                    null
                ) as ItemTutorialLay2Binding
                return TutorialViewHolder(this, binding)
            }

            6 -> {
                val supportViewLayout = BindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    2131558615,
                    parent,
                    false,
                    null
                ) as ItemSupportViewLayoutBinding
                return SupportViewHolder(supportViewLayout,parent.context)
            }

            else -> {
                val inflater = LayoutInflater.from(parent.context)
                val inflate = BindingUtil.inflate(
                    inflater,
                    2131558609,
                    parent,
                    false,
                    null
                ) as ItemHomeLayoutBinding
                return HomeViewHolder(inflate,parent.context)
            }
        }
    }

    /**
     * Each mode casts the holder back to the class its creation branch returned, so modes and
     * holder types must stay paired; a mismatch throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            TYPE_ADDRESS -> bindAddressHolder(holder, position)
            TYPE_PROFILE -> bindProfileHolder(holder, position)
            TYPE_DEPENDANTS -> bindDependentHolder(holder, position)
            TYPE_STRING -> bindTextHolder(holder, position)
            6 -> bindSupportHolder(holder, position)

            4 -> {
                (holder as ThrowableViewHolder).bind(items[position] as ThrowableEntry)
            }

            5 -> {
                val tutorial = items[position] as TutorialResponse
                (holder as TutorialViewHolder).bind(
                    tutorial.imageUrl,
                    tutorial.getText(),
                    tutorial.getTitle()
                )
            }

            else -> {
                // Home rows get the model, the position and the owning HomeViewModel for data
                // binding, and the badge and icon are then set directly.
                val viewHolder = holder as HomeViewHolder
                val item = items[position] as HomeItem
                viewHolder.binding.setModel(item)
                viewHolder.binding.setPosition(position)
                viewHolder.binding.setViewModel(owner as HomeViewModel)
                // GONE rather than INVISIBLE, so a hidden badge takes no space in the row.
                viewHolder.binding.badge.visibility = if (item.showBadge) View.VISIBLE else View.GONE
                // ContextCompat.getDrawable resolves drawableId against the holder's context; an
                // id that is not a drawable resource throws.
                viewHolder.binding.icon.background = ConversionUtils.getDrawable(viewHolder.context, item.drawableId)
            }
        }
    }

    private fun bindTextHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val textHolder = holder as StringViewHolder
        val binding = textHolder.binding
        // Position and list size go into the binding next to the title so the row layout can
        // compare the two. The click listener captures the position at bind time.
        binding.setTitle(items[position] as String)
        binding.setPosition(position)
        binding.setListSize(items.size)
        binding.container.setOnClickListener(PositionClickListener(this, position, 3))
    }

    private fun bindDependentHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val dependantHolder = holder as DependantViewHolder
        val binding = dependantHolder.binding
        // A row whose holder has no binding is left as it is, with no model and no click listener.
        if (binding != null) {
            val patients = items[position] as DependentPatients
            binding.setModel(patients)
            binding.setIsSelected(patients.isSelected)
            // The listener gets the adapter, this row's model and its position.
            binding.root.setOnClickListener(DependantClickListener(this, patients, position))
        }
    }

    private fun bindAddressHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val addressHolder = holder as AddressViewHolder
        addressHolder.binding.setModel(items[position] as AddressModel)
        addressHolder.binding.root.setOnClickListener(PositionClickListener(this, position, 2))
    }

    /**
     * OptionViewHolder and PlainViewHolder bind the same fields (model, view model, position and
     * icon), each against its own binding class. HeaderViewHolder needs only the view model, and
     * any other holder is left untouched.
     */
    private fun bindProfileHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is OptionViewHolder -> {
                holder.binding.setModel(items[position] as ProfileOptionModel)
                holder.binding.setViewModel(owner as ProfileViewModel)
                holder.binding.setPosition(position)
                holder.binding.icon.background = ConversionUtils.getDrawable(holder.context,(items[position] as ProfileOptionModel).drawable_id)
            }
            is PlainViewHolder -> {
                holder.binding.setModel(items[position] as ProfileOptionModel)
                holder.binding.setViewModel(owner as ProfileViewModel)
                holder.binding.setPosition(position)
                holder.binding.icon.background = ConversionUtils.getDrawable(holder.context,(items[position] as ProfileOptionModel).drawable_id)
            }
            is HeaderViewHolder -> holder.binding.setViewModel(owner as ProfileViewModel)
        }
    }


    /**
     * Support rows are bound like home rows: the model, the position and the owning
     * SupportViewModel, then the icon from drawableId.
     */
    private fun bindSupportHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SupportViewHolder
        viewHolder.binding.setModel(items[position] as SupportItem)
        viewHolder.binding.setPosition(position)
        viewHolder.binding.setViewModel(owner as SupportViewModel)
        viewHolder.binding.icon.background = ConversionUtils.getDrawable(viewHolder.context,(items[position] as SupportItem).drawableId)
    }
}
