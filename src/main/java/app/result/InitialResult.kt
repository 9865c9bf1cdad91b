package app.result

/**
 * What a view model publishes before a runAndPublish block runs.
 */
interface InitialResult
