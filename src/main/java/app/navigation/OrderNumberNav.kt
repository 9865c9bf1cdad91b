/*
 * Navigation event pairing a prescription id with an order number; identity equality.
 */
package app.navigation

class OrderNumberNav(
    val prescriptionId: String,
    val orderNumber: String
): NavEvent()
