package app.livedata

/** The checks a [FieldValidator] applies to its value. */
enum class ValidationRule {
    TEXT,
    NAME,
    REQUIRED,
    EMAIL,
    OPTIONAL_EMAIL,
    PASSWORD,
    NEW_PASSWORD,
    CONFIRM_PASSWORD,
    ADDRESS
}
