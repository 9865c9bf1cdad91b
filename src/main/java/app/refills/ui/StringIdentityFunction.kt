package app.refills.ui

// Passes each medication name through unchanged when the names are joined.
class StringIdentityFunction private constructor() : (String) -> String {
    override fun invoke(input: String) = input

    companion object {
        /**
         * The private constructor makes IDENTITY the only instance.
         */
        val IDENTITY: (String) -> String = StringIdentityFunction()
    }
}
