package app.profile

/**
 * What the profile screen's view model posts as its result: the menu rows to show (ItemList) or
 * the screen to open for a tapped row.
 */
abstract class ItemListBase
