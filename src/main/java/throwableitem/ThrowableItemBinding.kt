/*
 * Holds a recorded-errors row's four text views, found once by id so each bind fills them without
 * new lookups.
 */
package throwableitem

import ae.torvevik.dawak.R
import android.view.View
import android.widget.TextView

/**
 * The views of a row of the recorded-errors list (item_throwable).
 */
class ThrowableItemBinding(
    val root: View,
    val tag: TextView,
    val clazz: TextView,
    val message: TextView,
    val date: TextView
) {
    companion object {
        /**
         * The view must hold all four ids; a missing one yields null, which the non-null
         * parameters reject with an exception.
         */
        @JvmStatic
        fun bind(view: View): ThrowableItemBinding = ThrowableItemBinding(
            view,
            view.findViewById(R.id.throwableTag),
            view.findViewById(R.id.throwableClazz),
            view.findViewById(R.id.throwableMessage),
            view.findViewById(R.id.throwableDate)
        )
    }
}
