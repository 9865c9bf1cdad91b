package app.ui.list

/**
 * What the FAQ screen's view model posts as its result: a refresh of the groups it holds, or a
 * flat list of matching questions (ItemListHolder).
 */
abstract class ListResultBase
