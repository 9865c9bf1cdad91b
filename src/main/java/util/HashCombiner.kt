package util

/** Checks on enum values passed as ints (ordinal + 1, 0 standing for null). */
object HashCombiner {

    /** Throws when [value] stands for null, naming the parameter. */
    @JvmStatic
    fun checkParameter(value: Int, name: String) {
        if (value == 0) {
            throw NullPointerException("Parameter specified as non-null is null: $name")
        }
    }
}
