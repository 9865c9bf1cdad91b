package app.ui.list

/**
 * Posted when the FAQ groups were fetched: the groups' list is redrawn from the view model.
 */
class FaqsLoadedEvent : ListResultBase()
