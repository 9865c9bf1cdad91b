/*
 * Drives a RecyclerView in one of two modes fixed by the constructor used: mode 0 lists
 * AddressModel rows with edit, delete and click callbacks, and mode 1 lists menu rows of titles
 * and icons owned by a DialogController. The untyped fields primary, secondary, tertiary and items
 * hold different things per mode, so every method switches on viewType before casting them. In
 * mode 0, AddressClickListener reads the three callbacks back from this adapter when a row is
 * tapped. In mode 1, rows whose player commands are unavailable are collapsed to zero size instead
 * of being removed.
 */
package address

import address.ui.AddressRemoveHandler
import address.ui.AddressStateObserver
import ae.torvevik.dawak.model.schema.profile.AddressModel
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.MultiCallback
import app.databinding.AddressItemBinding
import androidx.databinding.DataBindingUtil as ViewBindingFactory
import androidx.media3.common.Player as PermissionChecker
import androidx.media3.ui.PlayerControlView as DialogController
import app.ui.common.TextIconHolder
import ae.torvevik.dawak.R

class AddressAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set once by the constructor; every when block here switches on this field and ignores the
     * viewType argument RecyclerView passes in.
     */
    val viewType: Int
    /**
     * Mode 0 stores onEdit here, and AddressClickListener casts it to (Int?, LatLng?) -> Unit, so
     * the object passed in must also be that function type or the tap throws ClassCastException;
     * mode 1 stores the titles array.
     */
    val primary: Any
    val secondary: Any
    val tertiary: Any
    val items: Any

    constructor(
        onEdit: MultiCallback,
        onDelete: AddressRemoveHandler,
        onClick: AddressStateObserver
    ) : super() {
        this.viewType = 0
        this.primary = onEdit
        this.secondary = onDelete
        this.tertiary = onClick
        // Starts empty, so getItemCount returns 0 until entries are added to this list.
        this.items = ArrayList<AddressModel>()
    }

    constructor(
        context: DialogController,
        titles: Array<String>,
        icons: Array<Drawable?>
    ) : super() {
        this.viewType = 1
        this.items = context
        this.primary = titles
        // Every subtitle starts null, so each menu row hides its subtitle view unless an entry is
        // filled in later.
        this.secondary = arrayOfNulls<String>(titles.size)
        this.tertiary = icons
    }

    /**
     * Only valid in mode 1, because it casts items to DialogController. With no player it returns
     * false for every position, since the null check runs before the position switch; position 0
     * needs one command, position 1 needs two, and any other position is always shown.
     */
    fun hasPermission(position: Int): Boolean {
        val host = this.items as DialogController
        val checker = host.player ?: return false
        when (position) {
            0 -> {
                return (checker as PermissionChecker).isCommandAvailable(13)
            }

            1 -> {
                // Reads host.player again rather than using checker.
                return (checker as PermissionChecker).isCommandAvailable(30) &&
                    (host.player as PermissionChecker).isCommandAvailable(29)
            }

            else -> return true
        }
    }

    override fun getItemCount(): Int {
        return when (viewType) {
            0 -> {
                (items as ArrayList<*>).size
            }

            else -> {
                (primary as Array<*>).size
            }
        }
    }

    override fun getItemId(position: Int): Long {
        return when (viewType) {
            0 -> {
                // Address rows keep RecyclerView's default id, which is NO_ID.
                super.getItemId(position)
            }

            else -> {
                // Menu rows use their position as their id.
                position.toLong()
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val addressHolder = holder as AddressHolder
                val binding = addressHolder.binding
                // A holder whose binding failed to attach is left unbound.
                if (binding != null) {
                    val addressList = items as ArrayList<AddressModel>
                    val model = addressList[position]
                    val adapter = this
                    binding.setAddress(model)
                    // Action codes map to AddressClickListener's branches: 0 calls primary (edit),
                    // 1 calls secondary (delete), 2 calls tertiary (click).
                    binding.secondIconView
                        .setOnClickListener(AddressClickListener(adapter, model, 0))
                    binding.firstIconView
                        .setOnClickListener(AddressClickListener(adapter, model, 1))
                    binding.root
                        .setOnClickListener(AddressClickListener(adapter, model, 2))
                    binding.refresh()
                }
            }

            else -> {
                val iconHolder = holder as TextIconHolder
                if (hasPermission(position)) {
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; an unavailable row gets 0 by 0
                    // so it takes no space but still counts in getItemCount.
                    iconHolder.itemView.layoutParams =
                        RecyclerView.LayoutParams(-1, -2)
                } else {
                    iconHolder.itemView.layoutParams =
                        RecyclerView.LayoutParams(0, 0)
                }
                iconHolder.title.text =
                    (primary as Array<String>)[position]
                val subtitle = (secondary as Array<String?>)[position]
                if (subtitle == null) {
                    iconHolder.subtitle.visibility = View.GONE
                } else {
                    iconHolder.subtitle.text = subtitle
                }
                val icon = (tertiary as Array<Drawable?>)[position]
                if (icon == null) {
                    iconHolder.icon.visibility = View.GONE
                } else {
                    // Visibility is set again because a recycled holder may have hidden the icon
                    // for an earlier row.
                    iconHolder.icon.visibility = View.VISIBLE
                    iconHolder.icon.setImageDrawable(icon)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Like the other methods, this chooses by the adapter's mode rather than by the viewType
        // parameter.
        return when (this.viewType) {
            0 -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ViewBindingFactory.inflate(
                    inflater,
                    R.layout.item_address,
                    parent,
                    false
                ) as AddressItemBinding
                val itemView = binding.root
                val holder = AddressHolder(itemView)
                // The cast is to a nullable type, so a root view without a binding gives a null
                // binding, which onBindViewHolder skips.
                @Suppress("UNCHECKED_CAST")
                val bound = ViewBindingFactory.bind(itemView) as AddressItemBinding?
                holder.binding = bound
                holder
            }

            else -> {
                val dialog = items as DialogController
                // Inflates with the dialog's context rather than the parent's.
                val inflater = LayoutInflater.from(dialog.getContext())
                val itemView = inflater.inflate(
                    R.layout.menu_layout,
                    parent,
                    false
                )
                TextIconHolder(dialog, itemView)
            }
        }
    }
}
