package app.tutorial

/**
 * A tutorial row was tapped: the tutorials screen plays value's video (the VideoEventHolder its
 * handler, UiStateObserver case 15, reads).
 */
typealias ProfileItemAction = tutorial.VideoEventHolder
