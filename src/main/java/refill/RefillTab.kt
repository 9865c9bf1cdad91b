package refill

/**
 * Which refills a refill-history list shows, with the status id the server takes for it (1
 * pending, 2 in progress, 3 history, as the prescription tabs number them). NON is the value
 * before a tab was chosen.
 */
enum class RefillTab(val id: Int) {
    NON(0),
    PENDING(1),
    IN_PROGRESS(2),
    HISTORY(3)
}
