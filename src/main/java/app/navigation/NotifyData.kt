/*
 * Data-class navigation event carrying an untyped List<Any>; receivers must cast items.
 */
package app.navigation

data class NotifyData(
    val items: List<Any>
): NavEvent()
