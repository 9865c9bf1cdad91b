/*
 * Navigation event pairing a prescription id with a PrescriptionStatus value.
 */
package app.navigation

import app.deeplink.PrescriptionStatus

class OrderStatusNav(
    val prescriptionId: String,
    val orderStatusEnum: PrescriptionStatus
): NavEvent()
