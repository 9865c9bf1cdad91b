package app.viewmodel

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NotificationsBinding

/**
 * Holder of one notification option row of the notification-settings list (notifications).
 */
class NotificationViewHolder(
    val binding: NotificationsBinding,
    val context: Context,
) : RecyclerView.ViewHolder(binding.root)
