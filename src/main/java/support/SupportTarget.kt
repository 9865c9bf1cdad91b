package support

/**
 * A support row that opens another screen instead of calling the server, posted by the row's
 * click (SupportBinding): OPTION_TWO is the FAQs row, OPTION_THREE the tutorials row.
 */
enum class SupportTarget {
    OPTION_TWO,
    OPTION_THREE
}
