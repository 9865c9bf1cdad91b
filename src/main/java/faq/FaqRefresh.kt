package faq

import app.ui.list.ListResultBase

/**
 * Posted when the FAQ groups were reloaded or reset: the groups' list is redrawn from the view
 * model.
 */
class FaqRefresh : ListResultBase()
