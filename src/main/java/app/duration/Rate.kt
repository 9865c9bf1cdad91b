package app.duration

internal data class Rate(
  private val amount: Long,
  private val duration: Duration
) : Comparable<Rate> {

  override operator fun compareTo(other: Rate): Int =
    compareRate(other)

  // a rate with a shorter duration per unit of amount compares greater
  internal fun compareRate(other: Rate): Int {
    // Gives the duration per unit of amount, e.g. 1000 ns over 10 gives 100 ns. An amount of 0
    // throws.
    val reducedDuration = this.duration.dividedBy(this.amount)
    val otherReducedDuration = other.duration.dividedBy(other.amount)
    return otherReducedDuration.compareTo(reducedDuration)
  }

}
