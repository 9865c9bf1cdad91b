package app.textstyle

/** Text painted with [brush] at [alpha]; a NaN alpha means the brush's own. */
class BrushStyle(val brush: Any?, override val alpha: Float) : ForegroundStyle
