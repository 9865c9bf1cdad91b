package selection

/**
 * A click on a dependant's row: hands the patient and its position to the adapter's callback.
 */
typealias DependantClickListener = address.SelectionClickListener
