/*
 * A sealed span of time whose ordering, equality and hash all go through toNanos, so durations of
 * different subclasses with the same nanosecond count are equal. dividedBy always yields a
 * NanoDuration, and toString walks from years down to nanoseconds.
 */
package app.duration

import kotlin.time.DurationUnit

/**
 * A span of time.
 */
internal sealed class Duration
  : Comparable<Duration> {

  fun compareDuration(other: Duration): Int =
    this.toNanos().compareTo(other.toNanos())

  final override operator fun compareTo(other: Duration): Int =
    this.compareDuration(other)

  // Equality compares whole nanoseconds only, so two durations whose fractional unit values differ
  // but whose nanos match are equal.
  final override fun equals(other: Any?): Boolean =
    (other is Duration) && this.toNanos() == other.toNanos()

  // this needs to be consistent with equals
  final override fun hashCode(): Int =
    this.toNanos().toInt()

  // This is integer division, so the remainder is dropped: 10 nanos divided by 3 gives 3 nanos. A
  // zero divisor throws ArithmeticException.
  open fun dividedBy(divisor: Long): Duration =
    NanoDuration(this.toNanos() / divisor)

  abstract fun toNanos(): Long
  abstract fun toMicros(): Double
  abstract fun toMillis(): Double

  abstract fun toSeconds(): Double
  abstract fun toDays(): Double
  abstract fun toHours(): Double
  abstract fun toMinutes(): Double
  abstract fun toWeeks(): Double
  abstract fun toMonths(): Double
  abstract fun toYears(): Double

  /**
   * Returns a readable string representation of this [Duration] using the largest unit whose value exceeds one.
   */
  override fun toString(): String {
    // The checks are strict, so exactly one hour fails toHours() > 1.0 and is shown in minutes.
    return when {
      this.toYears() > 1.0 -> {
        this.toYears().format().plus(" years")
      }
      this.toMonths() > 1.0 -> {
        this.toMonths().format().plus(" months")
      }
      this.toWeeks() > 1.0 -> {
        this.toWeeks().format().plus(" weeks")
      }
      this.toDays() > 1.0 -> {
        this.toDays().format().plus(" days")
      }
      this.toHours() > 1.0 -> {
        this.toHours().format().plus(" hours")
      }
      this.toMinutes() > 1.0 -> {
        this.toMinutes().format().plus(" minutes")
      }
      this.toSeconds() > 1.0 -> {
        this.toSeconds().format().plus(" seconds")
      }
      this.toMillis() > 1.0 -> {
        this.toMillis().format().plus(" milliseconds")
      }
      this.toMicros() > 1.0 -> {
        this.toMicros().format().plus(" microseconds")
      }
      else -> {
        // Below one microsecond, the raw nanosecond count is printed without format().
        this.toNanos().toString().plus(" nanoseconds")
      }
    }
  }

  companion object {

    /**
     * ZERO is a NanoDuration, but it equals any duration of zero nanos.
     */
    val ZERO: Duration = NanoDuration(0)

    val DEFAULT_UNIT = DurationUnit.NANOSECONDS

  }
}
