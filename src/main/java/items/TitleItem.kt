package items

/** A title row of the generic list. */
class TitleItem(val title: String) : ListItem()
