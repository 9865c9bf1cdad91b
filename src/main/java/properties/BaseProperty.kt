package properties

/**
 * A named, typed value that CommonUtils.getPropertyValue turns into a plain JSON value.
 */
abstract class BaseProperty(val key: String?) {
    abstract fun getTypeName(): String
}
