package events

import rejectreasons.RejectReasonsState

/**
 * Posted by the reject/cancel reasons sheet's view model once the server took the rejection; the
 * sheet then reports to its caller and closes.
 */
object RejectSubmitted : RejectReasonsState
