package app.locale

/**
 * Equality, hashCode and toString all use the locale's language tag, so keys with equal tags match
 * in hash-based collections.
 */
class LocaleKey(val source: CancelUiCreator) {
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }

        if (other !is LocaleKey) {
            return false
        }

        if (this === other) {
            return true
        }

        // Two keys are equal when their locales have the same language tag.
        return source.locale.toLanguageTag() == other.source.locale.toLanguageTag()
    }

    override fun hashCode() = source.locale.toLanguageTag().hashCode()

    override fun toString() = source.locale.toLanguageTag()
}
