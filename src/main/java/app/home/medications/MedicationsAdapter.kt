/*
 * Serves one of three row kinds, picked by an integer type that is fixed by whichever secondary
 * constructor runs: refill cards with nested medication lists, uploaded prescription files, and
 * bottom sheet choices. Both owner and host are untyped and are cast differently in each branch,
 * so each constructor pairs them with what its branch expects. onCreateViewHolder and
 * onBindViewHolder both dispatch on type. For uploads, getItemCount also writes state into the
 * upload view model, and the rows read their files from that view model.
 */
package app.home.medications

import ae.torvevik.dawak.R
import ae.torvevik.dawak.ui.base_ui.bottomsheet.DawakBSItem
import ae.torvevik.dawak.ui.base_ui.bottomsheet.DawakBSListType
import ae.torvevik.dawak.ui.home.order_prescription_view.model.MedicationItemUi
import ae.torvevik.dawak.ui.home.patient.upload_prescription.UploadPrescriptionViewModel
import ae.torvevik.dawak.utils.widgets.WidgetInfoMessage
import app.order.event.ActionType
import app.order.event.ButtonStyle
import app.order.event.MessageType as TypeMessage
import bottomsheet.BottomSheetViewHolder
import androidx.core.content.ContextCompat
import app.databinding.BottomSheetItemBinding
import app.databinding.MitaBexItemBinding2
import app.databinding.UploadPrescriptionFileBinding
import app.deeplink.PrescriptionStatus
import app.deeplink.ScreenSource
import androidx.databinding.DataBindingUtil as ViewBindingFactory
import clicks.PositionClickListener
import app.belmetra.MedicationViewType
import app.mitabex.model.RefillItemUi
import adapters.EmiratesIdWatcher
import textutils.ClickableSpanHelper
import app.ui2.ClickableTextSpan
import app.ui2.LabelTranslator
import upload.UploadFileViewHolder
import app.ui.observers.StateObserver
import app.ui.BundleFactory
import android.app.Activity
import android.content.res.ColorStateList
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * A pairing of owner and host that differs from the secondary constructors fails with a
 * ClassCastException when rows are created or bound.
 */
