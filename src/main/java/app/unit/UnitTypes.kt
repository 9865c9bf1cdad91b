package app.unit

/** Comparison of packed unit types ([TextUnits.type]). */
object UnitTypes {
    fun matches(type: Long, other: Long): Boolean = type == other
}
