package family

import ae.torvevik.dawak.model.schema.home.DependentPatients

/**
 * Told which dependant of the patient picker was tapped, and its position in the list.
 */
typealias DependantsSelector = (DependentPatients, Int) -> Unit
