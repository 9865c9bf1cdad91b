package properties

/** A property holding an int. */
class IntProperty(key: String?, val value: Int?) : BaseProperty(key) {
    override fun getTypeName(): String = "int"
}
