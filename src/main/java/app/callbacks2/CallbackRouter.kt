/*
 * Routes callbacks from several libraries through one class, where the constructor sets `kind` and
 * the object `target` points at, and each method then works on that object. A router can hold a
 * profile-install receiver, a Room migration map, a PDF renderer view, a crash-report controller,
 * a geocoding request, an analytics breadcrumb handler or built audio attributes. Methods cast
 * `target` to the type they expect without checking `kind`. Calling a method on a router built for
 * a different use fails with a ClassCastException. `a` must store the handler before `k` can
 * record breadcrumbs; until then `k` does nothing.
 */
package app.callbacks2

import ae.torvevik.dawak.DawakApplication
import android.app.Application
import android.content.Context
import android.media.AudioAttributes
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.rajat.pdfviewer.PdfRendererView
import com.rajat.pdfviewer.PdfViewerActivity
import com.rajat.pdfviewer.R
import app.databinding.c1_2
import j7.p_2
import j7.s
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Collections
import java.util.Locale
import java.util.TreeMap
import java.util.concurrent.TimeoutException
import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject
import q5.C_2
import r4.y_2
import ua.i_2
import ua.j_2
import ua.u_2
import xd.w_2

/**
 * Each override or helper treats `target` as its own type, so which methods are usable depends on
 * the constructor that built this router.
 */
class CallbackRouter : sa.b_2, ta.a_2, v5.c_2 {
    /**
     * Set once at construction: the two-argument and single-int constructors take it from the
     * caller, while the Application and attribute constructors fix it at 29 and 17.
     */
    @JvmField
    val kind: Int
    @JvmField
    var target: Any? = null

    constructor(target: Any?, kind: Int) {
        this.target = target
        this.kind = kind
    }

    /**
     * Picks the initial `target` by kind. For example, 23 gives a SparseArray of capacity 10, 27
     * gives an empty LinkedHashMap for `addMigrations`, and 22 leaves it null.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            22 -> {
            }
            23 -> {
                target = SparseArray<Any>(10)
            }
            27 -> {
                target = LinkedHashMap<Any, Any>()
            }
            else -> {
                // Any kind other than 22, 23 or 27, such as 5, lands here and opens a private
                // SharedPreferences file on the object `s.a()` returns.
                target = s.a().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", Context.MODE_PRIVATE)
            }
        }
    }

    constructor(app: Application) {
        kind = 29
        // Requires the Application to be a DawakApplication, otherwise the cast throws; `target`
        // takes its pending sign-in result.
        target = (app as DawakApplication).pendingSignInResult
    }

    constructor(attributes: o4.e_2) {
        kind = 17
        val builder = AudioAttributes.Builder().setContentType(attributes.a).setFlags(attributes.b)
            .setUsage(attributes.c)
        // The later setters are gated on the SDK level. On level 30 only the first applies
        // `attributes.d`, and on level 32 or higher both apply.
        val sdkInt = y_2.a
        if (sdkInt >= 29) {
            o4.c_2.a(builder, attributes.d)
        }
        if (sdkInt >= 32) {
            o4.d_2.a(builder, attributes.e)
        }
        target = builder.build()
    }

    /**
     * Storing the handler here is what lets `k` forward analytics events; the debug log appears
     * only when the tag is loggable at level 3 (DEBUG).
     */
    override fun a(handler: j_2?) {
        target = handler
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    override fun b() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Maps the result code to a label; unlisted codes such as 9 leave `msg` empty but are still
     * logged and passed on.
     */
    override fun c(resultCode: Int, data: Any?) {
        var msg = ""
        when (resultCode) {
            1 -> msg = "RESULT_INSTALL_SUCCESS"
            2 -> msg = "RESULT_ALREADY_INSTALLED"
            3 -> msg = "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> msg = "RESULT_NOT_WRITABLE"
            5 -> msg = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> msg = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> msg = "RESULT_IO_EXCEPTION"
            8 -> msg = "RESULT_PARSE_EXCEPTION"
            10 -> msg = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> msg = "RESULT_DELETE_SKIP_FILE_SUCCESS"
        }
        // Only codes 6, 7 and 8 log as errors and pass `data` as the Throwable, so for them `data`
        // must be a Throwable or null.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", msg, data as Throwable?)
        } else {
            Log.d("ProfileInstaller", msg)
        }
        (target as ProfileInstallReceiver).setResultCode(resultCode)
    }

