package analytics

import app.deeplink.ScreenSource

/**
 * The screen's name as the analytics service records it: the name its labels are grouped under.
 */
fun ScreenSource.mParameterValue(): String = name
