package appupdate

/**
 * Posted by the home screen's version check when the store has a newer version that must be
 * installed; HomeActivity answers with a dialog that can't be dismissed and leads to the store.
 */
object UpdateRequired
