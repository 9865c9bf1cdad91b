package app.deeplink

/**
 * How an activity frames its current destination: normal, normal without padding, home, or with
 * no frame (NON). The home bottom bar binding shows its view only for NORMAL, by the lower-case
 * name "normal". Declared in the order the destination listener first names them.
 */
enum class AvailabilityStatus {
    NORMAL_WITHOUT_PADDING,
    NON,
    NORMAL,
    HOME
}
