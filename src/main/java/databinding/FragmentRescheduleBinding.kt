package databinding

/**
 * The reschedule screen's binding (fragment_reschedule), under the name the screen uses.
 */
typealias FragmentRescheduleBinding = app.databinding.RescheduleBaseBinding
