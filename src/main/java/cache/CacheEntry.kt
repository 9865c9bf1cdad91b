package cache

/** A cached value with the size it counts for in its cache. */
class CacheEntry(val value: Any, val size: Int)
