/*
 * Each read of the getter builds a predicate that is true for zero or fewer seconds.
 */
package app.otp.verification

val NonPositiveCheck: (Int) -> Boolean
    get() = { remainingSeconds -> remainingSeconds <= 0 }
