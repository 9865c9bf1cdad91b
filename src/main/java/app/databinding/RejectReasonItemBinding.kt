/*
 * Binds one row of the reject-reasons list: a title, an icon that switches between two drawables
 * by selection, and a click on the whole row. Setters store the row's variables and set bits in
 * mDirtyFlags. executeBindings clears those bits and redraws only the views whose mask matches.
 * The row index and the bottom sheet are read only on click. onClick then updates the sheet's view
 * model and adapter so that the old and new selected rows redraw.
 */
package app.databinding

import androidx.databinding.ViewDataBinding
import ae.torvevik.dawak.ui.home.home_fragment.reject_reasons.RejectReasonsBottomSheet
import ae.torvevik.dawak.ui.home.home_fragment.reject_reasons.RejectReasonsViewModel
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import callback.ClickListener as ClickCallback
import com.google.android.material.datepicker.z
import androidx.databinding.adapters.ImageViewBindingAdapter as ImageBindingAdapters
import androidx.databinding.adapters.TextViewBindingAdapter as BindingAdapters
import androidx.appcompat.content.res.AppCompatResources as DrawableUtils

class RejectReasonItemBinding private constructor(
    root: View,
    lbindings: Array<Any?>
) : ViewDataBinding(null, root, 0), ClickCallback {

    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 3, null, null))

    @JvmField
    var sheet: RejectReasonsBottomSheet? = null
    @JvmField
    var selected: Boolean? = null
    @JvmField
    var title: String? = null
    @JvmField
    var index: Int = 0
    @JvmField
    val titleView: AppCompatTextView = lbindings[2] as AppCompatTextView
    @JvmField
    val iconView: AppCompatImageView = lbindings[1] as AppCompatImageView
    /**
     * Bits: 0x1 is the selection, 0x4 the index, 0x8 the sheet and 0x10 everything. No setter sets
     * 0x2, so a title written straight to the field reaches titleView only on a pass started by
     * invalidateAll.
     */
    @JvmField
    var mDirtyFlags: Long = -1
    @JvmField
    val rootLayout: ConstraintLayout
    @JvmField
    val clickListener: z

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return false
    }

    fun setReasonIndex(index: Int) {
        this.index = index
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(36)
        super.requestRebind()
    }

    /**
     * Like the index, the sheet is only read in onClick.
     */
    fun setSheet(sheet: RejectReasonsBottomSheet?) {
        this.sheet = sheet
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(7)
        super.requestRebind()
    }

    fun setSelected(selected: Boolean?) {
        this.selected = selected
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(25)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirty: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        val selected = this.selected
        val title = this.title
        val selectedDirty = dirty and 0x11L
        var drawable: Drawable? = null
        if (selectedDirty != 0L) {
            // safeUnbox turns a null selection into false, so a row with no selection set shows
            // the unselected icon.
            val isSelected = ViewDataBinding.safeUnbox(selected)
            if (selectedDirty != 0L) {
                dirty = dirty or if (isSelected) 64L else 32L
            }
            val context: Context
            val drawableId: Int
            if (isSelected) {
                context = iconView.context
                drawableId = 2131230933
            } else {
                context = iconView.context
                drawableId = 2131231759
            }
            drawable = DrawableUtils.getDrawable(context, drawableId)
        }
        if ((dirty and 0x12L) != 0L) {
            BindingAdapters.setText(titleView, title)
        }
        // The row listener is attached only on a full rebind, which init triggers once.
        if ((dirty and 0x10L) != 0L) {
            rootLayout.setOnClickListener(clickListener)
        }
        if ((dirty and 0x11L) != 0L) {
            ImageBindingAdapters.setImageDrawable(iconView, drawable)
        }
    }

    /**
     * Example: with four reasons, tapping index 3 sets selectedIndex to 3 and isLoading4 to true,
     * because it is the last reason. If pendingPosition was 1, rows 1 and 3 redraw and
     * pendingPosition becomes 3. Without a sheet the click does nothing.
     */
    override fun onClick(pageId: Int) {
        val index: Int = this.index
        val sheet = this.sheet
        if (sheet != null) {
            val viewModel: RejectReasonsViewModel = sheet.viewModel
            viewModel.selectedIndex = index
            viewModel.isLoading4.value = index == viewModel.reasons.size - 1
            val adapter = sheet.reasonsAdapter
            adapter.selectedPosition = index
            val previousPosition: Int = adapter.pendingPosition
            if (previousPosition != -1) {
                adapter.notifyItemChanged(previousPosition)
            }
            val selectedPosition: Int = adapter.selectedPosition
            if (selectedPosition != -1) {
                adapter.notifyItemChanged(selectedPosition)
            }
            // pendingPosition remembers this selection so that the next tap can redraw this row as
            // unselected.
            adapter.pendingPosition = adapter.selectedPosition
        }
    }

    init {
        titleView.setTag(null)
        rootLayout = lbindings[0] as ConstraintLayout
        rootLayout.setTag(null)
        iconView.setTag(null)
        setRootTag(root)
        clickListener = z(this, 1, 1)
        invalidateAll()
    }

    /**
     * Id 36 is the index, 7 the sheet and 25 the selection; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            36 -> setReasonIndex(variable as Int)
            7 -> setSheet(variable as RejectReasonsBottomSheet?)
            25 -> setSelected(variable as Boolean?)
            else -> return false
        }
        return true
    }
}
