package app.profile

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileBaseBinding
import app.databinding.ProfileBinding
import app.databinding.ProfileDetailBinding

/**
 * The language row of the profile menu.
 */
class HeaderViewHolder(val binding: ProfileBinding) : RecyclerView.ViewHolder(binding.root)

/**
 * A profile option with heading and subheading; context resolves its icon.
 */
class OptionViewHolder(val binding: ProfileDetailBinding, val context: Context) : RecyclerView.ViewHolder(binding.root)

/**
 * A profile option with a single title; context resolves its icon.
 */
class PlainViewHolder(val binding: ProfileBaseBinding, val context: Context) : RecyclerView.ViewHolder(binding.root)

/**
 * The separator row of the profile menu, and any row type the menu doesn't know; nothing is bound
 * to it.
 */
class ProfileViewHolder(view: View) : RecyclerView.ViewHolder(view)
