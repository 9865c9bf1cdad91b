package profile

import app.mitabex.model.RefillItemUi

/**
 * The values the order screens fall back to where the signed-in profile or an order has none; the
 * view-model factory gives MitaBexViewModel and the session their own instance.
 */
class ProfileDefaults {

    /**
     * The item with its missing texts filled: no prescriber, relation, location or birth date
     * reads as empty text, and an empty heading becomes the order number for an order, else the
     * prescription number.
     */
    fun applyDefaults(item: RefillItemUi): RefillItemUi = item.copy(
        prescribedBy = item.prescribedBy ?: "",
        relationWithPatient = item.relationWithPatient ?: "",
        orderLocation = item.orderLocation ?: "",
        patientBirthDate = item.patientBirthDate ?: "",
        headingTitleUi = item.headingTitleUi.ifEmpty {
            if (item.isOrder) item.orderNumber else item.prescriptionNumber
        },
    )
}
