package properties

/** A property holding a boolean. */
class BooleanProperty(key: String?, val value: Boolean?) : BaseProperty(key) {
    override fun getTypeName(): String = "boolean"
}
