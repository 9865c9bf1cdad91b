package app.mitabex.model

/**
 * Which row a medication takes in the nested medication list; the ordinal is the view type.
 * Uploaded (0) is a medication of an uploaded prescription (the upload row), Normal (1) a
 * prescribed medication (the medication row).
 */
enum class DispenseState {
    Uploaded,
    Normal
}
