package medication

import ae.torvevik.dawak.model.schema.home.order.response.MedicationDetailsResponse
import ae.torvevik.dawak.ui.home.refils.history.complete_screen.RefillCompleteDetailViewModel
import android.graphics.Paint
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RefillCompleteDetailBinding

class MedicationDetailsAdapter(
    private val details: List<MedicationDetailsResponse>?,
    private val viewModel: RefillCompleteDetailViewModel,
    val textToSpeech: TextToSpeech
) :
    RecyclerView.Adapter<MedicationViewHolder>() {

    // Keep track of which item is currently playing audio
    private var currentlyPlayingPosition = -1

    /**
     * Removed items are dropped here, so every position in this adapter indexes the filtered list,
     * not details.
     */
    private val medicationDetails: ArrayList<MedicationDetailsResponse>? = details?.filter { !it.isRemoved } as ArrayList<MedicationDetailsResponse>?

    /** The items the list shows and reads aloud: the medications not removed. */
    val playableItems: List<MedicationDetailsResponse>?
        get() = medicationDetails

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MedicationViewHolder {
        return MedicationViewHolder(
            RefillCompleteDetailBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Goes by each item's isPlaying flag rather than currentlyPlayingPosition, so every flagged
     * item is cleared.
     */
    fun stopAllPlaying() {
        medicationDetails?.forEachIndexed { index, medicationDetail ->
            if (medicationDetail.isPlaying) {
                stopPlaying(index)
            }
        }
    }

    // Function to start playing audio for an item
    fun play(position: Int, singlePlay: Boolean) {
        // Tapping the item that is already playing toggles it off and returns. Any other position
        // stops the previous item first.
        if (currentlyPlayingPosition != -1) {
            val previousPosition = currentlyPlayingPosition
            stopPlaying(previousPosition)
            if (previousPosition == position) {
                textToSpeech.stop()
                currentlyPlayingPosition = -1
                return
            }
        }

        currentlyPlayingPosition = position
        medicationDetails?.get(position)?.isPlaying = true
        // isPlayingAll is set only for a play-all run; a single play leaves it as it was.
        if (!singlePlay) medicationDetails?.get(position)?.isPlayingAll = true

        // The previous row was already refreshed by stopPlaying, so only the new row needs
        // rebinding.
        notifyItemChanged(position)
    }

    // Function to stop playing audio for an item
    fun stopPlaying(position: Int) {
        textToSpeech.stop()
        // Reset even when position is not the playing item.
        currentlyPlayingPosition = -1
        medicationDetails?.get(position)?.isPlaying = false
        medicationDetails?.get(position)?.isPlayingAll = false
        notifyItemChanged(position)
    }

    /** Rebinds the row at position, so it shows the item's current playing state. */
    fun updatePosition(position: Int) {
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int {
        return medicationDetails?.size ?: 0
    }

    override fun onBindViewHolder(holder: MedicationViewHolder, position: Int) {
        holder.binding.apply {
            medicationDetails = this@MedicationDetailsAdapter.medicationDetails?.get(position)
            setPosition(position)
            viewModel = this@MedicationDetailsAdapter.viewModel
            // The details are set without marking the row dirty: rebind it, so a reused row shows its own.
            invalidateAll()
            viewLefletTv.paintFlags = viewLefletTv.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }
}
