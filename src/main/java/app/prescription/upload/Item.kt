package app.prescription.upload

/**
 * What the file being picked on the upload screen is for: the prescription itself, or the front
 * or back of the insurance card.
 */
enum class Item {
    PRESCRIPTION,
    FRONT_CARD,
    BACK_CARD
}
