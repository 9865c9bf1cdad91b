package ae.torvevik.dawak.arch.base

import ae.torvevik.dawak.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * A custom loader dialog fragment for displaying a loading indicator.
 * This class extends [DialogFragment] and provides a simple, non-cancelable loader UI.
 */
class DawakLoader : DialogFragment() {

    /**
     * Called to do initial creation of the fragment.
     * This method sets the style for the dialog to remove any title.
     *
     * @param savedInstanceState Bundle containing the fragment's previously saved state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog has no title area and uses the given style resource as its theme.
        setStyle(STYLE_NO_TITLE, R.style.MyRoundedDialog)
    }

    /**
     * Creates and returns the view hierarchy associated with the fragment.
     *
     * @param inflater The LayoutInflater object that can be used to inflate any views in the fragment.
     * @param container If non-null, this is the parent view that the fragment's UI should be attached to.
     * @param savedInstanceState Bundle containing the fragment's previously saved state.
     * @return The View for the fragment's UI.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Set here as well as by the caller, so the loader stays non-cancelable however it is
        // shown.
        isCancelable = false
        // The layout is not attached to the container; DialogFragment places the returned view in
        // its dialog.
        return inflater.inflate(R.layout.pull_to_refresh, container, false)
    }
}
