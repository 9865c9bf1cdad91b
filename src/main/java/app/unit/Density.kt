package app.unit

import app.databinding.ConversionUtils

/** Screen density and font scale, turning dp and sp values into pixels. */
interface Density {
    val density: Float

    fun fontScale(): Float

    /** dp to pixels. */
    fun toPx(dp: Float): Float = dp * density

    /** A packed sp [TextUnits] value to dp, with the font scale applied. */
    fun toDp(sp: Long): Float = ConversionUtils.spToPx(sp, this)
}
