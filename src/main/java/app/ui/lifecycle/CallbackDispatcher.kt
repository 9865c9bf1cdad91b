/*
 * Implements ViewPager2's page-change callback, with kind choosing the receiver and its handling.
 * Kind 0 calls update(false) on a connectivity state holder when the scroll state or selection
 * changes. Kind 1, built by the no-argument constructor, relays every event to its own list of
 * nested callbacks. Kind 2 retitles a refill detail screen, and kind 3 syncs a tutorial's view
 * model and page indicator. Every other kind drives a home banner's indicator and media player.
 * Only kind 1 reacts to onPageScrolled.
 */
package app.ui.lifecycle

import ae.torvevik.dawak.ui.auth.fragments.tutorial.TutorialFragment
import ae.torvevik.dawak.ui.home.home_fragment.home_view.HomeFragment
import ae.torvevik.dawak.ui.home.refils.history.complete_screen.RefillCompleteDetailFragment
import app.databinding.HomeBannerBinding
import app.databinding.TutorialBinding
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback as PageChangeListener
import androidx.media3.exoplayer.ExoPlayer as PlayerImpl
import java.util.ConcurrentModificationException

class CallbackDispatcher : PageChangeListener {

    val kind: Int
    val callbacks: Any?

    constructor() : super() {
        kind = 1
        // Kind 1 owns this fresh list of nested callbacks; the capacity of 3 is only a starting
        // size, and the list grows as needed.
        callbacks = ArrayList<PageChangeListener>(3)
    }

    constructor(callbacks: Any?, kind: Int) : super() {
        this.kind = kind
        this.callbacks = callbacks
    }

    override fun onPageScrollStateChanged(state: Int) {
        when (kind) {
            0 -> (callbacks as ConnectivityState).update(false)
            1 -> {
                try {
                    // The ArrayList iterator detects a callback adding or removing entries
                    // mid-loop. Its ConcurrentModificationException is rethrown as
                    // IllegalStateException with a message that names the cause.
                    val iterator = (callbacks as ArrayList<PageChangeListener>).iterator()
                    while (iterator.hasNext()) {
                        iterator.next().onPageScrollStateChanged(state)
                    }
                } catch (e: ConcurrentModificationException) {
                    throw IllegalStateException(
                        "Adding and removing callbacks during dispatch to callbacks is not supported",
                        e
                    )
                }
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        when (kind) {
            1 -> try {
                val iterator = (callbacks as ArrayList<PageChangeListener>).iterator()
                while (iterator.hasNext()) {
                    iterator.next().onPageScrolled(position, positionOffset, positionOffsetPixels)
                }
            } catch (e: ConcurrentModificationException) {
                throw IllegalStateException(
                    "Adding and removing callbacks during dispatch to callbacks is not supported",
                    e
                )
            }
        }
    }

    override fun onPageSelected(position: Int) {
        when (kind) {
            0 -> (callbacks as ConnectivityState).update(false)
            1 -> {
                try {
                    val iterator = (callbacks as ArrayList<PageChangeListener>).iterator()
                    while (iterator.hasNext()) {
                        iterator.next().onPageSelected(position)
                    }
                } catch (e: ConcurrentModificationException) {
                    throw IllegalStateException(
                        "Adding and removing callbacks during dispatch to callbacks is not supported",
                        e
                    )
                }
            }
            2 -> {
                // Position 0 titles the screen as prescription details; every other position
                // titles it as order details.
                if (position == 0) {
                    (callbacks as RefillCompleteDetailFragment).setActivityTitle("Prescription Details")
                } else {
                    (callbacks as RefillCompleteDetailFragment).setActivityTitle("Order Details")
                }
            }
            3 -> {
                val tutorialFragment = callbacks as TutorialFragment
                // The view model gets the raw position while the indicator gets
                // mapPosition(position), so the two values can differ.
                tutorialFragment.viewModel.currentPage.value = position
                (tutorialFragment.binding as TutorialBinding).pageIndicator
                    .setSelection(tutorialFragment.mapPosition(position))
            }
            else -> {
                val homeFragment = callbacks as HomeFragment
                (homeFragment.binding as HomeBannerBinding).pageIndicator.setSelection(position)

                // banners[position] requires an entry for every page position; a shorter list
                // throws when that page is selected.
                val adapter = homeFragment.lifecycleHelper
                if (adapter != null) {
                    val banner = adapter.banners[position]
                    // A non-image banner stops the player, prepares it again and skips to the next
                    // media item. An image banner releases the player instead.
                    if (banner.type != "image") {
                        val player = adapter.player
                        if (player != null) {
                            (player as PlayerImpl).stop()
                        }
                        val current = adapter.player
                        if (current != null) {
                            val playerImpl = current as PlayerImpl
                            playerImpl.prepare()
                            val index = playerImpl.currentMediaItemIndex
                            val next = playerImpl.nextMediaItemIndex
                            playerImpl.seekToNextMediaItem()
                        }
                    } else {
                        val player = adapter.player
                        if (player != null) {
                            (player as PlayerImpl).release()
                        }
                    }
                }
            }
        }
    }
}
