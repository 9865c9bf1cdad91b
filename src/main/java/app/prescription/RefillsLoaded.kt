package app.prescription

import ae.torvevik.dawak.model.schema.home.AllRefillResponses

// Asks the screen to open the filter sheet for the loaded refills
class RefillsLoaded(val refills: AllRefillResponses) : PrescriptionUiState()
