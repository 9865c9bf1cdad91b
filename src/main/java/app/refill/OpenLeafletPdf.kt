package app.refill

/**
 * A medication's "view leaflet" link was tapped: opens the leaflet PDF at this address.
 */
class OpenLeafletPdf(val url: String)
