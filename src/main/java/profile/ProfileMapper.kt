package profile

/**
 * Maps the profile and patient details of an order for the order screens; the view-model factory
 * gives MitaBexViewModel and the order actions their own instance.
 */
class ProfileMapper
