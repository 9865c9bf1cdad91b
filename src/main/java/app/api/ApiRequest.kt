package app.api

/**
 * Marks the geocoding service's request and response classes.
 */
interface ApiRequest
