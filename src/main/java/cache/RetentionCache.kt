/*
 * A size-bounded key-value cache whose store field holds a different kind of object depending on
 * the constructor: shared preferences, an access-ordered map, a TimeUnit or a LengthSource.
 * Methods cast store to the type they need, so the get, put and trim methods work only on
 * map-backed instances and ratioInSeconds only on TimeUnit-backed ones. putValue adds sizes to
 * currentSize, then trimToSize evicts least recently used entries, reporting each through
 * entryRemoved.
 */
package cache

import android.content.Context
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import source.LengthSource
import ui.CancelUiCreator
import util.HashCombiner

open class RetentionCache {

    val store: Any
    val maxSize: Long
    var currentSize = 0L

    constructor(
        context: Context,
        retentionPeriod: Int,
    ) {
        HashCombiner.checkParameter(retentionPeriod, "retentionPeriod")
        store = context.getSharedPreferences("chucker_preferences", Context.MODE_PRIVATE)
        // maps the retention period's ordinal to a maximum age in milliseconds
        maxSize = when (CancelUiCreator.ordinalOf(retentionPeriod)) {
            0 -> TimeUnit.HOURS.toMillis(1)
            1 -> TimeUnit.DAYS.toMillis(1)
            2 -> TimeUnit.DAYS.toMillis(7)
            3 -> 0L
            else -> throw NoWhenBranchMatchedException()
        }
        // This picks on the raw retentionPeriod value, not its ordinal: 1 gives 1,800,000 ms and
        // any other value gives 7,200,000 ms.
        currentSize = when (retentionPeriod) {
            1 -> TimeUnit.MINUTES.toMillis(30)
            else -> TimeUnit.HOURS.toMillis(2)
        }
    }

    constructor(maxSize: Long) {
        // Access order (the true flag) makes every get and put move the entry to the tail, so the
        // head is the least recently used entry that trimToSize evicts first.
        store = LinkedHashMap<Any?, CacheEntry?>(100, 0.75f, true)
        this.maxSize = maxSize
    }

    constructor(maxSize: Long, currentSize: Long, timeUnit: TimeUnit) {
        this.maxSize = maxSize
        this.currentSize = currentSize
        this.store = timeUnit
    }

    constructor(listener: LengthSource, maxSize: Long) {
        store = listener
        this.maxSize = maxSize
        // For example, a length of 10 and a maxSize of 4 give 13.
        currentSize = listener.length() + maxSize - 1
    }

    @Synchronized
    open fun getValue(key: Any?): Any? {
        val entry = (store as LinkedHashMap<Any?, CacheEntry?>).get(key)
        return entry?.value
    }

    /**
     * With the default of 1, maxSize acts as an entry count.
     */
    open fun sizeOf(value: Any?) = 1

    open fun ratioInSeconds(): Double {
        return when (val store = store as TimeUnit) {
            // For example, maxSize 500 over currentSize 250 in MILLISECONDS gives 2.0 × 1000 =
            // 2000.0 per second.
            TimeUnit.NANOSECONDS -> (maxSize.toDouble() / currentSize) * TimeUnit.SECONDS.toNanos(1)
            TimeUnit.MICROSECONDS -> (maxSize.toDouble() / currentSize) * TimeUnit.SECONDS.toMicros(1)
            TimeUnit.MILLISECONDS -> (maxSize.toDouble() / currentSize) * TimeUnit.SECONDS.toMillis(1)
            else -> maxSize.toDouble() / store.toSeconds(currentSize)
        }
    }

    open fun entryRemoved(key: Any?, oldValue: Any?) {}

    @Synchronized
    open fun putValue(key: Any?, value: Any?): Any? {
        val size = sizeOf(value)
        // A value at least as large as the whole cache is rejected, and any entry already under
        // the key stays untouched.
        if (size >= maxSize) {
            entryRemoved(key, value)
            return null
        }

        // A null value adds no size.
        if (value != null) currentSize += size
        val previous: CacheEntry? = (store as LinkedHashMap<Any?, CacheEntry?>).put(
            key, value?.let { CacheEntry(it, size) }
        )
        if (previous != null) {
            currentSize -= previous.size
            // The hook fires only when the stored value changes by equals; re-putting an equal
            // value reports nothing.
            if (previous.value != value) {
                entryRemoved(key, previous.value)
            }
        }
        trimToSize(maxSize)
        return previous?.value
    }

    @Synchronized
    open fun trimToSize(maxSize: Long) {
        // Each pass removes the head entry, subtracts its size and reports it, stopping once the
        // total fits.
        while (currentSize > maxSize) {
            val toEvict = (store as LinkedHashMap<Any?, CacheEntry>).asIterable().first()
            currentSize -= toEvict.value.size
            val key = toEvict.key
            store.remove(key)
            entryRemoved(key, toEvict.value.value)
        }
    }

    companion object {
        @JvmField
        var lastCleanupMillis: Long = 0L
    }
}
