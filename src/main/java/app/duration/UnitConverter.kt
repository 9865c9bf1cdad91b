package app.duration

// Derives one unit of a NanoDuration from a neighbouring unit; [unit] selects which one.
internal class UnitConverter(
  private val duration: NanoDuration,
  private val unit: Int
) : () -> Double {

  override fun invoke(): Double {
    // Each unit is derived from a neighbouring unit, so every chain ends at nanos. A year is
    // 365.25 days, so a month is 30.4375 days.
    return when (unit) {

      // days
      0 ->
        duration.toHours() / 24

      // hours
      1 ->
        duration.toMinutes() / 60

      // microseconds
      2 ->
        duration.nanos / 1000.0

      // milliseconds
      3 ->
        duration.toMicros() / 1000

      // minutes
      4 ->
        duration.toSeconds() / 60

      // months
      5 ->
        duration.toYears() * 12

      // seconds
      6 ->
        duration.toMillis() / 1000

      // weeks
      7 ->
        duration.toDays() / 7

      // years
      else ->
        duration.toDays() / 365.25
    }
  }
}
