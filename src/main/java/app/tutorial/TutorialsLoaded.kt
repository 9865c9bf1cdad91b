package app.tutorial

/**
 * Posted by LoadTutorialsSuspendLambda once the tutorial list was fetched (or the fetch answered
 * with an error); the tutorial screen redraws its list on it.
 */
object TutorialsLoaded
