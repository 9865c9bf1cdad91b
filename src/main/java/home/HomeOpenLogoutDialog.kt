package home

/**
 * The logout icon of the dashboard was tapped: asks for confirmation before signing out. The
 * dashboard's handler in StateObserver names it ShowLogoutEvent.
 */
object HomeOpenLogoutDialog
