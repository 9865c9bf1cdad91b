package ae.torvevik.dawak.ui.utils

import ae.torvevik.dawak.R
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import app.databinding.VideoPlayerBinding

/**
 * Plays the video at the "url" extra full screen, as the home banners and the tutorials open it.
 * Playback starts when the screen shows and the player is released when it stops; without a url
 * the screen closes.
 */
class VideoPlayerActivity : AppCompatActivity() {

    private lateinit var binding: VideoPlayerBinding

    private var player: ExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_player)
    }

    override fun onStart() {
        super.onStart()
        val url = intent.getStringExtra("url")
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        val exoPlayer = ExoPlayer.Builder(this).build()
        binding.playerView.player = exoPlayer
        exoPlayer.setMediaItem(MediaItem.fromUri(url))
        exoPlayer.playWhenReady = true
        exoPlayer.prepare()
        player = exoPlayer
        // The thumbnail and overlay only cover the player until it has something to show.
        binding.thumbnailView.visibility = View.GONE
        binding.overlayView.visibility = View.GONE
    }

    override fun onStop() {
        super.onStop()
        binding.playerView.player = null
        player?.release()
        player = null
    }
}
