package app.duration

/**
 * A Duration held as whole nanoseconds; every other unit is computed from them. A day is 24
 * hours, a week 7 days, a year 365.25 days and a month a twelfth of a year.
 */
internal class NanoDuration(private val nanoseconds: Long) : Duration() {
    override fun toNanos(): Long = nanoseconds
    /** The whole nanoseconds, as UnitConverter reads them. */
    val nanos: Long get() = nanoseconds
    override fun toMicros(): Double = nanoseconds / 1_000.0
    override fun toMillis(): Double = nanoseconds / 1_000_000.0
    override fun toSeconds(): Double = nanoseconds / 1_000_000_000.0
    override fun toMinutes(): Double = toSeconds() / 60
    override fun toHours(): Double = toMinutes() / 60
    override fun toDays(): Double = toHours() / 24
    override fun toWeeks(): Double = toDays() / 7
    override fun toYears(): Double = toDays() / 365.25
    override fun toMonths(): Double = toYears() * 12
}

/** The value with two decimals and a dot as separator, as Duration.toString prints it. */
internal fun Double.format(): String = String.format(java.util.Locale.ENGLISH, "%.2f", this)
