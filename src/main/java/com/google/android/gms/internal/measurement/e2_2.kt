package com.google.android.gms.internal.measurement

/**
 * Small helpers the generated code calls: the data-binding layout map (o) and text joins in
 * binding expressions (u). The app-wide component's providers (m) are built in di/AppComponent.kt.
 */
object e2_2 {

    /**
     * Puts two layout tags with their layout ids into map: firstTag to firstId, secondTag to
     * secondId.
     */
    @JvmStatic
    fun o(firstId: Int, map: HashMap<String, Int>, firstTag: String, secondId: Int, secondTag: String) {
        map[firstTag] = firstId
        map[secondTag] = secondId
    }

    /**
     * first followed by second, as Kotlin's string concatenation writes them ("null" for null).
     */
    @JvmStatic
    fun u(first: Any?, second: Any?): String = "$first$second"
}
