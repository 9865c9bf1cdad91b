package tutorial

/**
 * What the video tutorials screen's view model posts for its fragment: redraw the list
 * (VideoEventType.Refresh) or play a tapped video (VideoEventHolder).
 */
interface VideoEvent
