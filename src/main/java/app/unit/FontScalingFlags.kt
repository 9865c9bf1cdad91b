package app.unit

/** Switches for font scaling; the nonlinear converter is on unless disabled here. */
object FontScalingFlags {
    val converterDisabled: Lazy<Boolean> = lazyOf(false)
}
