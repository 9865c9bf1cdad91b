package events

import rejectreasons.RejectReasonsState

/**
 * Posted by the reasons sheet once the reasons passed to it are in its view model.
 */
object ReasonsLoaded : RejectReasonsState
