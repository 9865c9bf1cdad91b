package refilldetail

/**
 * What the completed refill detail screens (the tabs and the medication list) ask their fragments
 * to do, posted as the view model's result and handled by CancelUiCreator cases 25 and 27: the
 * events their view model and rows post, under the names the handler reads.
 */
typealias RefillDetailEvent = Any

/** Open the leaflet PDF at url. */
typealias OpenLeaflet = app.refill.OpenLeafletPdf

/** The order's medications were loaded: the detail tabs are built for them. */
typealias MedicationsLoaded = app.refill.InitViewPager

/** The speaker of the medication at position was tapped: read it aloud, or stop reading. */
typealias SpeakMedication = app.refill.OpenRefillDetail
