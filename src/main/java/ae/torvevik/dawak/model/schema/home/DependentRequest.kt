/*
 * Wraps a single mobile number, which has no default and must be given.
 */
package ae.torvevik.dawak.model.schema.home

data class DependentRequest(
    val mobileNumber: String
)
