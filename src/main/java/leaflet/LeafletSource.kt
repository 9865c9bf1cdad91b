package leaflet

/**
 * The address of a medicine's leaflet, a PDF, for the viewer to open.
 */
class LeafletSource(val url: String)
