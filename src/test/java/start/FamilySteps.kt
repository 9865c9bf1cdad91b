package start

/**
 * Steps of the patient jobs from home: the dashboard's family counter opens the family list, whose
 * add button opens the add-patient form; Omar Haddad is a Seha record of the stand-in's registry.
 */
object FamilySteps {
    const val OMAR_EID = "784-1980-1234567-1"

    /** Home, its add-address prompt closed, to the family list. */
    const val TO_FAMILY = "back;tap:Family members"

    /** The add form: relation Son, Omar's Emirates ID, register; the OTP goes to his mobile. */
    const val ADD_OMAR = "tap:addPatientButton;tap:emiratesIdLabel;tap:Son;type:phoneInput=$OMAR_EID;tap:birthDateButton"

    /** The code the stand-in sent, then Verify. */
    const val VERIFY = "otp:pinView;tap:actionButton"
}
