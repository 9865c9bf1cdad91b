/*
 * Recycler adapter for the home banner carousel. Each banner is bound into a data-binding layout,
 * and the player view and image view get click listeners that route back to onBannerClick. A video
 * banner also gets a newly built ExoPlayer. The adapter keeps a single player field, so binding a
 * video banner releases whatever player holder.adapter held before the new one is stored there.
 */
package home

import ae.torvevik.dawak.R
import ae.torvevik.dawak.model.schema.home.HomeCountAndBanners
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.databinding.BannerBaseBinding
import app.databinding.BannerItemBinding
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer

class HomeBannersAdapter(
    val banners: List<HomeCountAndBanners.Banner>,
    val onBannerClick: (url: String?, openInBrowser: Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var player: ExoPlayer? = null

    override fun getItemCount() = banners.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders come from onCreateViewHolder below, so this cast holds for them; any other
        // holder type throws ClassCastException.
        holder as BannerViewHolder
        val root = banners[position]
        val viewExists = holder.binding as BannerItemBinding
        viewExists.mBanner = root
        // Marks the banner binding as changed
        synchronized(viewExists) {
            // The or sets bit 1 without clearing bits already pending, and the binding's own lock
            // guards it.
            viewExists.dirtyFlags = viewExists.dirtyFlags or 1L
        }
        viewExists.notifyPropertyChanged(3)
        // Applies the bindings now rather than on the next frame, so the views show this banner
        // before the player and listeners are set.
        viewExists.executePendingBindings()
        if (root.type == "video") {
            val url = root.url
            val a0 = holder.binding as BannerBaseBinding
            // Builds the player, which a builder may do only once
            holder.adapter.player?.release()
            val builder = ExoPlayer.Builder(a0.root.context)
            val n2 = builder.build()
            holder.adapter.player = n2
            a0.mPlayer.player = n2
            val mediaItem = MediaItem.fromUri(url)
            holder.adapter.player?.let { it.setMediaItem(mediaItem) }
            holder.adapter.player?.let { it.prepare() }
            // Starts playback when ready
            holder.adapter.player?.let {
                it.playWhenReady = true
            }
        }

        // The player view sends url with openInBrowser true; the image sends href with false, or
        // nothing when href is null.
        viewExists.mPlayer.setOnClickListener(BannerClickListener(this, root))
        viewExists.mImage.setOnClickListener(BannerClickListener(root, this))

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.it_advertisment,
            parent,
            false
        ) as BannerBaseBinding
        return BannerViewHolder(
            this,
            layout
        )
    }
}
