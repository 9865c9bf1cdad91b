/*
 * Same two non-null string fields as OrderNumberNav, but a separate event type.
 */
package app.navigation

class PrescriptionOrderNav(
    val prescriptionId: String,
    val orderNumber: String
): NavEvent()
