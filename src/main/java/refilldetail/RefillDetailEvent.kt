package refilldetail

import ae.torvevik.dawak.model.schema.home.order.response.MedicationDetailsResponse

/**
 * What the completed refill detail screens (the tabs and the medication list) ask their fragments
 * to do, posted as the view model's result and handled by CancelUiCreator cases 25 and 27.
 */
interface RefillDetailEvent

/** Open the leaflet PDF at url. */
class OpenLeaflet(val url: String) : RefillDetailEvent

/** The order's medications were loaded (InitViewPager): the detail tabs are built for them. */
typealias MedicationsLoaded = app.refill.InitViewPager

/** The speaker of the medication at position was tapped: read it aloud, or stop reading. */
class SpeakMedication(val position: Int) : RefillDetailEvent
