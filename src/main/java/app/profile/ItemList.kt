/*
 * Wraps a list of rows in an ItemListBase subclass and exposes it unchanged as items.
 */
package app.profile

class ItemList(
    list: List<Any>
) : ItemListBase() {
    val items: List<Any> = list
}
