package home

import ae.torvevik.dawak.R
import ae.torvevik.dawak.model.schema.home.HomeCountAndBanners
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.databinding.BannerBaseBinding
import app.databinding.BannerItemBinding
import o4.D_2
import u4.A_2
import u4.m_2
import u4.n_2

class HomeBannersAdapter(
    private val banners: List<HomeCountAndBanners.Banner>,
    val onBannerClick: (url: String?, openInBrowser: Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the player of the last bound video banner and stays null until one is bound.
     */
    var player: n_2? = null

    override fun getItemCount() = banners.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders come only from onCreateViewHolder, so the cast holds for every position.
        holder as BannerViewHolder
        val root = banners[position]
        val viewExists = holder.binding as BannerItemBinding
        viewExists.mBanner = root
        // Marks the banner binding as changed
        synchronized(viewExists) {
            // Setting bit 1 under the binding's lock makes the next rebind pick up the new banner.
            viewExists.mDirtyFlags = viewExists.mDirtyFlags or 1L
        }
        viewExists.c(3)
        viewExists.q()
        // Only "video" banners get a player, and each bind of one replaces the adapter's player.
        if (root.type == "video") {
            val url = root.url
            val a0 = holder.binding as BannerBaseBinding
            // Builds the player, which a builder may do only once
            val builder = m_2(a0.e.context)
            r4.a_2.k(!builder.t)
            builder.t = true
            val n2 = A_2(builder)
            holder.adapter.player = n2
            // The same instance is shared by the adapter and the view, so both control one
            // playback.
            a0.mPlayer.player = n2
            val mediaItem = D_2.a(url)
            holder.adapter.player?.let { (it as E6.a_2).z(mediaItem) }
            holder.adapter.player?.let { (it as A_2).Y() }
            // Starts playback when ready
            holder.adapter.player?.let {
                val impl = it as A_2
                impl.n0()
                val command = impl.c0.d(impl.R(), true)
                impl.k0(command, if (command != 1) 2 else 1, true)
            }
        }

        // A player click sends the url for a browser, and an image click sends the href when
        // present.
        viewExists.mPlayer.setOnClickListener(BannerClickListener(this, root))
        viewExists.mImage.setOnClickListener(BannerClickListener(root, this))

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.banner_base,
            parent,
            false
        ) as BannerBaseBinding
        return BannerViewHolder(
            this,
            layout
        )
    }
}
