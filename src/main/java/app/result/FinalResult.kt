package app.result

/**
 * What a view model publishes after a runAndPublish block has finished.
 */
interface FinalResult
