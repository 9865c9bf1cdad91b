package app.refill

/**
 * Entries may be null, so consumers must handle missing medications.
 */
data class InitViewPager(val medications : List<MedicationDetail?>) : RefillEvent()
