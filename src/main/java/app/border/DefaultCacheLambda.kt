/*
 * Lambda returning DefaultHolder.value each time it is invoked.
 */
package app.border

private val defaultCacheLambda: () -> Any? = {
    DefaultHolder.value
}
