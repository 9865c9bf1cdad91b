package app.ui2

/**
 * The entry point the push-message service's component implements (FCMMessagingServicePOC checks
 * it on create). It declares no members: nothing is injected into the service.
 */
interface KeyValueFormatter
