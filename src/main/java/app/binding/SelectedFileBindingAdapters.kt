package app.binding

import ae.torvevik.dawak.utils.widgets.WidgetSelectedFile
import android.view.View
import app.prescription.upload.FileDataUi

/**
 * Binding adapters of the selected-file row (WidgetSelectedFile) of the upload prescription list.
 */
object SelectedFileBindingAdapters {

    /** Enables or disables the row and its remove icon; a disabled row is drawn faded. */
    @JvmStatic
    fun setEnabledState(view: WidgetSelectedFile, enabled: Boolean) {
        view.isEnabled = enabled
        view.vBinding.imageFour.isEnabled = enabled
        view.alpha = if (enabled) 1f else 0.5f
    }

    /** Shows the file's name as the row title; a null file clears it. */
    @JvmStatic
    fun setFileData(view: WidgetSelectedFile, file: FileDataUi?) {
        view.fileName = file?.fileName
        view.vBinding.titleText.text = file?.fileName
    }

    /** Hands clicks on the row's remove icon (its last image) to [listener]. */
    @JvmStatic
    fun setOnRemoveClick(view: WidgetSelectedFile, listener: View.OnClickListener?) {
        view.vBinding.imageFour.setOnClickListener(listener)
    }
}
