/*
 * An exception type that carries only a message, which may be null.
 */
package ae.torvevik.dawak.model.network

class ApiError(message: String?) : Exception(message)
