/*
 * Binds one notification row. Four variables (an option model, showEmpty, unreadCount and the
 * notification view model) each set a dirty bit. executeBindings reads only the option model and
 * showEmpty to pick texts, colors and backgrounds. unreadCount and the view model are used in
 * onClick, together with showEmpty, to choose which list entry to mark read and which events to
 * post. Besides the variable bits and the full-rebind bit 16, executeBindings ORs in branch bits
 * that record which side of each condition was taken.
 */
package app.databinding

import ae.torvevik.dawak.ui.home.home_fragment.notifications.NotificationViewModel
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.adapters.TextViewBindingAdapter as BindingAdapters
import androidx.databinding.ViewDataBinding as DataBindingBase
import callback.ClickListener as ClickCallback
import app.coroutines.CoroutineLauncher
import kotlinx.coroutines.GlobalScope
import androidx.lifecycle.viewModelScope
import app.notification.MarkNotificationReadTask
import app.notification.MarkPendingReadTask
import app.notification.NotificationDetailEvent
import app.notification.NotificationIndexEvent
import app.notification.NotificationOptionModel
import androidx.appcompat.content.res.AppCompatResources
import app.ui.state.Event
import com.google.android.material.datepicker.z

class NotificationItemBinding private constructor(
    root: View,
    bindings: Array<Any?>
) : NotificationsBinding(root, bindings[5] as View, bindings[3] as TextView, bindings[2] as TextView, bindings[4] as TextView, null), ClickCallback {
    @JvmField
    val cardRoot: CardView
    @JvmField
    val constraintRoot: ConstraintLayout
    @JvmField
    val mCallback1: z
    /**
     * Starts with every bit dirty until init's invalidateAll replaces it with 16.
     */
    @JvmField
    var mDirtyFlags = -1L

    /**
     * Maps 7 slots: slot 6 is found by id through sViewsWithIds, and slot 0 is the card that
     * receives clicks.
     */
    constructor(view: View) : this(view, DataBindingBase.mapBindings(null, view, 7, null, sViewsWithIds))

    init {
        this.titleView.tag = null
        this.cardRoot = bindings[0] as CardView
        this.cardRoot.tag = null
        this.constraintRoot = bindings[1] as ConstraintLayout
        this.constraintRoot.tag = null
        this.emptyView.tag = null
        this.subtitleView.tag = null
        this.actionView.tag = null
        setRootTag(root)
        this.mCallback1 = z(this, 1, 1)
        invalidateAll()
    }

    /**
     * Bit 1 refreshes the title, subtitle, read color and both row backgrounds on the next pass.
     */
    override fun setPatientInfoViewModel(patientInfoViewModel: NotificationOptionModel?) {
        this.patientInfoViewModel = patientInfoViewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1L
        }
        notifyPropertyChanged(26)
        requestRebind()
    }

    override fun setUnreadCount(unreadCount: Int?) {
        this.unreadCount = unreadCount
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4L
        }
        notifyPropertyChanged(19)
        requestRebind()
    }

    /**
     * Bit 2 drives both background choices and whether the action text shows the time.
     */
    override fun setShowEmpty(showEmpty: Boolean?) {
        this.showEmpty = showEmpty
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2L
        }
        notifyPropertyChanged(21)
        requestRebind()
    }

    override fun setNotificationViewModel(notificationViewModel: NotificationViewModel?) {
        this.notificationViewModel = notificationViewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 8L
        }
        notifyPropertyChanged(52)
        requestRebind()
    }

    /**
     * When the view model is set, the option model, showEmpty and unreadCount must also be set,
     * because each is unwrapped with !! first. A layoutType other than 1 does nothing.
     */
    override fun onClick(index: Int) {
        val viewState = this.patientInfoViewModel
        val showEmpty = this.showEmpty
        val unreadCount = this.unreadCount
        val notificationViewModel = this.notificationViewModel
        if (notificationViewModel != null) {
            val isGeneral = showEmpty!!
            val position = unreadCount!!
            val layoutType = viewState!!.layoutType
            // With showEmpty true, the entry is looked up by the option model's index, but the
            // read check uses medicationNotifications at unreadCount. The detail event is posted
            // on every such click, after any index event.
            if (layoutType == 1 && isGeneral) {
                val notification = notificationViewModel.generalNotifications[viewState.index]
                val notificationIdId = notification.notificationId
                // Only the first open marks the entry read and reports it
                if (!notificationViewModel.medicationNotifications[position].isRead) {
                    notificationViewModel.medicationNotifications[position].isRead = true
                    notificationViewModel.eventLiveData.value = Event(NotificationIndexEvent(position))
                    // Runs in GlobalScope, so the request is not tied to the view model's scope.
                    CoroutineLauncher.launch(GlobalScope, null, null, MarkNotificationReadTask(notificationViewModel, notificationIdId, null), 3)
                }
                notificationViewModel.eventLiveData.value = Event(NotificationDetailEvent(notification))
            }
            // With showEmpty false, the pending entry at unreadCount is marked read on every
            // click, with no check and no event, and the request runs in viewModelScope.
            if (!isGeneral && layoutType == 1) {
                notificationViewModel.pendingNotifications[position].isRead = true
                CoroutineLauncher.launch(notificationViewModel.viewModelScope, null, null, MarkPendingReadTask(notificationViewModel, position, null), 3)
            }
        }
    }

    override fun executeBindings() {
        var colorOf = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }
        val s = this.patientInfoViewModel
        val showEmpty = this.showEmpty
        var selectedBackground = false
        val showEmptyTrue: Boolean
        val notRead: Boolean
        val lowerIndex2: Int
        val background2: Drawable?
        val description: String?
        val title: String?
        // Bits 1-8 mark the changed variables, bit 16 a full rebind
        if ((colorOf and 0x13L) != 0L) {
            // A null option model counts as read.
            val isRead = s?.isRead ?: false
            if ((colorOf and 0x11L) != 0L) {
                colorOf = colorOf or (if (isRead) 256L else 128L)
            }
            showEmptyTrue = DataBindingBase.safeUnbox(showEmpty)
            if ((colorOf and 0x13L) != 0L) {
                colorOf = colorOf or (if (showEmptyTrue) 0x40L else 0x20L)
            }
            if ((colorOf and 0x12L) != 0L) {
                colorOf = colorOf or (if (showEmptyTrue) 16384L else 8192L)
            }
            // The emptyView tint follows isRead and is computed only under mask 0x11. The 0
            // fallback is never applied, because the tint is set under the same mask.
            lowerIndex2 = if ((colorOf and 0x11L) != 0L) DataBindingBase.getColorFromResource(this.emptyView, if (isRead) 2131099874 else 2131099673) else 0
            notRead = !isRead
            if ((colorOf and 0x13L) != 0L) {
                colorOf = colorOf or (if (notRead) 1024L else 512L)
            }
            // The emptyView drawable depends on showEmpty alone.
            background2 = if ((colorOf and 0x12L) != 0L) AppCompatResources.getDrawable(this.emptyView.context, if (showEmptyTrue) 2131230936 else 2131231393) else null
            if ((colorOf and 0x11L) != 0L && s != null) {
                description = s.description
                title = s.title
            } else {
                description = null
                title = null
            }
        } else {
            showEmptyTrue = false
            notRead = false
            lowerIndex2 = 0
            background2 = null
            description = null
            title = null
        }
        // The time is read only when showEmpty took the true branch (bit 0x40), the only case in
        // which it is displayed.
        val time = if ((colorOf and 0x40L) != 0L && s != null) s.time else null
        val l1 = colorOf and 0x13L
        val background: Drawable?
        if (l1 != 0L) {
            // Only showEmpty true with isRead false picks the first root drawable. A read entry,
            // or showEmpty false, picks the second.
            if (notRead) {
                selectedBackground = showEmptyTrue
            }
            if (l1 != 0L) {
                colorOf = colorOf or (if (selectedBackground) 4096L else 2048L)
            }
            background = AppCompatResources.getDrawable(this.constraintRoot.context, if (selectedBackground) 2131230873 else 2131231735)
        } else {
            background = null
        }
        val l2 = 0x13L and colorOf
        // showEmpty false shows the fixed "2 Tab" label, and true shows the option model's time,
        // which is null without a model.
        val lowerIndex: String? = if (l2 != 0L) (if (!showEmptyTrue) "2 Tab" else time) else null
        if ((0x11L and colorOf) != 0L) {
            BindingAdapters.setText(this.titleView, title)
            BindingAdapters.setText(this.subtitleView, description)
            // backgroundTintList needs API 21, so older devices skip the tint.
            if (DataBindingBase.getBuildSdkInt() >= 21) {
                this.emptyView.backgroundTintList = ColorStateList.valueOf(lowerIndex2)
            }
        }
        // The click listener is attached only on a full rebind, because it does not change per
        // item.
        if ((0x10L and colorOf) != 0L) {
            this.cardRoot.setOnClickListener(this.mCallback1)
        }
        if (l2 != 0L) {
            this.constraintRoot.background = background
            BindingAdapters.setText(this.actionView, lowerIndex)
        }
        if ((colorOf and 0x12L) != 0L) {
            this.emptyView.background = background2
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

    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 16L
        }
        requestRebind()
    }

    /**
     * No observable fields are registered, so field changes never mark anything dirty.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131362670, 6)
        }
    }

    /**
     * Ids match those passed to notifyPropertyChanged in each setter, and unknown ids return
     * false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            26 -> setPatientInfoViewModel(variable as NotificationOptionModel?)
            19 -> setUnreadCount(variable as Int?)
            21 -> setShowEmpty(variable as Boolean?)
            52 -> setNotificationViewModel(variable as NotificationViewModel?)
            else -> return false
        }
        return true
    }
}
