/*
 * UI event that carries one DawakBSArgs, compared by data class equality.
 */
package app.prescription2

import ae.torvevik.dawak.ui.base_ui.bottomsheet.DawakBSArgs

data class ShowBSMedicalFacility(val data: DawakBSArgs) : UiEvent()
