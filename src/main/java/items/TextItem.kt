package items

/** A text row of the generic list. */
class TextItem(val text: String) : ListItem()
