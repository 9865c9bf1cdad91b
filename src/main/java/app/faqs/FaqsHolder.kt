package app.faqs

/**
 * Holds the FAQ screen whose list a search field filters.
 */
class FaqsHolder(val faqs: Any?)
