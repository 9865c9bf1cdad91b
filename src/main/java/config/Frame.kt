package config

/**
 * Settings of net.alvanex.LoggingInterceptor. level picks what is logged: 1 nothing, 2 headers and
 * bodies, 3 headers only, 4 bodies only. headers and httpUrl are added to every request as headers
 * and query parameters.
 */
class Frame(var level: Int) {
    var requestLevel: Int = level
    var responseLevel: Int = level
    var logTag: String = "LoggingI"
    val headers: HashMap<String, String> = HashMap()
    val httpUrl: HashMap<String, String> = HashMap()
}
