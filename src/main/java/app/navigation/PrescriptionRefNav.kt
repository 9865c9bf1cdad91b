/*
 * Navigation event with a nullable order number and a required prescription id.
 */
package app.navigation

class PrescriptionRefNav(
    val orderNumber: String?,
    val prescriptionId: String
): NavEvent()
