package app.addpatient

/**
 * Asks for the details form of a patient without a Seha record; AddPatientCallback turns the
 * fields into ActionAddDetailForNonSeha's arguments.
 */
class NonSehaDetailEvent(
    val relationId: Int,
    val eid: String,
    val isSelf: Boolean
) : AddPatientEvent()