    /**
     * Indexes migrations by start version, then by end version in a TreeMap, so ends under one
     * start stay sorted.
     */
    fun addMigrations(vararg migrations: y5.a_2) {
        val map = target as MutableMap<Int, MutableMap<Int, y5.a_2>>
        for (migration in migrations) {
            val start = migration.a
            val matchedMigrations = map.getOrPut(start) { TreeMap<Int, y5.a_2>() }
            val end = migration.b
            // A second migration with the same start and end, e.g. 1→2 added twice, replaces the
            // first after a warning; the last one added wins.
            if (matchedMigrations.containsKey(end)) {
                Log.w("ROOM", "Overriding migration ${matchedMigrations[end]} with $migration")
            }
            matchedMigrations[end] = migration
        }
    }

    // Sets up the renderer core, the page list and its decorations for the given PDF file.
    fun loadPdf(filePath: String) {
        val pdfFile = File(filePath)
        // Wires the view in order: core, adapter, inflated layout, then lookups. The adapter must
        // exist before it is set on the RecyclerView found in the inflated layout.
        val router = target as PdfRendererView
        router.pdfRendererCore = C_2(router.context, pdfFile)
        router.i = true
        val pdfViewAdapter =
            w_2(router.context, router.pdfRendererCore, router.j, router.h)
        router.pdfViewAdapter = pdfViewAdapter
        router.addView(LayoutInflater.from(router.context).inflate(R.layout.pdf_rendererview, router, false))
        router.recyclerView = router.findViewById(R.id.recyclerView)
        router.b = router.findViewById(R.id.pageNo)
        val recyclerView = router.recyclerView
        recyclerView.adapter = router.pdfViewAdapter
        recyclerView.context
        recyclerView.layoutManager = LinearLayoutManager(1)
        recyclerView.itemAnimator = DefaultItemAnimator()
        // The divider is added only when `e` is set, and uses `f` only when it is non-null.
        if (router.e) {
            val dividerItemDecoration = DividerItemDecoration(recyclerView.context)
            router.f?.let { dividerItemDecoration.a = it }
            recyclerView.i(dividerItemDecoration)
        }
        recyclerView.j(router.n)
        // Schedules `q_2(router, 0)` on the main looper 300 ms later, and keeps a second
        // `q_2(router, 1)` in `g` for later use.
        Handler(Looper.getMainLooper()).postDelayed(xd.q_2(router, 0), 300L)
        router.g = xd.q_2(router, 1)
        val statusListener = router.statusListener
        if (statusListener != null) {
            // Notifies the listener's activity on its UI thread with the file path, since this
            // method may run off it.
            val activity = (statusListener as c1_2).b as PdfViewerActivity
            activity.runOnUiThread(pa.g_2(13, activity, filePath))
        }
    }

