package managepatient

/**
 * A dependent was tapped: open their details.
 */
class OpenDependent(val patientId: String)
