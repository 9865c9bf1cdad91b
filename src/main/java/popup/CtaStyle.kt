package popup

// ── CTA button style ──────────────────────────────────────────────────────────
data class CtaStyle(
    val text: String,
    val backgroundColor: Int?,
    val textColor: Int?,
)
