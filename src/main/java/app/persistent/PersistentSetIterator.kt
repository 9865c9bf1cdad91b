/*
 * Walks a persistent set in link order: starting from nextKey, each call returns that key, looks
 * it up in map and moves to its LinkedElement.next.
 */
package app.persistent

import app.collections.PersistentMap

/**
 * Iterates a persistent set by following each element's link to the next one.
 */
class PersistentSetIterator<T> constructor(
    private var nextKey: Any?,
    private val map: PersistentMap<T, LinkedElement>
) : Iterator<T> {

    private var index = 0

    /**
     * Stops after map.size steps rather than on a missing link.
     */
    override fun hasNext(): Boolean = index < map.size

    @Suppress("UNCHECKED_CAST")
    override fun next(): T {
        if (!hasNext())
            throw NoSuchElementException()
        val result = nextKey as T
        index++
        map[result]?.let { value ->
            nextKey = value.next
        } ?: throw ConcurrentModificationException(
            "Hash code of an element ($result) has changed after it was added to the persistent set."
        )
        return result
    }
}