class MedicationsAdapter private constructor(
    // 0: refill medications, 1: uploaded prescription files, 2: bottom sheet items
    val type: Int,
    val items: ArrayList<Any>,
    val owner: Any,
    val host: Any
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Constructor for medication items
    constructor(items: ArrayList<Any>, host: EmiratesIdWatcher) : this(
        0,
        items,
        ScreenSource.RefillDetails,
        host
    )

    // Constructor for upload file items
    constructor(owner: FragmentActivity, viewModel: UploadPrescriptionViewModel) : this(
        1,
        ArrayList(),
        owner,
        viewModel
    )

    // Constructor for bottom sheet list items
    constructor(owner: StateObserver, listType: DawakBSListType) : this(
        2,
        ArrayList(),
        owner,
        listType
    )

    // Constructor for bottom sheet list items whose owner is the sheet's own selection callback
    constructor(onItemSelected: (DawakBSItem) -> Unit, listType: DawakBSListType) : this(
        2,
        ArrayList(),
        onItemSelected,
        listType
    )

    /**
     * Fills one refill card: it binds the item and handlers, diffs the nested medication list,
     * attaches section adapters, rebuilds the info messages and sets up the action buttons.
     * Several views are reset before being set because the holder may be recycled from another
     * item.
     */
    private fun bindMedicationItem(holder: MedicationViewHolder, position: Int) {
        val item = items[position] as RefillItemUi
        val binding = holder.binding
        binding.viewModel = item
        binding.clickHandler = host as EmiratesIdWatcher
        binding.statusType = owner as ScreenSource

        // A null viewType counts as DETAIL for trimming and for the section adapters. The label
        // check below compares the raw value, so null keeps the label hidden.
        val medicationType = item.viewType ?: MedicationViewType.DETAIL

        binding.includedSection.item = item
        binding.includedSection.clickHandler = owner

        // Hidden first so that a card recycled from a LIST item does not keep its label.
        binding.moreMedicineTv.visibility = View.GONE

        if (item.viewType == MedicationViewType.LIST) {
            // Counts only non-null, non-OTC medications. For example, five medications with two
            // OTC leave three, which is more than two, so the label is shown.
            val medications = item.medications.filterNotNull().filterNot { it.isOTCProduct }
            binding.moreMedicineTv.visibility =
                if (medications.size > 2) View.VISIBLE else View.GONE
        }

        // When isChanged is true, the nested list keeps what it showed before and no diff runs.
        if (item.isChanged != true) {
            val medications = item.medications.filterNotNull().filterNot { it.isOTCProduct }
            // LIST cards show at most the first two non-OTC medications, and other cards show all
            // of them.
            val filtered = if (medicationType == MedicationViewType.LIST && medications.size > 2) {
                medications.take(2)
            } else {
                medications
            }
            val newItems = ArrayList(filtered)
            val adapterItems = holder.adapter.items
            // The diff runs against the nested adapter's current items before they are replaced,
            // so only rows whose medicationRequestId or contents changed are notified.
            val diffResult = DiffUtil.calculateDiff(MedicationDiffCallback(adapterItems, newItems, 0))
            // The backing list is swapped before the updates are dispatched, so that rebinds
            // triggered by the notifications read the new contents.
            adapterItems.clear()
            adapterItems.addAll(newItems)
            diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(holder.adapter))
        }

        // Each present section gets a fresh MedicationListAdapter over a copy of its list. A
        // section that is absent keeps whatever adapter it had.
        if (item.hasAvailableMedications()) {
            binding.availableList.adapter = MedicationListAdapter(
                ArrayList(item.availableMedications),
                binding.clickHandler as EmiratesIdWatcher,
                medicationType,
                item.isReviewed == true,
                false
            )
        }

        if (item.hasNotAllowedMedications()) {
            binding.notAllowedList.adapter = MedicationListAdapter(
                ArrayList(item.notAllowedMedications),
                binding.clickHandler as EmiratesIdWatcher,
                medicationType,
                item.isReviewed == true,
                false
            )
        }

        if (item.hasOrderedMedications()) {
            binding.orderedList.adapter = MedicationListAdapter(
                ArrayList(item.orderedMedications),
                binding.clickHandler as EmiratesIdWatcher,
                medicationType,
                item.isReviewed == true,
                false
            )
        }

        // OTC products, which were dropped from the main list above, get their own list with the
        // last flag set to true.
        if (item.isAnyProductAdded) {
            val otcMedications = item.medications.filterNotNull().filter { it.isOTCProduct }
            binding.otcList.adapter = MedicationListAdapter(
                ArrayList(otcMedications),
                binding.clickHandler as EmiratesIdWatcher,
                medicationType,
                item.isReviewed == true,
                true
            )
        }

        // Cleared so that rebinding does not stack messages from earlier binds.
        binding.infoContainer.removeAllViews()

        for (infoMessage in item.infoMessages) {
            val widget = WidgetInfoMessage(holder.binding.root.context, null, 0).apply {
                // DARK messages get the light blue tint, and every other type gets medium yellow.
                val bgColorResId = if (infoMessage.type == TypeMessage.DARK) {
                    R.color.blue_very_light_2
                } else {
                    R.color.yellow_medium
                }
                vBinding.container.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(context, bgColorResId)
                )
            }

            when (infoMessage.actionType) {
                ActionType.RE_VERIFY_NUMBER -> {
                    // A text appearance span and a clickable span are both applied to the same
                    // translated phrase. The click runs DeferredActionAppCases for this card.
                    val actionText =
                        LabelTranslator.translate("msg_verify_number_action", ScreenSource.Home)
                    val spannable = SpannableStringBuilder(infoMessage.text)

                    ClickableSpanHelper.apply(
                        spannable,
                        TextAppearanceSpan(binding.infoContainer.context, R.style.TextInfo),
                        actionText
                    )

                    ClickableSpanHelper.apply(
                        spannable,
                        ClickableTextSpan(
                            DeferredActionAppCases(0, binding, item),
                            ContextCompat.getColor(
                                widget.vBinding.infoText.context,
                                R.color.primary_dark
                            )
                        ),
                        actionText
                    )
                    widget.vBinding.infoText.apply {
                        // LinkMovementMethod lets the clickable span receive taps on the TextView.
                        movementMethod = LinkMovementMethod.getInstance()
                        BundleFactory.setText(widget, spannable)
                    }
                }

                ActionType.EXPIRE_SOON -> {
                    BundleFactory.setIcon(widget, R.drawable.ic_expire_soon)
                    BundleFactory.setText(widget, infoMessage.text)
                }

                else -> BundleFactory.setText(widget, infoMessage.text)
            }

            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each message spans the container
            // width.
            binding.infoContainer.addView(widget, LinearLayout.LayoutParams(-1, -2))
        }

        // A button with no matching action is hidden, which keeps a button from a previous card
        // from staying visible. A button that does have an action is shown again in the loop
        // below.
        val hasMainButton = item.actions.any { it.ui?.uiType == ButtonStyle.Primary }
        val hasCancelButton = item.actions.any { it.ui?.uiType == ButtonStyle.Cancel }
        val hasThirdButton = item.actions.any { it.ui?.uiType == ButtonStyle.Third }

        if (!hasMainButton) binding.mainButton.visibility = View.GONE
        if (!hasCancelButton) binding.hollowButton.visibility = View.GONE
        if (!hasThirdButton) binding.actionButton.visibility = View.GONE

        for (prescriptionAction in item.actions) {
            // Any uiType other than Primary or Cancel, including a missing ui, lands on
            // actionButton. When several actions map to one button, the last one wins.
            val targetButton = when (prescriptionAction.ui?.uiType) {
                ButtonStyle.Primary -> binding.mainButton
                ButtonStyle.Cancel -> binding.hollowButton
                else -> binding.actionButton
            }

            targetButton.visibility = View.VISIBLE
            // textColor and backgroundColor are treated as color resource ids. When one is null,
            // that color on the button is left as it was.
            prescriptionAction.ui?.textColor?.let { textColor ->
                targetButton.setTextColor(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            targetButton.context,
                            textColor
                        )
                    )
                )
            }
            prescriptionAction.ui?.backgroundColor?.let { backgroundColor ->
                targetButton.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        targetButton.context,
                        backgroundColor
                    )
                )
            }
            targetButton.text = prescriptionAction.text
            // The listener holds the action and this card's binding, so a tap acts on the card it
            // was bound for.
            targetButton.setOnClickListener(ActionClickListener(0, prescriptionAction, binding))
        }
    }

    /**
     * Binds from the view model's prescriptionFiles at the same position, not from items. A holder
     * whose binding was never assigned is skipped.
     */
    private fun bindUploadItem(holder: UploadFileViewHolder, position: Int) {
        val binding = holder.binding ?: return
        // Rows are disabled while the upload status is EX_PENDING.
        binding.enabled =
            (host as UploadPrescriptionViewModel).uploadStatus.value != PrescriptionStatus.EX_PENDING
        // prescriptionFiles must hold a list with an entry at this position; otherwise the !! or
        // the index throws.
        binding.file = host.prescriptionFiles.value!![position]
        binding.setPosition(position)
        binding.viewModel = host
        // The file and state are set without marking the row dirty: rebind it, so a reused row shows its own.
        binding.invalidateAll()
    }

    /**
     * For uploads, answering the count also clears prescriptionFileNames and sets
     * needsPrescriptionFile to whether items is empty. These writes repeat each time RecyclerView
     * asks for the count.
     */
    override fun getItemCount(): Int {
        return when (type) {
            1 -> {
                val uploadViewModel = host as UploadPrescriptionViewModel
                val isEmpty = items.size == 0
                uploadViewModel.prescriptionFileNames.value = ""
                uploadViewModel.needsPrescriptionFile.value = isEmpty
                items.size
            }

            else -> items.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (type) {
            0 -> bindMedicationItem(holder as MedicationViewHolder, position)
            1 -> bindUploadItem(holder as UploadFileViewHolder, position)
            else -> {
                val sheetHolder = holder as BottomSheetViewHolder
                val binding = sheetHolder.binding
                // Bottom sheet rows are bound only when the holder has a binding.
                if (binding != null) {
                    val item = items[position] as DawakBSItem
                    sheetHolder.binding?.item = item
                    // The divider follows the list type's ordinal: 0 hides it, 1 shows it, and any
                    // other ordinal leaves it as the recycled row had it.
                    when ((sheetHolder.adapter.host as DawakBSListType).ordinal) {
                        0 -> sheetHolder.binding?.divider?.visibility = View.GONE
                        1 -> sheetHolder.binding?.divider?.visibility = View.VISIBLE
                    }
                    // The listener receives this adapter and the bound position, so the tap maps
                    // back to items[position].
                    binding.root.setOnClickListener(PositionClickListener(this, position, 5))
                }
            }
        }
    }

    /**
     * The viewType argument is ignored because one adapter instance only ever builds rows of its
     * own type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (type) {
            0 -> {
                val binding = ViewBindingFactory.inflate(
                    LayoutInflater.from(parent.context),
                    2131558739,
                    parent,
                    false,
                    null
                ) as MitaBexItemBinding2
                // viewType and isReviewed come from the first item for every holder created, not
                // from the row being built, so items must be non-empty here.
                val firstItem = items.first() as RefillItemUi
                MedicationViewHolder(this, binding, firstItem.viewType, firstItem.isReviewed == true)
            }

            1 -> {
                // Uses the owner's inflater, so an upload adapter's owner must be an Activity.
                val binding = ViewBindingFactory.inflate<UploadPrescriptionFileBinding>(
                    LayoutInflater.from(owner as Activity),
                    R.layout.item_add_prescription,
                    parent,
                    false
                )
                val holder = UploadFileViewHolder(binding.root)
                // The binding is assigned after construction. bindUploadItem returns early while
                // it is null.
                holder.binding = ViewBindingFactory.bind(binding.root)
                holder
            }

            else -> {
                val binding = ViewBindingFactory.inflate<BottomSheetItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_normal_list,
                    parent,
                    false
                )
                // The holder receives this adapter, and onBindViewHolder reads the list type back
                // through the holder's adapter host.
                BottomSheetViewHolder(this, binding.root)
            }
        }
    }
}
