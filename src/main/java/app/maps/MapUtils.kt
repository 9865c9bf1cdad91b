/*
 * Gathers static helpers: sRGB/linear color conversion and blending, reflective clearing of a
 * platform theme resource cache, reuse of a shared text cache entry, building 304 responses from a
 * cached entry, pooled stream reading, ISO 8601 formatting, setters on a WidgetCardView binding,
 * and loading of the maps creator from a dynamically loaded module. The maps path runs
 * getMapRenderer, which calls createCreatorImpl, which calls loadMapsContext. The resulting module
 * context and creator are kept in the companion fields mapsContext and mapRenderer, and later
 * calls reuse them. The reflection helper caches its looked-up class and field in the same way,
 * using checked flags, so each lookup is attempted once.
 */
package app.maps

import ae.torvevik.dawak.ui.auth.AuthActivity
import ae.torvevik.dawak.utils.widgets.WidgetCardView
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.IBinder
import android.os.RemoteException
import android.util.Log
import android.util.LongSparseArray
import android.view.View
import androidx.fragment.app.FragmentActivity
import cache.CachedEntry
import camera.CameraUpdate
import com.android.volley.toolbox.ByteArrayPool
import com.android.volley.toolbox.PoolingByteArrayOutputStream
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.material.datepicker.z
import common.Preconditions
import dynamite.DynamiteModule
import hashing.HashCombiner
import layout.LayoutDirectionHolder
import layout.SizeProvider
import listeners.SelectionClickListener
import lookup.Lookup
import maps.ICreator
import network.CacheEntry
import network.Header
import network.Logger
import network.NetworkResponse
import network.Request
import parcels.ParcelWriter
import playservices.PlayServices
import registry.Registry
import renderers.ModuleVersions
import text.TextStyle
import time.TimeValue
import wrappers.ObjectWrapper
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Field
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.ArrayList
import java.util.Locale
import java.util.TreeSet
import kotlin.math.abs
import kotlin.math.pow

abstract class MapUtils {

    abstract fun moveCamera(update: CameraUpdate, latitude: Float, longitude: Float)

