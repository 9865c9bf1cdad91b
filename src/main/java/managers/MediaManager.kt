package managers

/**
 * App-wide media manager held by the session store. The app's code only builds it and hands it to
 * SessionStore; nothing calls into it.
 */
class MediaManager
