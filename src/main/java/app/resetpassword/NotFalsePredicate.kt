/*
 * Returns true only for false; both true and null give false.
 */
package app.resetpassword

object NotFalsePredicate : (Boolean?) -> Boolean {
    override fun invoke(enabled: Boolean?): Boolean = enabled == false
}
