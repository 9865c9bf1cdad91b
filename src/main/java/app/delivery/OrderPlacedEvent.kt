/*
 * Carries the prescription and order ids for the order-placed success screen.
 */
package app.delivery

class OrderPlacedEvent(
    val prescriptionId: Int,
    val id: String
) : DeliveryEvent()
