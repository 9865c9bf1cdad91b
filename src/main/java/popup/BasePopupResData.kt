package popup

/**
 * A null confirmText or cancelText makes the publisher post a null button label.
 */
data class BasePopupResData(
    val resource: Int?,
    val title: String,
    val description: String?,
    val confirmText: CtaStyle?,
    val cancelText: CtaStyle?,
) {

    // Convenience constructor: "Alert" title, no resource and no confirm action
    constructor(
        description: String,
        cancelText: CtaStyle?,
    ) : this(
        resource     = null,
        title        = "Alert",
        description  = description,
        confirmText  = null,
        cancelText   = cancelText,
    )
}
