package inspector

import android.content.Context

/**
 * Stand-in for the builder of Chucker's HTTP inspector interceptor, which the registry doesn't
 * serve: the settings InspectorInterceptor is built from.
 */
class InspectorInterceptorBuilder {
    var context: Context? = null
    var collector: Any? = null
    var maxContentLength: Long = 250000L
    var headersToRedact: Set<String> = emptySet()
    var alwaysReadResponseBody: Boolean = false
}
