package mapping

/**
 * Maps a list of orders or medications for the prescription and order screens, item by item.
 */
class ListMapper
