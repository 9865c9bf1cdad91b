package ae.torvevik.dawak.domain.model

/**
 * Kind of medical facility a prescription comes from. subType is the medical-facility id the
 * server sends, as text; MapFacilityTypesLambda matches the id against it, and an id matching no
 * entry becomes SELECT_FACILITY. The upload form picks its flow from it: DUBAI shows the Dubai
 * fields, NON_SEHA splits by insurance or self pay, anything else takes the SEHA flow.
 */
enum class MedicalFacilityType(val subType: String) {
    /**
     * Nothing chosen yet; its empty subType matches no facility id.
     */
    SELECT_FACILITY(""),
    SEHA("1"),
    NON_SEHA("2"),
    DUBAI("3"),
}
