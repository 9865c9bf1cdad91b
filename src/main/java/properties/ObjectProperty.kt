package properties

import org.json.JSONObject

/** A property holding a JSON object. */
class ObjectProperty(key: String?, val value: JSONObject?) : BaseProperty(key) {
    override fun getTypeName(): String = "object"
}
