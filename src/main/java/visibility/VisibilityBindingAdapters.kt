package visibility

import android.view.View

/**
 * The app's visibility and enabled-state binding adapters. Hidden views are GONE, so they take no
 * space in the layout.
 */
object VisibilityBindingAdapters {

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Shown only while there is no image URL, like the initials that stand in for a missing
     * profile picture.
     */
    @JvmStatic
    fun setVisibilityByImageUrl(view: View, imageUrl: String?) {
        setVisible(view, imageUrl.isNullOrEmpty())
    }

    /**
     * Shown only when [value] is not null or empty: the picture options that need a picture, or a
     * popup button that has a label.
     */
    @JvmStatic
    fun bindVisibility(view: View, value: String?) {
        setVisible(view, !value.isNullOrEmpty())
    }

    @JvmStatic
    fun setEnabledState(view: View, enabled: Boolean) {
        view.isEnabled = enabled
    }

    /**
     * The view cannot be used while something is loading.
     */
    @JvmStatic
    fun setLoadingState(view: View, loading: Boolean) {
        view.isEnabled = !loading
    }
}
