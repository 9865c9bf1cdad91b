package managepatient

/**
 * Remove was asked for a dependent: the confirmation dialog opens.
 */
class RemoveDependent(val patientId: String)
