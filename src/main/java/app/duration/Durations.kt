package app.duration

/**
 * Durations built from a count of seconds, for Java callers (the bouncer's default rate).
 */
internal object Durations {
    @JvmStatic
    fun of(seconds: Int): Duration = NanoDuration(seconds * 1_000_000_000L)
}
