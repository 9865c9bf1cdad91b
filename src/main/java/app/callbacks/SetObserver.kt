package app.callbacks

/**
 * The dispatcher of changed-object sets, as MultiCallback's kind 0 merges new sets into it.
 */
typealias SetObserver = app.runtime.ObserverDispatcher
