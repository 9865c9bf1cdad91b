/*
 * Binds one time-slot row. Setters for availability, index, listener and selected text mark dirty
 * bits. executeBindings uses availability to pick the row and icon drawables, and uses the
 * selected text to choose between showing the title and the subtitle. A tap passes the slot index
 * and mSlotLabel to the listener.
 */
package app.databinding

import ae.torvevik.dawak.ui.home.home_fragment.pick_time_range.PickDateTimeSlotBottomSheet
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.adapters.TextViewBindingAdapter as BindingAdapters
import androidx.databinding.ViewDataBinding as DataBindingBase
import app.bridge.MultiTypeHolder
import callback.ClickListener as ClickCallback
import androidx.databinding.adapters.ImageViewBindingAdapter as ImageBindingAdapter
import androidx.appcompat.content.res.AppCompatResources
import visibility.VisibilityBindingAdapters as VisibilityAdapter
import com.google.android.material.datepicker.z

class PickTimeSlotItemBinding private constructor(
  root: View,
  bindings: Array<Any?>
) : DataBindingBase(null, root, 0), ClickCallback {
  @JvmField
  var mSlotListener: MultiTypeHolder? = null
  @JvmField
  var mSlotIndex: Int = 0
  @JvmField
  var mIsAvailable: Boolean? = null
  /**
   * Used for the subtitle text and passed on click. No setter here writes it, so it must be
   * assigned directly.
   */
  @JvmField
  var mSlotLabel: String? = null
  /**
   * Written by setSlotLabel, and it drives the title's visibility and text.
   */
  @JvmField
  var mSelectedSlot: String? = null
  @JvmField
  val titleView: AppCompatTextView = bindings[3] as AppCompatTextView
  @JvmField
  val iconView: AppCompatImageView = bindings[1] as AppCompatImageView
  @JvmField
  val subtitleView: AppCompatTextView = bindings[2] as AppCompatTextView
  @JvmField
  var mDirtyFlags = -1L
  @JvmField
  val rootView: ConstraintLayout
  @JvmField
  val mCallback2: z

  /**
   * Four slots, all found by binding tag, with no views looked up by id.
   */
  constructor(view: View) : this(view, DataBindingBase.mapBindings(null, view, 4, null, null))

  init {
    this.titleView.tag = null
    this.rootView = bindings[0] as ConstraintLayout
    this.rootView.tag = null
    this.iconView.tag = null
    this.subtitleView.tag = null
    setRootTag(root)
    this.mCallback2 = z(this, 1, 1)
    invalidateAll()
  }

  fun setIsAvailable(IsAvailable: Boolean?) {
    this.mIsAvailable = IsAvailable
    synchronized(this) {
      this.mDirtyFlags = this.mDirtyFlags or 1L
    }
    notifyPropertyChanged(25)
    requestRebind()
  }

  fun setSlotIndex(index: Int) {
    this.mSlotIndex = index
    synchronized(this) {
      this.mDirtyFlags = this.mDirtyFlags or 4L
    }
    notifyPropertyChanged(36)
    requestRebind()
  }

  override fun onClick(id: Int) {
    val holder = this.mSlotListener
    val label = this.mSlotLabel
    val index = this.mSlotIndex
    if (!(holder == null)) {
      // The label is unwrapped with !!, so mSlotLabel must be set before the row is tapped. With
      // no listener the tap is ignored.
      holder.onSlotSelected(index, label!!)
    }
  }

  override fun executeBindings() {
    var flags0 = synchronized(this) {
      val flags = this.mDirtyFlags
      this.mDirtyFlags = 0L
      flags
    }
    val available = this.mIsAvailable
    val slotLabel = this.mSlotLabel
    val selectedSlot = this.mSelectedSlot
    val drawable0: Drawable?
    val drawable1: Drawable?
    if ((flags0 and 0x21L) != 0L) {
      val isAvailable = DataBindingBase.safeUnbox(available)
      if ((flags0 and 0x21L) != 0L) {
        // 640 and 320 each set two branch bits, one per drawable choice, recording which side was
        // taken.
        flags0 = flags0 or (if (isAvailable) 640L else 320L)
      }
      // Available slots get the first drawable for both the row and the icon, and unavailable ones
      // get the second of each.
      drawable1 = AppCompatResources.getDrawable(this.rootView.context, if (isAvailable) 2131230873 else 2131231735)
      drawable0 = AppCompatResources.getDrawable(this.iconView.context, if (isAvailable) 2131230934 else 2131231760)
    } else {
      drawable0 = null
      drawable1 = null
    }
    // An empty selected slot hides the title and shows the subtitle
    var flag2 = false
    val flag: Boolean
    if ((flags0 and 0x30L) != 0L) {
      // A null selected slot counts as non-empty: the title stays visible with no text and the
      // subtitle is hidden.
      if (selectedSlot != null) {
        flag2 = selectedSlot.isEmpty()
      }
      flag = flag2
      flag2 = !flag2
    } else {
      flag = false
    }
    if ((flags0 and 0x30L) != 0L) {
      VisibilityAdapter.setVisible(this.titleView, flag2)
      BindingAdapters.setText(this.titleView, selectedSlot)
      VisibilityAdapter.setVisible(this.subtitleView, flag)
    }
    if ((flags0 and 0x21L) != 0L) {
      this.rootView.setBackground(drawable1)
      ImageBindingAdapter.setImageDrawable(this.iconView, drawable0)
    }
    // The click listener is attached only on a full rebind (bit 0x20).
    if ((flags0 and 0x20L) != 0L) {
      this.rootView.setOnClickListener(this.mCallback2)
    }
    // No setter in this class sets bit 2, so the subtitle text here refreshes on a full rebind.
    if ((flags0 and 0x22L) != 0L) {
      BindingAdapters.setText(this.subtitleView, slotLabel)
    }
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (this.mDirtyFlags == 0L) {
        return false
      }
    }
    return true
  }

  /**
   * Replaces the flags with 32 rather than ORing, because every mask in executeBindings contains
   * bit 0x20.
   */
  override fun invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 32L
    }
    requestRebind()
  }

  override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
    return false
  }

  /**
   * Bit 8 is checked by no mask in executeBindings, and the listener is read only on click.
   */
  fun setSlotListener(renderer: MultiTypeHolder?) {
    this.mSlotListener = renderer
    synchronized(this) {
      this.mDirtyFlags = this.mDirtyFlags or 8L
    }
    notifyPropertyChanged(8)
    requestRebind()
  }

  fun setSlotLabel(slotLabel: String?) {
    this.mSelectedSlot = slotLabel
    synchronized(this) {
      this.mDirtyFlags = this.mDirtyFlags or 0x10L
    }
    notifyPropertyChanged(9)
    requestRebind()
  }

  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    when (variableId) {
      25 -> setIsAvailable(variable as Boolean?)
      36 -> setSlotIndex(variable as Int)
      8 -> setSlotListener(variable as MultiTypeHolder?)
      9 -> setSlotLabel(variable as String?)
      else -> return false
    }
    return true
  }
}
