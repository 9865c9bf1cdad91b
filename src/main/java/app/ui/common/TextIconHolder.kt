package app.ui.common

import ae.torvevik.dawak.R
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.media3.ui.PlayerControlView
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of the player's settings menu: its title, an optional subtitle and an optional icon.
 */
class TextIconHolder(val controller: PlayerControlView, itemView: View) : RecyclerView.ViewHolder(itemView) {
    val title: TextView = itemView.findViewById(R.id.exo_main_text)
    val subtitle: TextView = itemView.findViewById(R.id.exo_sub_text)
    val icon: ImageView = itemView.findViewById(R.id.exo_icon)
}
