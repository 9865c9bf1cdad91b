package app.textstyle

/** Fallback from [style]: type 0 gives its alpha, type 1 the style itself. */
class StyleFallback(val style: ForegroundStyle, val type: Int) : () -> Any {
    override fun invoke(): Any = if (type == 0) style.alpha else style
}
