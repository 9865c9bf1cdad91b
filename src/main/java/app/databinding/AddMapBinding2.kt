/*
 * Binds an address-picking map screen to AddMapViewModel. executeBindings reads dirty bits that
 * invalidateAll and the LiveData change callbacks set. It then writes the address text and, on a
 * full rebind only, the click handlers and the translated save label. Clicks come back through
 * onClick as an integer id and become a published result: cancel, confirm or invalid alert, or a
 * current-location request. Every read and write of mDirtyFlags is under synchronized(this), and
 * executeBindings takes and clears it in one step, so changes that arrive during a pass wait for
 * the next one.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter as BindingAdapters
import addressmap.AddMapAlert
import addressmap.AddMapEvent
import addressmap.AddMapLocation
import ae.torvevik.dawak.R
import ae.torvevik.dawak.ui.address.map.AddMapViewModel
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import callback.ClickListener
import com.google.android.gms.maps.MapView
import app.deeplink.ScreenSource
import app.ui2.LabelTranslator as Translations

/**
 * mapBindings fills 6 slots. Index 0 is the root ConstraintLayout, indices 1 to 4 go to the base
 * class views, and index 5 holds permissionView.
 */
class AddMapBinding2 private constructor(root: View, bindings: Array<Any?>) :
    AddMapBinding(
        null,
        root,
        bindings[4] as MapView,
        bindings[3] as ImageView,
        bindings[2] as AppCompatButton,
        bindings[1] as AppCompatTextView
    ),
    ClickListener {
    /**
     * Starts with all bits set, but init then calls invalidateAll, which leaves only bit 8. Bit 1
     * marks a change in the address text LiveData and bit 8 marks a full rebind.
     */
    var mDirtyFlags: Long = -1L
    val onCloseClick: com.google.android.material.datepicker.z
    val onCurrentLocationClick: com.google.android.material.datepicker.z
    val onSaveClick: com.google.android.material.datepicker.z

    constructor(root: View) : this(root, mapBindings(null, root, 6, null, sViewsWithIds))

    init {
        (bindings[0] as ConstraintLayout).tag = null
        markerView.tag = null
        confirmButton.tag = null
        addressView.tag = null
        setRootTag(root)
        // The second argument is the id that reaches onClick. 3 cancels, 2 confirms and 1 asks
        // for the current location, and these must stay in step with the when below.
        onCloseClick = com.google.android.material.datepicker.z(this, 3, 1)
        onCurrentLocationClick = com.google.android.material.datepicker.z(this, 1, 1)
        onSaveClick = com.google.android.material.datepicker.z(this, 2, 1)
        invalidateAll()
    }

    public override fun executeBindings() {
        var addressTextGetValue: String? = null

        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // 0xd is bits 1, 4 and 8, so the address text is read again after its LiveData fires or on
        // a full rebind. For example, flags 8 give 8, which is nonzero.
        val dirtyFlags0: Long = dirtyFlags and 0xdL
        val viewModel = this.viewModel
        if (dirtyFlags0 != 0L) {
            val addressText = viewModel?.addressText
            // Registering under local id 0 ties this LiveData to case 0 of onFieldChange. With no
            // view model, null is passed.
            updateLiveDataRegistration(0, addressText)
            if (addressText != null) {
                addressTextGetValue = addressText.value as String?
            }
        }

        // Listeners and the save label do not depend on view model data, so they are set only on a
        // full rebind (bit 8).
        if ((dirtyFlags and 8L) != 0L) {
            markerView.setOnClickListener(onCloseClick)
            confirmButton.setOnClickListener(onSaveClick)
            BindingAdapters.setText(
                confirmButton,
                Translations.translateOn("cta_save_changes", ScreenSource.AddAddressDetail)
            )
            addressView.setOnClickListener(onCurrentLocationClick)
        }

        if (dirtyFlags0 != 0L) {
            // A null view model or a null LiveData value sets the address text to null.
            BindingAdapters.setText(addressView, addressTextGetValue)
        }
    }

    public override fun onClick(viewId: Int) {
        var viewModel: AddMapViewModel?
        when (viewId) {
            3 -> {
                viewModel = this.viewModel
                viewModel?.publishResult(AddMapEvent.Cancel)
            }
            2 -> {
                viewModel = this.viewModel
                if (viewModel != null) {
                    // Confirm is published only when loading holds true. False or null publishes
                    // AddMapAlert.Invalid, and a null view model drops the click.
                    if (viewModel.loading.value == true) viewModel.publishResult(AddMapEvent.Confirm)
                    else viewModel.publishResult(AddMapAlert.Invalid)
                }
            }
            1 -> {
                viewModel = this.viewModel
                viewModel?.publishResult(AddMapLocation.CurrentLocation)
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits instead of adding to them. This loses nothing, because
            // 0xd includes 8, so the address text is read again anyway.
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        // Only local id 0, the address text LiveData, is observed. Any other id reports no change.
        return when (localFieldId) {
            0 -> onChangeViewModelAddressText(
                viewModel = `object` as androidx.lifecycle.LiveData<*>?,
                fieldId = fieldId
            )
            else -> false
        }
    }

    private fun onChangeViewModelAddressText(viewModel: androidx.lifecycle.LiveData<*>?, fieldId: Int): Boolean {
        // Field id 0 means the LiveData value itself changed. Bit 1 is set and true is returned so
        // that a rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.mapProgress, 4)
            put(R.id.permissionView, 5)
        }
    }

    // This layout declares no variables.
    override fun setVariable(variableId: Int, variable: Any?): Boolean = true
}
