package app.prescription

import ae.torvevik.dawak.model.schema.home.AllRefillResponses
import ae.torvevik.dawak.ui.home.order_prescription_view.model.CompleteOrderUi

/**
 * What the prescriptions list shows or opens next: posted by its view model, wrapped in an Event,
 * and handled once by PrescriptionStateHandler.
 */
abstract class PrescriptionUiState

/** The prescriptions were loaded again; the list redraws from the view model's refillResponses. */
object PrescriptionsReloaded : PrescriptionUiState()

/** Opens the summary of the prescription with this id and type. */
class PrescriptionDetailsState(val prescriptionId: Int, val prescriptionType: Int) : PrescriptionUiState()

/** Opens a completed order: its prescription id, the order and what the completed screen shows. */
class CompletedOrderState(
    val prescriptionId: Int,
    val order: AllRefillResponses.Order,
    val extras: CompleteOrderUi,
) : PrescriptionUiState()
