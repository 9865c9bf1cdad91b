package tutorial

/**
 * Video tutorial events that carry no value: Refresh redraws the list from the view model's items.
 */
enum class VideoEventType : VideoEvent {
    Refresh
}
