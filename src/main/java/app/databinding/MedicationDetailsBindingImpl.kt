/*
 * Binds one medication entry of a completed refill to its card views and turns taps into
 * view-model events. The constructor maps 13 views and clears their tags. It then calls
 * invalidateAllBindings, so the first executeBindings pass sees bit 0x8 and installs the
 * translated labels and click listeners. The view-model and position setters mark a dirty bit and
 * request a rebind. executeBindings takes a snapshot of mDirtyFlags under the lock, reads
 * mMedicationDetails and pushes its fields into the texts, image, icon and visibilities. onClick
 * reads the same shared fields and posts an Event on the view model's mutableResult.
 */
package app.databinding

import adapters.BindingAdapters
import ae.torvevik.dawak.model.schema.home.order.response.MedicationDetailsResponse
import ae.torvevik.dawak.ui.home.refils.history.complete_screen.RefillCompleteDetailViewModel
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.deeplink.ScreenSource
import androidx.databinding.ViewDataBinding
import app.refill.OpenLeafletPdf
import app.refill.OpenRefillDetail
import app.ui.state.BaseViewModel
import app.ui.state.Event
import app.ui2.LabelTranslator
import callback.ClickListener as ClickCallback
import com.google.android.gms.internal.measurement.e2_2
import com.google.android.material.datepicker.z
import com.google.android.material.imageview.ShapeableImageView
import androidx.appcompat.content.res.AppCompatResources as DrawableUtils
import images.ImageBindingAdapters
import androidx.databinding.adapters.TextViewBindingAdapter

