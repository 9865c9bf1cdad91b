package ui

/**
 * One segment of a path that QueryParamBuilder joins; a segment of type 1 or 2 gets a '/' before it.
 */
class CancelUiCreator(val type: Int, val text: String) {
    override fun toString(): String = text

    companion object {
        /** The ordinal of an enum value passed as an int (ordinal + 1). */
        @JvmStatic
        fun ordinalOf(value: Int): Int = value - 1
    }
}
