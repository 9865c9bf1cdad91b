package app.hashing

/** A value whose hash code seeds a combined hash. */
interface HashSource
