package medication

import availability.MedicationAvailability

/**
 * A group of medications the order screens explain in one alert, by the availability its
 * medications share: CONTROLLED are the controlled medicines, collected at the OP pharmacy.
 */
enum class MedicationCategory(val availability: MedicationAvailability) {
    CONTROLLED(MedicationAvailability.CONTROLLED)
}
