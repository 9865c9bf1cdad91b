package app.prescription

// Passes each string through unchanged; used as the joinToString transform

object StringIdentityLambda : (String) -> String {
    
        /**
         * Holds no state, so one shared instance serves every bind.
         */
        override fun invoke(it: String): String {
            return it
        }
    }
