/*
 * Data-class navigation event wrapping one BasePopupResData payload for the alert.
 */
package app.navigation

import popup.BasePopupResData

data class ShowAlert(val data: BasePopupResData) : NavEvent()