class MedicationDetailsBindingImpl private constructor(
    view: View, os: Array<Any?>
) : RefillCompleteDetailBinding(null, view, os[10] as TextView, os[11] as TextView, os[6] as TextView, os[2] as ShapeableImageView, os[3] as TextView, os[8] as TextView, os[4] as TextView, os[5] as TextView, os[9] as ImageView, os[7] as TextView), ClickCallback {
    /**
     * Starts at -1, so every bit is set until init calls invalidateAllBindings and replaces it
     * with 0x8. Every read and write of this field happens inside synchronized(this).
     */
    var mDirtyFlags: Long = -1L

    val mRootLayout: ConstraintLayout
    val mOpenLeafletListener: z
    val mDownloadListener: z

    /**
     * mapBindings collects 13 views, using sViewsWithIds for the one view that is located by id.
     * The private constructor then casts those views by array index.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 13, null, sViewsWithIds))

    init {
        mExpiryLabelView.setTag(null)
        mExpiryDateView.setTag(null)
        mActionView.setTag(null)
        (os[0] as CardView).setTag(null)
        mRootLayout = os[1] as ConstraintLayout
        mRootLayout.setTag(null)
        mImageView.setTag(null)
        mNameView.setTag(null)
        mDosageView.setTag(null)
        mQuantityView.setTag(null)
        mDescriptionView.setTag(null)
        mIconView.setTag(null)
        mInfoView.setTag(null)
        setRootTag(view)
        // The listener objects are built after setRootTag and before the first rebind request,
        // because the first executeBindings attaches them to mIconView and mInfoView.
        mOpenLeafletListener = z(this, 2, 1)
        mDownloadListener = z(this, 1, 1)
        // This sets only bit 0x8. Both the one-time label and listener block and the 0x9 details
        // block test that bit, so the first pass fills everything.
        invalidateAllBindings()
    }

    /**
     * Marks bit 0x4 and notifies id 52, the same id that setVariable routes to this setter.
     */
    override fun setViewModel(viewModel: RefillCompleteDetailViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(52)
        super.requestRebind()
    }

    /**
     * Marks bit 0x2 and notifies id 36, the id that setVariable routes here.
     */
    override fun setPosition(position: Int?) {
        mPosition = position
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(36)
        super.requestRebind()
    }

    /**
     * Returns true whenever any dirty bit remains, that is, between a setter or invalidate call
     * and the next executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        invalidateAllBindings()
    }

    fun invalidateAllBindings() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, inBinding: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Source 1 posts OpenLeafletPdf with the current details' leaflet URL, and source 2 posts
     * OpenRefillDetail with mPosition. Nothing is posted when the view model is null, and for
     * source 1 nothing is posted when the details are null. The !! operators throw if the URL or
     * the position is null.
     */
    override fun onClick(sourceId: Int) {
        if (sourceId == 1) {
            val medicationDetails = mMedicationDetails
            val viewModel: BaseViewModel? = mViewModel
            if (viewModel != null) {
                if (medicationDetails != null) {
                    val leafletUrl = medicationDetails.medicationLeafletPdfUrl
                    viewModel.mutableResult.value = Event(OpenLeafletPdf(leafletUrl!!))
                }
            }
        } else if (sourceId == 2) {
            val position = mPosition
            val viewModel: BaseViewModel? = mViewModel
            if (viewModel != null) {
                viewModel.mutableResult.value = Event(OpenRefillDetail(position!!))
            }
        }
    }

    /**
     * The snapshot and reset happen together inside the lock, so a setter that runs during binding
     * leaves its bit for the next pass.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val medicationDetails: MedicationDetailsResponse? = mMedicationDetails
        // 0x9 joins the details bit 0x1 with the full-invalidate bit 0x8. For example, right after
        // invalidateAllBindings, 0x8 and 0x9 gives 0x8, which is non-zero, so the details are read
        // as well.
        val detailsFlags = dirtyFlags and 0x9L
        var expiryDate: String? = null
        var dosageInstruction: String? = null
        var medicineImage: String? = null
        var drugDescription: String? = null
        var brandText: String? = null
        var quantityText: String? = null
        var playDrawable: Drawable? = null
        var rootVisibility = 0
        var leafletVisibility = 0
        if (detailsFlags != 0L) {
            var brandName: String? = null
            var leafletUrl: String? = null
            var quantity: Int = 0
            var playing = false
            var playingAll = false
            // With null details, every local keeps its default: null texts, quantity 0, playing
            // false and an absent leaflet URL.
            if (medicationDetails != null) {
                brandName = medicationDetails.brandName
                leafletUrl = medicationDetails.medicationLeafletPdfUrl
                dosageInstruction = medicationDetails.dosageInstruction
                medicineImage = medicationDetails.medicineImage
                drugDescription = medicationDetails.drugDescription
                quantity = medicationDetails.quantity
                playing = medicationDetails.isPlaying
                playingAll = medicationDetails.isPlayingAll
                expiryDate = medicationDetails.medicationDispenseExpiryDate
            }
            if (detailsFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (playing) 0x80L else 0x40L)
            }
            if ((dirtyFlags and 0x9L) != 0L) {
                dirtyFlags = dirtyFlags or (if (playingAll) 0x20L else 0x10L)
            }
            brandText = e2_2.u(brandName, "")
            val leafletMissing = leafletUrl == null
            // The quantity text is the translated label, a space and the number; quantity 2 gives
            // the label followed by " 2".
            quantityText = LabelTranslator.translate("item_qty", "HistoryPrescriptionMedicationDetails") + " " + quantity
            // isPlaying decides whether mRootLayout is VISIBLE (0) or GONE (8); null details
            // therefore hide it.
            rootVisibility = if (playing) 0 else 8
            // isPlayingAll chooses which of two drawables mIconView shows.
            playDrawable = DrawableUtils.getDrawable(mIconView.context, if (playingAll) 2131231717 else 2131231690)
            if ((dirtyFlags and 0x9L) != 0L) {
                dirtyFlags = dirtyFlags or (if (leafletMissing) 0x200L else 0x100L)
            }
            // mInfoView is GONE (8) whenever medicationLeafletPdfUrl is null and VISIBLE (0)
            // otherwise.
            leafletVisibility = if (leafletMissing) 8 else 0
        }
        // Runs only on a full invalidate. Static translated labels and click listeners do not
        // depend on the details, so a details change skips this block.
        if ((dirtyFlags and 0x8L) != 0L) {
            val screen = ScreenSource.HistoryPrescriptionMedicationDetails
            BindingAdapters.setTranslatedText(mExpiryLabelView, "item_expiry_date", screen)
            BindingAdapters.setTranslatedText(mActionView, "item_dosage_instructions_label", screen)
            mIconView.setOnClickListener(mOpenLeafletListener)
            mInfoView.setOnClickListener(mDownloadListener)
            BindingAdapters.setTranslatedText(mInfoView, "view_leaflet_label", screen)
        }
        if ((dirtyFlags and 0x9L) != 0L) {
            TextViewBindingAdapter.setText(mExpiryDateView, expiryDate)
            mRootLayout.visibility = rootVisibility
            // The image is loaded from medicineImage, with a fixed drawable resource passed
            // alongside it.
            ImageBindingAdapters.loadImage(mImageView, medicineImage, DrawableUtils.getDrawable(mImageView.context, 2131231494))
            TextViewBindingAdapter.setText(mNameView, brandText)
            TextViewBindingAdapter.setText(mDosageView, dosageInstruction)
            TextViewBindingAdapter.setText(mQuantityView, quantityText)
            TextViewBindingAdapter.setText(mDescriptionView, drugDescription)
            mIconView.setImageDrawable(playDrawable)
            mInfoView.visibility = leafletVisibility
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        /**
         * Registers the one view that mapBindings finds by id, placing it at index 12. That index
         * is not among those passed to the superclass.
         */
        init {
            sViewsWithIds.put(2131362175, 12)
        }
    }

    /**
     * Accepts only ids 52 and 36. Any other id returns false and changes nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            52 -> setViewModel(variable as RefillCompleteDetailViewModel?)
            36 -> setPosition(variable as Int?)
            else -> return false
        }
        return true
    }
}
