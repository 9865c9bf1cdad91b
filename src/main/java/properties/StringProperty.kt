package properties

/** A property holding a string. */
class StringProperty(key: String?, val value: String?) : BaseProperty(key) {
    override fun getTypeName(): String = "string"
}
