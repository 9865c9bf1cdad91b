package card

/**
 * Which side of the Emirates ID card a picked or scanned image is for.
 */
enum class CardSide {
    CARD_FRONT,
    CARD_BACK
}
