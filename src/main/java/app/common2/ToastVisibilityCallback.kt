package app.common2

import android.os.Build
import android.widget.Toast
import androidx.annotation.RequiresApi

/**
 * Follows the toast AppMessenger reuses and reports whether it is on screen, so that the same
 * message is not shown again while it is visible.
 */
@RequiresApi(Build.VERSION_CODES.R)
internal class ToastVisibilityCallback(private val onVisibilityChanged: (Boolean) -> Unit) : Toast.Callback() {
    override fun onToastShown() {
        onVisibilityChanged(true)
    }

    override fun onToastHidden() {
        onVisibilityChanged(false)
    }
}
