package app.prescription.parcel

/**
 * The prescriptions tab a list belongs to. Only ACTIVE uses the active filter; EXPIRED uses the
 * expired-and-delivered one.
 */
enum class PrescriptionTabType {
    ACTIVE,
    EXPIRED
}
