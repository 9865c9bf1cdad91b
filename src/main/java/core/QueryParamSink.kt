package core

/**
 * Receives query parameters one name and value at a time, as QueryParamBuilder collects them.
 */
interface QueryParamSink {
    fun addParam(name: String?, value: String)
}