    fun reportUncaughtException(settingsProvider: Ba.c_2, thread: Thread, ex: Throwable) {
        val controller = target as i_2
        // Holds the controller's lock while the report task runs, so overlapping uncaught
        // exceptions are handled one at a time.
        synchronized(controller) {
            val message = "Handling uncaught exception \"" + ex + "\" from thread " + thread.name
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            val timestamp = System.currentTimeMillis()
            val task = controller.e.n(ua.f_2(controller, timestamp, ex, thread, settingsProvider))
            // Waits on the task through `u_2.a`; a TimeoutException is logged as a settings-fetch
            // timeout and any other exception as a general failure, so neither escapes.
            try {
                u_2.a(task)
            } catch (e: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e)
            }
        }
    }

    // Builds a reverse-geocoding request for the coordinates and runs it.
    fun reverseGeocode(lat: Double?, lng: Double?) {
        val pending = target as pb.b_2
        val request = pb.d_2(pending)
        val params = request.c
        // Uses English locale so the decimal point is always a dot. For example, lat 1.5 and lng
        // -2.25 give "1.50000000,-2.25000000".
        val latLng = String.format(Locale.ENGLISH, "%.8f,%.8f", lat, lng)
        params["latlng"] = ArrayList<String>()
        if (params["latlng"] == null) {
            params["latlng"] = ArrayList<String>()
        }
        (params["latlng"] as MutableList<String>).add(latLng)
        // `e` is filled once the request is sent (see below), so a request object can be sent only
        // once.
        if (request.e != null) {
            throw IllegalStateException("'await', 'awaitIgnoreError' or 'setCallback' was already called.")
        }
        if (Collections.unmodifiableMap(params).containsKey("latlng")
            && Collections.unmodifiableMap(params).containsKey("address")
            && Collections.unmodifiableMap(params).containsKey("place_id")
        ) {
            throw IllegalArgumentException("Request must contain only one of 'address', 'latlng' or 'place_id'.")
        }
        if (!Collections.unmodifiableMap(params).containsKey("latlng")
            && !Collections.unmodifiableMap(params).containsKey("address")
            && !Collections.unmodifiableMap(params).containsKey("components")
            && !Collections.unmodifiableMap(params).containsKey("place_id")
        ) {
            throw IllegalArgumentException("Request must contain at least one of 'address', 'latlng', 'place_id' and 'components'.")
        }
        val apiConfig = request.b
        val extraHeaders = request.d
        val requestContext = request.a
        val channel = requestContext.d
        // A non-empty context channel is added only when the caller did not already set one.
        if (channel != null && !channel.isEmpty() && !params.containsKey("channel")) {
            params["channel"] = Collections.singletonList(channel)
        }
        // Builds the query as "&key=value" pairs with URL-encoded values, e.g.
        // "&latlng=1.50000000%2C-2.25000000". The leading "&" is required by the check below.
        val query = StringBuilder()
        for (entry in params.entries) {
            for (value in entry.value) {
                query.append('&')
                query.append(entry.key)
                query.append("=")
                try {
                    query.append(URLEncoder.encode(value, "UTF-8"))
                } catch (e: UnsupportedEncodingException) {
                    throw IllegalStateException(e)
                }
            }
        }
        val encodedPath = query.toString()
        val metrics = p_2()
        val apiKey = requestContext.b
        if (apiKey == null) {
            throw IllegalStateException("Must provide either API key or Maps for Work credentials.")
        }
        // The key is rejected unless it starts with the expected prefix, before any URL is built.
        if (!apiKey.startsWith("AIza")) {
            throw IllegalStateException("Invalid API key.")
        }
        if (!encodedPath.startsWith("&")) {
            throw IllegalArgumentException("encodedPath must start with &")
        }
        // A client id, when present, replaces the key, giving e.g. path + "?client=id&latlng=…"
        // instead of path + "?key=KEY&latlng=…".
        val url = StringBuilder(apiConfig.b)
        val clientId = requestContext.e
        if (clientId != null) {
            url.append("?client=")
            url.append(clientId)
        } else {
            url.append("?key=")
            url.append(apiKey)
        }
        val fullUrl = url.append(encodedPath)
        var baseUrl = requestContext.c
        // Without a configured base URL, the public Maps host is used as the prefix.
        if (baseUrl == null) {
            baseUrl = "https://maps.googleapis.com"
        }
        // Per-request headers are copied first, so they win over the context's default headers
        // with the same name.
        val headers = HashMap<String, String>(extraHeaders)
        for (entry in requestContext.j.entries) {
            if (!headers.containsKey(entry.key)) {
                headers[entry.key] = entry.value
            }
        }
        val path = fullUrl.toString()
        val requestHandler = requestContext.a as pb.i_2
        val builder = Request.Builder()
        builder.method("GET", null)
        for (entry in headers.entries) {
            builder.c(entry.key, entry.value)
        }
        builder.g(baseUrl + path)
        val httpRequest = builder.b()
        rb.d_2.l
        val responseClass = request.f
        val maxRetries = requestContext.h
        val exceptionHandler = requestContext.g
        val client = requestHandler.a
        val errorTimeout = requestContext.f
        val pendingResult = rb.d_2(httpRequest, client, responseClass, errorTimeout, maxRetries, exceptionHandler, metrics)
        // Storing the pending result marks the request as sent for the check above.
        request.e = pendingResult
        val results = pendingResult.a() as Array<ub.f_2>
        if (results.size != 0) {
            val firstResult = results[0]
            throw NullPointerException()
        }
    }

    override fun k(message: String, extras: Bundle?) {
        // Does nothing until `a` has stored a handler.
        val analyticsHandler = target as j_2?
        analyticsHandler?.let {
            try {
                val eventJson = buildEventJson(message, extras)
                // The breadcrumb is the "$A$:" marker followed by the event JSON.
                val breadcrumb = "\$A\$:" + eventJson
                val controller = it.a
                // The time value passed on is now minus the controller's `d` field, in
                // milliseconds.
                val timeSinceControllerCreated = System.currentTimeMillis() - controller.d
                val logFileManager = controller.g
                logFileManager.e.m(ua.g_2(logFileManager, timeSinceControllerCreated, breadcrumb))
            } catch (e: JSONException) {
                // Only JSON errors are swallowed; the event is dropped with a warning.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun buildEventJson(name: String, params: Bundle?): String {
            val json = JSONObject()
            val paramsJson = JSONObject()
            // A null bundle throws NullPointerException here. For example, name "click" with
            // {id=3} yields {"name":"click","parameters":{"id":3}}.
            for (key in params!!.keySet()) {
                paramsJson.put(key, params.get(key))
            }
            json.put("name", name)
            json.put("parameters", paramsJson)
            return json.toString()
        }
    }
}
