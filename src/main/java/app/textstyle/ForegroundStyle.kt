package app.textstyle

/** How text is painted: by a brush with an alpha, or unspecified. */
interface ForegroundStyle {
    val alpha: Float

    /** This style, or [other]'s when this one is unspecified. */
    fun orElse(other: () -> Any): ForegroundStyle =
        if (this !== Unspecified) this else other() as ForegroundStyle

    object Unspecified : ForegroundStyle {
        override val alpha: Float = Float.NaN
    }
}
