package strings

/**
 * Told the item of a tapped row of a string list (an image URL of the product pictures).
 */
typealias StringClickListener = (Any?) -> Unit