    companion object {

        @JvmField
        var unusedField: Field? = null
        @JvmField
        var unusedFlag: Boolean = false
        // Platform ThemedResourceCache class found by name; stays null after a failed lookup, and
        // themedResourceCacheClassChecked stops any retry.
        @JvmField
        var themedResourceCacheClass: Class<*>? = null
        @JvmField
        var themedResourceCacheClassChecked: Boolean = false
        // Reflective handle to mUnthemedEntries, made accessible once; stays null if the field is
        // absent, which turns flushThemedResourceCache into a no-op.
        @JvmField
        var unthemedEntriesField: Field? = null
        @JvmField
        var unthemedEntriesFieldChecked: Boolean = false
        @JvmField
        var unusedField2: Field? = null
        @JvmField
        var unusedFlag2: Boolean = false

        // sRGB decoding of one channel in 0..1: values at or below 0.04045 lie on the linear toe
        // and are divided by 12.92, others become ((c+0.055)/1.055)^2.4. Example: 0.5 gives
        // 0.526^2.4, about 0.214.
        @JvmStatic
        fun srgbToLinear(channel: Float): Float {
            return if (channel <= 0.04045f) {
                channel / 12.92f
            } else {
                ((channel + 0.055f) / 1.055f).toDouble().pow(2.4000000953674316).toFloat()
            }
        }

        // Inverse of srgbToLinear: below 0.0031308 the value is multiplied by 12.92, otherwise
        // 1.055*c^(1/2.4)-0.055, where 0.41666 is 1/2.4 in float precision. Example: 0.214 gives
        // 1.055*0.526-0.055, about 0.5.
        @JvmStatic
        fun linearToSrgb(channel: Float): Float {
            return if (channel <= 0.0031308f) {
                channel * 12.92f
            } else {
                (1.0549999475479126 * (channel.toDouble()).pow(0.4166666567325592) - 0.054999999701976776).toFloat()
            }
        }

        // Context of the loaded maps module, shared by loadMapsContext and createCreatorImpl;
        // getMapRenderer clears it on fallback so the next load picks a module again.
        @JvmField
        var mapsContext: Context? = null
        // Process-wide creator; once set, getMapRenderer returns it without checking Play services
        // again.
        @JvmField
        var mapRenderer: ICreator? = null

        // Null-first ordering: identical references, including two nulls, compare equal; a null
        // sorts before any non-null value; otherwise natural order applies.
        @JvmStatic
        fun <T> compareNullable(a: T?, b: T?): Int where T : Comparable<T> {
            return when {
                a === b -> 0
                a == null -> -1
                b == null -> 1
                else -> a.compareTo(b)
            }
        }

        // Mixes two ARGB ints channel by channel in linear light instead of on raw sRGB bytes;
        // equal inputs return at once unchanged. Each channel's result comes from
        // HashCombiner.combine, given the second color's value, the first color's value, the
        // ratio, and the first value again.
        @JvmStatic
        fun blendColors(color1: Int, ratio: Float, color2: Int): Int {
            if (color1 == color2) return color1

            // Extract alpha and the linearized color channels of each color (0-1 range)
            val alpha1 = (color1 shr 24 and 0xFF) / 255f
            // Red, green and blue go through the transfer curve, so they must be converted back
            // with linearToSrgb after combining.
            val red1 = srgbToLinear((color1 shr 16 and 0xFF) / 255f)
            val green1 = srgbToLinear((color1 shr 8 and 0xFF) / 255f)
            val blue1 = srgbToLinear((color1 and 0xFF) / 255f)

            val alpha2 = (color2 shr 24 and 0xFF) / 255f
            val red2 = srgbToLinear((color2 shr 16 and 0xFF) / 255f)
            val green2 = srgbToLinear((color2 shr 8 and 0xFF) / 255f)
            val blue2 = srgbToLinear((color2 and 0xFF) / 255f)

            // Interpolate between the two colors
            val finalAlpha = HashCombiner.combine(alpha2, alpha1, ratio, alpha1)
            val finalRed = HashCombiner.combine(red2, red1, ratio, red1)
            val finalGreen = HashCombiner.combine(green2, green1, ratio, green1)
            val finalBlue = HashCombiner.combine(blue2, blue1, ratio, blue1)

            // Convert the blended color channels back to sRGB (0-255 range); alpha stays linear
            val r = linearToSrgb(finalRed) * 255f
            val g = linearToSrgb(finalGreen) * 255f
            // Alpha never went through the curve, so it is scaled by 255 directly; each rounded
            // channel must stay within 0..255 for the shifts below to keep the channels apart.
            val b = linearToSrgb(finalBlue) * 255f

            // Return the final color by combining the components
            return (Math.round(finalAlpha * 255f) shl 24) or
                    (Math.round(r) shl 16) or
                    (Math.round(g) shl 8) or
                    Math.round(b)
        }

        // Clears the unthemed entries of a ThemedResourceCache object through reflection. The
        // class and the field are each looked up once and the outcome is remembered. Failures are
        // logged and leave the handle null, so later calls skip the work. A null field value is
        // left alone.
        @JvmStatic
        fun flushThemedResourceCache(themedResourceCache: Any?) {
            if (!themedResourceCacheClassChecked) {
                run {
                    try {
                        themedResourceCacheClass = Class.forName("android.content.res.ThemedResourceCache");
                    } catch (e: ClassNotFoundException) {
                        Log.e("ResourcesFlusher", "Could not find ThemedResourceCache class", e);
                    }

                }
                // Marked as checked even when the lookup failed, so a missing class is not
                // searched for on every call.
                themedResourceCacheClassChecked = true;
            }

            if (themedResourceCacheClass != null) {
                if (!unthemedEntriesFieldChecked) {
                    run {
                        try {
                            unthemedEntriesField = themedResourceCacheClass!!.getDeclaredField("mUnthemedEntries");
                            // The field is not public on the platform class, so access checks are
                            // switched off before get is called.
                            unthemedEntriesField!!.isAccessible = true;
                        } catch (e: NoSuchFieldException) {
                            Log.e("ResourcesFlusher", "Could not retrieve ThemedResourceCache#mUnthemedEntries field", e);
                        }

                    }
                    unthemedEntriesFieldChecked = true;
                }

                if (unthemedEntriesField != null) {
                    var cacheMap: LongSparseArray<*>? = null;
                    try {
                        cacheMap = unthemedEntriesField!!.get(themedResourceCache) as LongSparseArray<*>?
                    } catch (e: IllegalAccessException) {
                        Log.e("ResourcesFlusher", "Could not retrieve value from ThemedResourceCache#mUnthemedEntries", e);
                    }

                    if (cacheMap != null){
                        cacheMap.clear()
                    }

                }
            }
        }

        // Reuses a CachedEntry when layoutDirection and lookup are the same instances, textStyle
        // is equal, and sizeProvider reports the same size. The caller's previous entry is tried
        // first, then the shared CachedEntry.lastEntry. Only when neither matches is a new entry
        // built, with its style resolved through Registry, and stored as lastEntry. Example: two
        // calls with the same arguments and no previous entry return the same object the second
        // time, provided nothing replaced lastEntry in between.
        @JvmStatic
        fun getOrCreateCachedEntry(previous: CachedEntry?, layoutDirection: LayoutDirectionHolder?, textStyle: TextStyle?, sizeProvider: SizeProvider, lookup: Lookup?): CachedEntry {
            if (previous != null && layoutDirection === previous.layoutDirection && textStyle == previous.textStyle && sizeProvider.size() == previous.sizeProvider.size() && lookup === previous.lookup) {
                return previous;
            } else {
                val last = CachedEntry.lastEntry;
                if (last != null && layoutDirection === last.layoutDirection && textStyle == last.textStyle && sizeProvider.size() == last.sizeProvider.size() && lookup === last.lookup) {
                    return last;
                } else {
                    val created = CachedEntry(layoutDirection, Registry.resolve(textStyle, layoutDirection), sizeProvider, lookup);
                    CachedEntry.lastEntry = created;
                    return created;
                }
            }
        }

        // Builds a 304 result. Without a cache entry the body is null and only the received
        // headers are kept. Otherwise the body comes from the cache and the headers are merged:
        // every received header is kept, and a cached header is appended only when no received
        // header has the same name, ignoring case. Example: received Date plus cached date and
        // ETag yield the received Date followed by the cached ETag.
        @JvmStatic
        fun buildNotModifiedResponse(request: Request<*>, networkTimeMs: Long, list: List<Header>): NetworkResponse {
            val cacheEntry: CacheEntry = request.cacheEntry ?: return NetworkResponse(304, null, true, networkTimeMs, list)

            // Combine cached header values with existing header values.
            val treeSet: TreeSet<String> = TreeSet(String.CASE_INSENSITIVE_ORDER)
            if (list.isNotEmpty()) {
                for (header in list) {
                    treeSet.add(header.name)
                }
            }
            // A copy, so appending cached headers never changes the caller's list.
            var arrayList: MutableList<Header> = ArrayList(list)

            // The header list is preferred because it can hold repeated names; the responseHeaders
            // map is read only when the list is null.
            val allResponseHeaders = cacheEntry.allResponseHeaders
            if (allResponseHeaders != null) {
                if (allResponseHeaders.isNotEmpty()) {
                    for (cachedHeader in allResponseHeaders) {
                        if (!treeSet.contains(cachedHeader.name)) {
                            arrayList.add(cachedHeader)
                        }
                    }
                }
            } else if (cacheEntry.responseHeaders.isNotEmpty()) {
                for ((key, value) in cacheEntry.responseHeaders) {
                    if (!treeSet.contains(key)) {
                        arrayList.add(Header(key, value))
                    }
                }
            }
            return NetworkResponse(304, cacheEntry.data, true, networkTimeMs, arrayList)
        }

        // Drains the stream to its end into a pooled output stream whose initial capacity is size,
        // reading through a pooled buffer of at least 1024 bytes, and returns the collected bytes.
        // The finally block closes the input, logging instead of throwing if that close fails. It
        // also returns the buffer to the pool and closes the output, including when a read throws.
        @JvmStatic
        @Throws(IOException::class)
        fun readStreamToBytes(input: InputStream, size:Int, byteArrayPool: ByteArrayPool): ByteArray {
            val outputStream = PoolingByteArrayOutputStream(byteArrayPool, size)

            var buffer: ByteArray? = null

            try {
                // Get a buffer from the pool
                buffer = byteArrayPool.getBuf(1024)

                while (true) {
                    // A count of -1 marks the end of the stream; a count of 0 writes nothing and
                    // the loop keeps reading.
                    val count = input.read(buffer)

                    if (count == -1) {
                        break
                    }

                    // Write the buffer to the stream
                    outputStream.write(buffer, 0, count)
                }

                // Return the byte array from the buffer stream
                return outputStream.toByteArray()
            } finally {
                try {
                    // Close the InputStream
                    input.close()
                } catch (e: IOException) {
                    Logger.d("Error occurred when closing InputStream")
                }

                // Return the buffer to the pool
                byteArrayPool.returnBuf(buffer)
                outputStream.close()
            }
        }

        // Hides the error text with GONE, so it takes no space when hidden, and swaps the field
        // container background to match the state.
        @JvmStatic
        fun setErrorVisible(widgetView: WidgetCardView, isVisible: Boolean) {
            widgetView.vBinding.errorMsgTextView.apply {
                visibility = if (isVisible) View.VISIBLE else View.GONE
            }
            // Drawable resource ids for the error and default backgrounds
            val background = if (isVisible) 2131231774 else 2131231771
            widgetView.vBinding.fieldContainer.setBackgroundResource(background)
        }

        // Starts AuthActivity in a fresh task and clears the existing one, so the back stack holds
        // only the auth screen. START_DESTINATION is added only when authNavDest is non-null;
        // otherwise the extras bundle is empty.
        @JvmStatic
        fun startAuthActivity(activity: FragmentActivity, authNavDest: Int?) {
            val intent = Intent(activity, AuthActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            intent.putExtras(Bundle().apply {
                authNavDest?.let {authDest->
                    putInt("START_DESTINATION", authDest)
                }
            })
            activity.startActivity(intent)
        }

        // Writes the fields that are set on dateTime as ISO 8601 text and stops at the first unset
        // part: a zero month yields only the year, and a zero day yields only year-month. Time
        // needs hasTime and the zone needs hasTimeZone. Without hasDate the result is empty.
        // Seconds are left out when second and nanoSecond are both zero.
        @JvmStatic
        fun formatIso8601(dateTime: TimeValue): String {
            val stringBuffer = StringBuffer()
            if (dateTime.hasDate) {
                // Locale.ENGLISH keeps ASCII digits whatever the device locale; the pattern 0000
                // zero-pads the year to four digits.
                val decimalFormat = DecimalFormat("0000", DecimalFormatSymbols(Locale.ENGLISH))
                stringBuffer.append(decimalFormat.format(dateTime.year.toLong()))
                if (dateTime.month == 0) {
                    return stringBuffer.toString()
                }
                // The quoted '-' is a literal prefix, so this one pattern serves both the month
                // and the day.
                decimalFormat.applyPattern("'-'00")
                stringBuffer.append(decimalFormat.format(dateTime.month.toLong()))
                val day: Int = dateTime.day
                if (day == 0) {
                    return stringBuffer.toString()
                }
                stringBuffer.append(decimalFormat.format(day.toLong()))
                if (dateTime.hasTime) {
                    stringBuffer.append('T')
                    decimalFormat.applyPattern("00")
                    stringBuffer.append(decimalFormat.format(dateTime.hour.toLong()))
                    stringBuffer.append(':')
                    stringBuffer.append(decimalFormat.format(dateTime.minute.toLong()))
                    val second: Int = dateTime.second
                    if (second != 0 || dateTime.nanoSecond != 0L) {
                        // Example: second 30 and nanoSecond 500000000 give 30.5, which the pattern
                        // below writes as :30.5 with up to nine fraction digits and no trailing
                        // zeros.
                        val seconds: Double =
                            second + dateTime.nanoSecond.toDouble() / 1000000000.0
                        decimalFormat.applyPattern(":00.#########")
                        stringBuffer.append(decimalFormat.format(seconds))
                    }
                    if (dateTime.hasTimeZone) {
                        // The offset is taken at this exact instant, so any daylight saving in
                        // force then is included.
                        val offset: Int = dateTime.timeZone.getOffset(dateTime.toCalendar().timeInMillis)
                        if (offset == 0) {
                            stringBuffer.append('Z')
                        } else {
                            // Integer division truncates toward zero, so the sign stays on the
                            // hours and the minutes are made absolute. Example: -19800000 ms gives
                            // -5 and 30, written as -05:30.
                            val offsetHours = offset / 3600000
                            val offsetMinutes = abs(offset % 3600000 / 60000)
                            // The negative subpattern makes the sign explicit, so 5 becomes +05
                            // and -5 becomes -05.
                            decimalFormat.applyPattern("+00;-00")
                            stringBuffer.append(decimalFormat.format(offsetHours.toLong()))
                            decimalFormat.applyPattern(":00")
                            stringBuffer.append(decimalFormat.format(offsetMinutes.toLong()))
                        }
                    }
                }
            }
            return stringBuffer.toString()
        }

        // Makes the guidelines text visible every time, even when the text passed in is null.
        @JvmStatic
        fun setSelectionGuidelines(widgetView: WidgetCardView, selectionGuidelines: String?) {
            widgetView.vBinding.selectionGuidelinesTextView.apply {
                visibility = View.VISIBLE
                text = selectionGuidelines
            }
        }

        @JvmStatic
        fun setErrorMessage(widgetView: WidgetCardView, errorMessage: String?) {
            widgetView.vBinding.errorMsgTextView.text = errorMessage
        }

        // Title clicks go to a SelectionClickListener built from the widget and both listeners.
        @JvmStatic
        fun setSelectionClickListener(widgetView: WidgetCardView, onShowListener: z, onDismissListener: z) {
            val dropdownListener = SelectionClickListener(widgetView, onShowListener, onDismissListener)
            widgetView.vBinding.titleTextView.setOnClickListener(dropdownListener)
        }

        @JvmStatic
        fun setTitleText(widgetView: WidgetCardView, title: String?) {
            // A null title falls back to the widget's placeholder text.
            widgetView.vBinding.titleTextView.text = title ?: widgetView.titlePlaceholderText
        }

        // Returns the cached creator; otherwise it checks Play services and builds a creator. A
        // non-zero status is thrown as GooglePlayServicesNotAvailableException. The new creator is
        // asked through transaction 9 for an int. If the answer is 2, the module context is sent
        // through transaction 11. An UnsatisfiedLinkError there drops the cached context and
        // rebuilds the creator with rendererType 1. Finally the module resources and the int
        // 19000000 go through transaction 6. A RemoteException at any step is rethrown as
        // RuntimeRemoteException.
        @JvmStatic
        @Throws(GooglePlayServicesNotAvailableException::class)
        fun getMapRenderer(context: Context): ICreator? {
            Preconditions.checkNotNull(context)
            Log.d("i", "preferredRenderer: " + "null")
            val cachedRenderer = mapRenderer
            if (cachedRenderer == null) {
                val availabilityStatus = PlayServices.isGooglePlayServicesAvailable(context, 13400000)
                if (availabilityStatus != 0) {
                    throw GooglePlayServicesNotAvailableException(availabilityStatus)
                } else {
                    val creator = createCreatorImpl(context, 0)
                    // Stored at once, so later calls return it from the cache whether or not the
                    // steps below complete.
                    mapRenderer = creator

                    val rendererType = try {
                        val reply = creator!!.transactAndReadReply(creator.obtainParcel(), 9)
                        val type = reply.readInt()
                        // The reply parcel is recycled only after its int has been read.
                        reply.recycle()
                        type
                    } catch (e: RemoteException) {
                        throw RuntimeRemoteException(e)
                    }
                    if (rendererType == 2) {
                        try {
                            val renderer = mapRenderer!!
                            val latestContext = loadMapsContext(context, 0)
                            val wrappedContext = ObjectWrapper(latestContext)
                            val parcel = renderer.obtainParcel()

                            ParcelWriter.writeInterface(parcel, wrappedContext)

                            renderer.transactNoReply(parcel, 11)
                        } catch (e: UnsatisfiedLinkError) {
                            Log.w(
                                "i",
                                "Caught UnsatisfiedLinkError attempting to load the LATEST renderer's native library. Attempting to use the LEGACY renderer instead."
                            )
                            // Clearing mapsContext makes the next loadMapsContext choose a module
                            // for rendererType 1 instead of returning the cached one.
                            mapsContext = null
                            mapRenderer = createCreatorImpl(context, 1)
                        } catch (e: RemoteException) {
                            throw RuntimeRemoteException(e)
                        }
                    }
                    try {
                        val renderer = mapRenderer!!
                        // By now mapsContext is set, so rendererType is ignored and the resources
                        // come from the same module the current creator was loaded from.
                        val rendererContext = loadMapsContext(context, 0)
                        val wrappedResources = ObjectWrapper(rendererContext!!.resources)
                        val parcel = renderer.obtainParcel()

                        ParcelWriter.writeInterface(parcel, wrappedResources)
                        parcel.writeInt(19000000)

                        renderer.transactNoReply(parcel, 6)
                    } catch (e: RemoteException) {
                        throw RuntimeRemoteException(e)
                    }
                    return mapRenderer
                }
            }

            return cachedRenderer
        }

        // Loads the maps module context and caches it; once a context is cached it is returned as
        // is, whatever rendererType is passed. If loading fails, maps_dynamite is tried next,
        // unless that was the name that failed. After that comes the Play services package
        // context. A null result is not cached, so the next call tries loading again.
        @JvmStatic
        fun loadMapsContext(context: Context, rendererType: Int): Context? {
            val cachedContext = mapsContext
            if (cachedContext == null) {
                val legacyDefaultFound = try {
                    Class.forName("com.google.android.gms.maps.internal.UseLegacyRendererAsDefault")
                    true
                } catch (e: ClassNotFoundException) {
                    false
                }

                // Without the UseLegacyRendererAsDefault marker class, type 1 picks the legacy
                // module and any other type picks the core one. With it, type 0 picks
                // maps_dynamite and other types are mapped through ModuleVersions.ordinalOf.
                val moduleName: String = if (!legacyDefaultFound) {
                    if (rendererType == 1) {
                        "com.google.android.gms.maps_legacy_dynamite"
                    } else {
                        "com.google.android.gms.maps_core_dynamite"
                    }
                } else if (rendererType != 0) {
                    when (ModuleVersions.ordinalOf(rendererType)) {
                        0 -> "com.google.android.gms.maps_legacy_dynamite"
                        1 -> "com.google.android.gms.maps_core_dynamite"
                        else -> "com.google.android.gms.maps_dynamite"
                    }
                } else {
                    "com.google.android.gms.maps_dynamite"
                }

                var moduleContext: Context? = null
                try {
                    moduleContext = DynamiteModule.load(context, DynamiteModule.preferRemote, moduleName).moduleContext

                } catch (e: Exception) {
                    // maps_dynamite is what just failed, so there is no retry and the package
                    // context is used directly.
                    if (moduleName == "com.google.android.gms.maps_dynamite") {
                        Log.e("i", "Failed to load maps module, use pre-Chimera", e)
                        try {
                            // CONTEXT_INCLUDE_CODE gives a context whose class loader can load the
                            // package's classes, which createCreatorImpl needs; a missing package
                            // leaves the result null.
                            moduleContext = context.createPackageContext(
                                "com.google.android.gms",
                                Context.CONTEXT_INCLUDE_CODE or Context.CONTEXT_IGNORE_SECURITY
                            )
                        } catch (e2: PackageManager.NameNotFoundException) {
                            moduleContext = null
                        }
                    } else {
                        try {
                            Log.d("i", "Attempting to load maps_dynamite again.")
                            moduleContext = DynamiteModule.load(
                                context,
                                DynamiteModule.preferRemote,
                                "com.google.android.gms.maps_dynamite"
                            ).moduleContext
                        } catch (e2: Exception) {
                            Log.e("i", "Failed to load maps module, use pre-Chimera", e2)
                            try {
                                moduleContext = context.createPackageContext(
                                    "com.google.android.gms", Context.CONTEXT_INCLUDE_CODE or
                                            Context.CONTEXT_IGNORE_SECURITY
                                )
                            } catch (e3: PackageManager.NameNotFoundException) {
                                moduleContext = null
                            }
                        }
                    }
                }
                mapsContext = moduleContext
                return moduleContext
            }

            return cachedContext
        }

        // Loads CreatorImpl by name from the maps module's class loader, creates it through its
        // no-argument constructor, and wraps the resulting binder as an ICreator. Failures to find
        // or construct the class become an IllegalStateException that names the class.
        @JvmStatic
        fun createCreatorImpl(context: Context, rendererType: Int): ICreator? {
            Log.i("i", "Making Creator dynamically")
            val classLoader = loadMapsContext(context, rendererType)!!.classLoader

            val instance: Any? = try {
                Preconditions.checkNotNull(classLoader)
                val creatorClass = classLoader.loadClass("com.google.android.gms.maps.internal.CreatorImpl")
                try {
                    creatorClass.newInstance()
                } catch (e: InstantiationException) {
                    throw IllegalStateException(
                        "Unable to instantiate the dynamic class "
                            .plus(creatorClass.name), e
                    )
                } catch (e: IllegalAccessException) {
                    throw IllegalStateException(
                        "Unable to call the default constructor of "
                            .plus(creatorClass.name), e
                    )
                }
            } catch (e: ClassNotFoundException) {
                throw IllegalStateException(
                    "Unable to find dynamic class com.google.android.gms.maps.internal.CreatorImpl",
                    e
                )
            }

            // The instance must be an IBinder; any other type makes this cast throw
            // ClassCastException.
            val binder = instance as IBinder?
            val creator: ICreator?

            if (binder == null) {
                creator = null
            } else {
                // When the object implements the interface in this process, it is used directly;
                // otherwise an ICreator proxy is built around the binder.
                val localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.ICreator")

                creator = if (localInterface is ICreator)
                    localInterface
                else
                    ICreator(binder, "com.google.android.gms.maps.internal.ICreator", 3)

            }

            return creator
        }

    }
}
