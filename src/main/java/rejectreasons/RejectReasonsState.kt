package rejectreasons

/**
 * What the reject/cancel reasons sheet's view model posts for the sheet: the reasons are in
 * (ReasonsLoaded) or the rejection was taken (RejectSubmitted).
 */
interface RejectReasonsState
