package app.viewmodel

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TitleTextBinding

/**
 * Holder of a section header of the notification-settings list (title_text).
 */
class NotificationHeaderViewHolder(
    val binding: TitleTextBinding,
    val context: Context,
) : RecyclerView.ViewHolder(binding.root)
