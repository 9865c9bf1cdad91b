package home

/**
 * The dashboard's interaction-checker shortcut was tapped.
 */
object OpenInteractionCheckerEvent
