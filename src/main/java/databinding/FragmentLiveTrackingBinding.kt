package databinding

/**
 * The live-tracking screen's binding (fragment_live_tracking), under the name the screen uses.
 */
typealias FragmentLiveTrackingBinding = app.databinding.LiveTrackingContentBinding
