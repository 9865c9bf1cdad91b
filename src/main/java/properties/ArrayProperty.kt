package properties

/** A property holding a list of values, written out as a JSON array. */
class ArrayProperty(key: String?, val value: List<Any?>?) : BaseProperty(key) {
    override fun getTypeName(): String = "array"
}
