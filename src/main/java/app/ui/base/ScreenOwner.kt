package app.ui.base

/**
 * Marks a fragment that is a screen of its own: it binds its view model's states and title
 * (BaseFragment.bindViewModel) and follows the view model's results.
 */
interface ScreenOwner
