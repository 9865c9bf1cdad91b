package app.navigation

import ae.torvevik.dawak.ui.home.home_fragment.reject_reasons.WrappingReasonsParcelableClass

/**
 * The cancel or reject reasons are loaded; the fragment opens the reasons sheet with them.
 */
class ReasonsLoaded(
    val wrapperClass: WrappingReasonsParcelableClass
) : NavEvent()
