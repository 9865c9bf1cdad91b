package items

/**
 * A row of the generic list: a title, a line of text or an image.
 */
sealed class ListItem
