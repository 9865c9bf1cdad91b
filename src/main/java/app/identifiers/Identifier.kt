package app.identifiers

/** A non-blank name; the constructor rejects blank text. */
class Identifier(val value: String) {
    init {
        require(value.isNotBlank()) { "Identifier must not be blank" }
    }

    override fun toString(): String = value
}
