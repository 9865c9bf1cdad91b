/*
 * Shows one notification list as a mix of category headings and notification rows. getItemViewType
 * turns each item's layoutType into a layout resource id, onCreateViewHolder inflates that layout
 * into the matching holder, and onBindViewHolder fills the holder from the item at the same
 * position.
 */
package app.viewmodel

import ae.torvevik.dawak.R
import ae.torvevik.dawak.ui.home.home_fragment.notifications.NotificationViewModel
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NotificationsBinding
import app.databinding.TitleTextBinding
import androidx.databinding.DataBindingUtil as ViewBindingFactory
import app.notification.NotificationOptionModel

class NotificationAdapter(private val viewModel: NotificationViewModel, private val showArchived:Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>()  {

    private val items:ArrayList<NotificationOptionModel>

    /**
     * Chosen once at construction: showArchived picks medicationNotifications, otherwise
     * pendingNotifications.
     */
    init {
        items = if(showArchived){
            viewModel.medicationNotifications
        }else{
            viewModel.pendingNotifications
        }
    }

    /**
     * The view type is the layout id itself, so it goes straight to inflate; any other value, such
     * as -1, falls back to the row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            R.layout.title_text -> {
                val binding = ViewBindingFactory.inflate<TitleTextBinding>(
                    LayoutInflater.from(parent.context),
                    viewType,
                    parent,
                    false
                )!!
                NotificationHeaderViewHolder(binding,parent.context)
            }
            R.layout.notifications -> {
                val binding = ViewBindingFactory.inflate<NotificationsBinding>(
                    LayoutInflater.from(parent.context),
                    viewType,
                    parent,
                    false
                )!!
                NotificationViewHolder(binding, parent.context)
            }
            else -> {
                val binding = ViewBindingFactory.inflate<NotificationsBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.notifications,
                    parent,
                    false
                )!!
                NotificationViewHolder(binding, parent.context)
            }
        }

    override fun getItemViewType(position: Int): Int {
        // layoutType 1 means a row and 0 a heading; anything else gives -1.
        return when (this.items[position].layoutType) {
            1 -> R.layout.notifications
            0 -> R.layout.title_text
            else -> {
                -1
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch is by holder class: a heading reads only category, while a row gets the whole
        // item and the view model.
        when (holder) {
            is NotificationHeaderViewHolder -> {
                holder.binding.titleText = items[position].category
            }
            is NotificationViewHolder -> {
                holder.binding.notificationViewModel = viewModel
                // Receives the adapter position with headings counted, e.g. 3 for the fourth item.
                holder.binding.unreadCount = position
                // Set from showArchived, so it is the same for every row in this adapter.
                holder.binding.showEmpty = showArchived
                holder.binding.patientInfoViewModel = items[position]
            }
            else -> {}
        }
    }


    override fun getItemCount(): Int {
        return items.size
    }
}
