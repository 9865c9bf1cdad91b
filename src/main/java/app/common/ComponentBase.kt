/*
 * Abstract base whose two untyped slots, primary and secondary, hold different state depending on
 * which constructor ran. Each method casts the slots to the types it expects, so the constructor
 * must match the methods that get called. fetchResource needs a lock in secondary and lazily fills
 * primary with a fetcher. setup and cleanup keep a broadcast receiver in primary and a host in
 * secondary. wrapMenuItem needs a context in primary and caches wrappers in secondary, while
 * getRange reuses a two-int array in secondary.
 */
package app.common

import android.content.Context
import android.content.IntentFilter
import android.graphics.Paint
import android.view.MenuItem
import app.bouncer.FetchedResource
import app.bouncer.SuspendBiFunction
import app.collection.ItemMap
import app.config.ConfigHolder
import app.fetch.DrawableUtils
import app.list.ListItem
import app.menu.ActionMenuItem
import app.menu.wrapper.MenuItemWrapper
import app.receiver.ReceiverHandler
import app.sync.LockFactory
import app.sync.Mutex

/**
 * Shared base whose two slots hold different state depending on the subclass.
 */
abstract class ComponentBase : SuspendBiFunction {
    @JvmField
    var secondary: Any? = null

    @JvmField
    var primary: Any? = null

    /**
     * Puts the same value into both slots.
     */
    constructor(primary: Any?) {
        this.primary = primary
        secondary = primary
    }

    constructor(paint: Paint?, config: ConfigHolder?) {
        primary = paint
        secondary = config
    }

    constructor(context: Context?) {
        primary = context
    }

    /**
     * A value of 5 gives a lock for fetchResource, and 6 gives a list seeded with one ListItem.
     * Any other value gives the two-element array that getRange fills in place.
     */
    constructor(i: Int) {
        when (i) {
            5 -> secondary = LockFactory.create()
            6 -> {
                val list = ArrayList<Any?>()
                secondary = list
                list.add(ListItem())
            }
            else -> secondary = IntArray(2)
        }
    }

    constructor(host: HostDelegate?) {
        secondary = host
    }

    // The fetcher is created once under the lock and reused afterwards.
    open suspend fun fetchResource(context: Context, option: Boolean, secondOption: Boolean): FetchedResource {
        // Throws ClassCastException unless secondary holds a Mutex.
        val mutex = secondary as Mutex
        mutex.lock()
        try {
            // The null check runs inside the lock, so concurrent callers create at most one
            // fetcher. Later calls skip creation.
            if ((primary as DrawableUtils?) == null) {
                val applicationContext = context.applicationContext
                primary = createFetcher(applicationContext)
            }
        } finally {
            mutex.unlock(null)
        }
        val fetcher = primary as DrawableUtils?
            ?: throw UninitializedPropertyAccessException("lateinit property fetcher has not been initialized")
        // Version 1 and the "SHA-256" label are fixed. The other four values come from the fetcher
        // in the order payload, header, nonce, signature.
        return FetchedResource(1, fetcher.payload(), fetcher.header(), fetcher.nonce(), "SHA-256", fetcher.signature())
    }

    /**
     * Android throws IllegalArgumentException for a receiver that is not registered; swallowing it
     * lets cleanup run repeatedly without failing.
     */
    open fun cleanup() {
        val receiver = primary as ReceiverHandler?
        if (receiver != null) {
            try {
                (secondary as HostDelegate).context.unregisterReceiver(receiver)
            } catch (e: IllegalArgumentException) {
            }
            // Because primary is cleared here, the following setup call builds a new receiver.
            primary = null
        }
    }

    /**
     * Items that are not ActionMenuItem are returned unchanged. Each ActionMenuItem gets one
     * wrapper from the lazily created map, so repeated calls return the same wrapper.
     */
    open fun wrapMenuItem(item: MenuItem?): MenuItem? {
        if (item is ActionMenuItem) {
            if ((secondary as ItemMap<ActionMenuItem, MenuItem>?) == null) {
                secondary = ItemMap<ActionMenuItem, MenuItem>()
            }
            var wrapper = (secondary as ItemMap<ActionMenuItem, MenuItem>).get(item) as MenuItem?
            if (wrapper == null) {
                wrapper = MenuItemWrapper(primary as Context, item)
                (secondary as ItemMap<ActionMenuItem, MenuItem>).put(item, wrapper)
            }
            return wrapper
        }
        return item
    }

    /**
     * Returns null for a negative index or equal indexes, e.g. (3,3) or (-1,2). Otherwise the
     * order is kept, so (5,2) gives [5,2]. The same array is returned every time, so each call
     * overwrites earlier results.
     */
    open fun getRange(start: Int, end: Int): IntArray? {
        if (start >= 0 && end >= 0 && start != end) {
            val range = secondary as IntArray
            range[0] = start
            range[1] = end
            return range
        }
        return null
    }

    open fun getText(): String {
        return primary as String?
            ?: throw UninitializedPropertyAccessException("lateinit property text has not been initialized")
    }

    /**
     * Cleanup first unregisters any previous receiver. An empty filter leaves nothing registered.
     */
    open fun setup() {
        cleanup()
        val filter = createIntentFilter()
        if (filter.countActions() == 0) {
            return
        }
        if ((primary as ReceiverHandler?) == null) {
            primary = ReceiverHandler(this, 2)
        }
        (secondary as HostDelegate).context.registerReceiver(primary as ReceiverHandler?, filter)
    }

    abstract fun createFetcher(context: Context): DrawableUtils

    abstract fun createIntentFilter(): IntentFilter

    abstract fun forwardRange(offset: Int): IntArray?

    abstract fun getCount(): Int

    abstract fun update()

    abstract fun backwardRange(offset: Int): IntArray?

    abstract fun reset()
}
