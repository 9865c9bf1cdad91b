/*
 * Bundles several unrelated roles into one class that keeps all its state in four untyped slots,
 * primary through quaternary, whose contents are fixed by the constructor used and cast back at
 * each use. The roles are an XMP registry linking namespaces, prefixes and aliases; weighted
 * selection among items with time-limited exclusions; forwarding of media and DRM events through
 * per-period dispatchers; wrapping of compat action modes for a platform callback; a latch that
 * pairs an analytics log call with its echoed event; required-field checks for OS info; cached
 * permission checks; a pending task queue; and script statement evaluation. Every method assumes
 * its slots hold the types it casts to, so calling a method on a holder built for another role
 * fails at the cast.
 */
package app.support

import actionmode.ActionModeCallback
import actionmode.ActionModeWrapper
import actionmode.CompatActionMode
import analytics.EventLogger
import analytics.EventReceiver
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.util.Pair
import android.util.SparseArray
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import checks.XmpAsserts
import collect.ItemList
import collect.IterableUtils
import collection.CompactMap
import collection.LongArrayMap
import collection.SimpleMap
import com.google.android.gms.internal.measurement.A1_2
import com.google.android.gms.internal.measurement.a1_2
import com.google.android.gms.internal.measurement.d2_2
import com.google.android.gms.internal.measurement.e2_2
import com.google.android.gms.internal.measurement.f0_2
import com.google.android.gms.internal.measurement.g1_2
import com.google.android.gms.internal.measurement.g4_2
import com.google.android.gms.internal.measurement.h_2
import com.google.android.gms.internal.measurement.n_2
import com.google.android.gms.internal.measurement.o
import com.google.android.gms.internal.measurement.p_2
import com.itextpdf.kernel.xmp.XMPException
import com.onesignal.X0_2
import com.onesignal.m1_2
import com.rajat.pdfviewer.PdfRendererView
import common.ObjectUtils
import comparators.ItemComparator
import crashlog.CrashLogger
import drm.DrmEventDispatcher
import drm.DrmEventListener
import eventlog.AppEventLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mediaevents.MediaEventDispatcher
import mediasource.CompositeSource
import mediasource.LoadData
import mediasource.LoadInfo
import mediasource.PeriodId
import mediasource.SourceEventListener
import menu.CompatMenu
import menu.MenuItemWrapper
import menu.MenuWrapper
import menuitem.CompatMenuItem
import pdf.downloadPdf
import report.OperatingSystemInfo
import script.ScriptScope
import selection.WeightedItem
import viewer.PdfRendererController
import xmp.AliasEntry
import xmp.XmlNameUtils
import xmpnodes.NodeOptionUtils
import xmpoptions.AliasFormOptions
import xmpoptions.PropertyFlags
import java.io.File
import java.io.IOException
import java.security.Signature
import java.util.ArrayDeque
import java.util.Collections
import java.util.Random
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import java.util.regex.Pattern
import javax.crypto.Cipher
import javax.crypto.Mac

/**
 * Implements the listener and callback interfaces only to forward each call to the object held in
 * the matching slot; the media and DRM callbacks depend on the slot layout read by
 * updateIfChanged, the action mode callbacks on the one read by wrapActionMode.
 */
open class ComponentHolder : SourceEventListener, DrmEventListener, ActionModeCallback, EventLogger, EventReceiver {

    /**
     * Depending on the role: the value passed as timeline to the CompositeSource lookups, the
     * platform ActionMode.Callback, the map of excluded ids, the namespace-to-prefix map, the
     * pending task queue, the version string, the AppEventLogger, or the g1_2 read by
     * evaluateStatements.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Depending on the role: the current MediaEventDispatcher, the Context used for every wrapper,
     * the map of excluded priorities, the prefix-to-namespace map, the task id counter, the
     * TimeUnit for the latch wait, the jailbroken flag, or the cached wake lock permission result.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Depending on the role: the current DrmEventDispatcher, the list of action mode wrappers, the
     * cache of weighted choices, the alias map, the task executor once started, the lock for
     * logEvent, the platform code, the cached network state permission result, or the ScriptScope
     * passed to d2_2.q.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Depending on the role: the CompositeSource, the compact-menu-to-wrapper map, the Random for
     * weighted choice, the Pattern that rejects non-simple XMP names, the latch awaited by
     * logEvent, the build version string, or the file name of the last cached PDF.
     */
    @JvmField
    var quaternary: Any? = null

    /**
     * Stores the four values as given, with no checks; every other constructor delegates here.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, quaternary: Any?) {
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary
    }

    /**
     * Task queue layout: primary is the pending queue, secondary the id counter starting at 0,
     * tertiary the executor, left null until startPendingTasks creates one, and quaternary the
     * given logger.
     */
    constructor(logger: com.onesignal.m_2) : this(LinkedBlockingQueue<Runnable>(), AtomicLong(), null, logger)

    /**
     * Chooses a slot layout by code; code 1 keeps all four slots null, and any code not listed,
     * such as the 0 used by getInstance, falls to the last branch.
     */
    constructor(i: Int) : this(null, null, null, null) {
        when (i) {
            1 -> {}
            3 -> {
                // Code 3 fills every slot with an empty map-like container; no method in this
                // class reads this layout.
                this.primary = CompactMap(0, 0)
                this.secondary = SparseArray<Any?>()
                this.tertiary = LongArrayMap()
                this.quaternary = CompactMap(0, 0)
            }
            9 -> {
                // Code 9 builds the layout evaluateStatements reads: primary is g1, tertiary a
                // root ScriptScope over g1, and secondary a child of that root; require and
                // runtime.counter are defined on the root scope, not on the child.
                val g1 = g1_2(29, 0.toByte())
                this.primary = g1
                val g2 = ScriptScope(null as ScriptScope?, g1)
                this.tertiary = g2
                this.secondary = g2.createChild()
                val a1 = A1_2(4)
                this.quaternary = a1
                g2.define("require", g4_2(a1))
                // The value read here is stored under internal.platform in a1.b, the map of the
                // same A1_2 that is kept in quaternary and was passed to g4_2 above.
                val s1 = f0_2.a
                (a1.b as HashMap<String, Any?>)["internal.platform"] = s1
                g2.define("runtime.counter", h_2(0.0))
            }
            13 -> {
                this.secondary = null
                this.tertiary = ArrayList<Any?>()
                this.quaternary = null
                this.primary = ""
            }
            17 -> {
                // Code 17 builds the layout used by selectWeightedItem and filterAvailable:
                // primary and secondary map excluded ids and priorities to expiry times, tertiary
                // caches one choice per priority group, quaternary supplies the random draws.
                val random = Random()
                this.tertiary = HashMap<Any?, Any?>()
                this.quaternary = random
                this.primary = HashMap<Any?, Any?>()
                this.secondary = HashMap<Any?, Any?>()
            }
            else -> {
                this.primary = null
                this.secondary = null
                this.tertiary = null
                this.quaternary = ArrayDeque<Any?>()
            }
        }
    }

    /**
     * Each crypto object goes into its own slot, Signature in primary, Cipher in secondary, Mac in
     * tertiary, with the other three slots null.
     */
    constructor(primary: Signature) : this(primary, null, null, null)
    constructor(cipher: Cipher) : this(null, cipher, null, null)
    constructor(mac: Mac) : this(null, null, mac, null)
    /**
     * Leaves all four slots null.
     */
    constructor()

    companion object {

        // Removes every entry whose expiry time is not after the given time
        @JvmStatic
        fun removeExpiredEntries(now: Long, map: HashMap<Any?, Any?>) {
            // Keys are collected first and removed afterwards, since removing from the map while
            // iterating its entry set throws ConcurrentModificationException; each value must be a
            // Long, and with now = 1000 an entry holding 1000 is removed while one holding 1001
            // stays.
            val toRemove = map.entries.filter { it.value as Long <= now }.map { it.key }
            toRemove.forEach { map.remove(it) }
        }

        @JvmStatic
        suspend fun loadCachedPdf(componentHolder: ComponentHolder, url: String) {
            // The cache file name comes from the URL's hash code, so a hash of -42 gives -42.pdf,
            // which the cleanup pattern below also matches.
            val filename = "${url.hashCode()}.pdf"
            val controller = componentHolder.tertiary as PdfRendererController
            // quaternary keeps the file name from the previous call and is null on the first, so
            // cleanup runs then too; only files named as an optional minus sign, digits and .pdf,
            // other than the current one, are deleted, and other cache files are left alone.
            if (componentHolder.quaternary as String? != filename) {
                // Delete old cached files if url has changed
                (controller.view as PdfRendererView).context.cacheDir.listFiles { _, name -> name != filename && name.matches(Regex("-?\\d+\\.pdf")) }
                    ?.forEach { it.delete() }
            }
            // A file left by an earlier call for the same URL is shown straight away; otherwise
            // the download runs on the IO dispatcher and this coroutine suspends until downloadPdf
            // returns.
            val file = File((controller.view as PdfRendererView).context.cacheDir, filename)
            if (file.exists()) {
                controller.showPdf(file.absolutePath)
            } else {
                withContext(Dispatchers.IO) {
                    downloadPdf(componentHolder, filename, url)
                }
            }

            // Recorded only after the show or download completes, so an exception from either
            // leaves the previous file name in place.
            componentHolder.quaternary = filename
        }

        // Shared holder returned by getInstance; as a public field it can also be set directly,
        // and getInstance then returns whatever it holds.
        @JvmField
        var instance: ComponentHolder? = null

        // Creates the shared holder on first call with constructor code 0, whose layout has only
        // an empty ArrayDeque in quaternary; being synchronized, concurrent first calls still
        // create a single instance.
        @JvmStatic
        @Synchronized
        fun getInstance(): ComponentHolder {
            if (instance == null) {
                instance = ComponentHolder(0)
            }
            return instance!!
        }
    }

    @Throws(XMPException::class)
    fun registerDefaultAliases() {
        // Two option sets are built that differ only in the flag value passed to setOption; each
        // alias below takes one of them or null, and registerAlias turns null into default
        // options.
        val chars = AliasFormOptions(0, 0.toByte())
        chars.setOption(1536, true)
        val fullChars = AliasFormOptions(0, 0.toByte())
        fullChars.setOption(7680, true)

        // Every namespace used below must already be registered through registerPrefix, as
        // registerDefaultNamespaces does, or registerAlias throws code 101; a second call fails
        // here with code 4 because this alias already exists, and none of the rest are registered.
        registerAlias("http://ns.adobe.com/xap/1.0/", "Author", "http://purl.org/dc/elements/1.1/", "creator", chars)
        registerAlias("http://ns.adobe.com/xap/1.0/", "Authors", "http://purl.org/dc/elements/1.1/", "creator", null)
        registerAlias("http://ns.adobe.com/xap/1.0/", "Description", "http://purl.org/dc/elements/1.1/", "description", null)
        registerAlias("http://ns.adobe.com/xap/1.0/", "Format", "http://purl.org/dc/elements/1.1/", "format", null)
        registerAlias("http://ns.adobe.com/xap/1.0/", "Keywords", "http://purl.org/dc/elements/1.1/", "subject", null)
        registerAlias("http://ns.adobe.com/xap/1.0/", "Locale", "http://purl.org/dc/elements/1.1/", "language", null)
        registerAlias("http://ns.adobe.com/xap/1.0/", "Title", "http://purl.org/dc/elements/1.1/", "title", null)
        registerAlias("http://ns.adobe.com/xap/1.0/rights/", "Copyright", "http://purl.org/dc/elements/1.1/", "rights", null)
        // The same dc creator target is aliased from several namespaces; that is allowed because
        // only alias keys must be unique and no target here is itself an alias.
        registerAlias("http://ns.adobe.com/pdf/1.3/", "Author", "http://purl.org/dc/elements/1.1/", "creator", chars)
        registerAlias("http://ns.adobe.com/pdf/1.3/", "BaseURL", "http://ns.adobe.com/xap/1.0/", "BaseURL", null)
        registerAlias("http://ns.adobe.com/pdf/1.3/", "CreationDate", "http://ns.adobe.com/xap/1.0/", "CreateDate", null)
        registerAlias("http://ns.adobe.com/pdf/1.3/", "Creator", "http://ns.adobe.com/xap/1.0/", "CreatorTool", null)
        registerAlias("http://ns.adobe.com/pdf/1.3/", "ModDate", "http://ns.adobe.com/xap/1.0/", "ModifyDate", null)
        registerAlias("http://ns.adobe.com/pdf/1.3/", "Subject", "http://purl.org/dc/elements/1.1/", "description", fullChars)
        registerAlias("http://ns.adobe.com/pdf/1.3/", "Title", "http://purl.org/dc/elements/1.1/", "title", fullChars)
        registerAlias("http://ns.adobe.com/photoshop/1.0/", "Author", "http://purl.org/dc/elements/1.1/", "creator", chars)
        registerAlias("http://ns.adobe.com/photoshop/1.0/", "Caption", "http://purl.org/dc/elements/1.1/", "description", fullChars)
        registerAlias("http://ns.adobe.com/photoshop/1.0/", "Copyright", "http://purl.org/dc/elements/1.1/", "rights", fullChars)
        registerAlias("http://ns.adobe.com/photoshop/1.0/", "Keywords", "http://purl.org/dc/elements/1.1/", "subject", null)
        registerAlias("http://ns.adobe.com/photoshop/1.0/", "Marked", "http://ns.adobe.com/xap/1.0/rights/", "Marked", null)
        registerAlias("http://ns.adobe.com/photoshop/1.0/", "Title", "http://purl.org/dc/elements/1.1/", "title", fullChars)
        registerAlias("http://ns.adobe.com/photoshop/1.0/", "WebStatement", "http://ns.adobe.com/xap/1.0/rights/", "WebStatement", null)
        registerAlias("http://ns.adobe.com/tiff/1.0/", "Artist", "http://purl.org/dc/elements/1.1/", "creator", chars)
        registerAlias("http://ns.adobe.com/tiff/1.0/", "Copyright", "http://purl.org/dc/elements/1.1/", "rights", null)
        registerAlias("http://ns.adobe.com/tiff/1.0/", "DateTime", "http://ns.adobe.com/xap/1.0/", "ModifyDate", null)
        registerAlias("http://ns.adobe.com/tiff/1.0/", "ImageDescription", "http://purl.org/dc/elements/1.1/", "description", null)
        registerAlias("http://ns.adobe.com/tiff/1.0/", "Software", "http://ns.adobe.com/xap/1.0/", "CreatorTool", null)
        registerAlias("http://ns.adobe.com/png/1.0/", "Author", "http://purl.org/dc/elements/1.1/", "creator", chars)
        registerAlias("http://ns.adobe.com/png/1.0/", "Copyright", "http://purl.org/dc/elements/1.1/", "rights", fullChars)
        registerAlias("http://ns.adobe.com/png/1.0/", "CreationTime", "http://ns.adobe.com/xap/1.0/", "CreateDate", null)
        registerAlias("http://ns.adobe.com/png/1.0/", "Description", "http://purl.org/dc/elements/1.1/", "description", fullChars)
        registerAlias("http://ns.adobe.com/png/1.0/", "ModificationTime", "http://ns.adobe.com/xap/1.0/", "ModifyDate", null)
        registerAlias("http://ns.adobe.com/png/1.0/", "Software", "http://ns.adobe.com/xap/1.0/", "CreatorTool", null)
        registerAlias("http://ns.adobe.com/png/1.0/", "Title", "http://purl.org/dc/elements/1.1/", "title", fullChars)
    }

    fun selectWeightedItem(list: ItemList): WeightedItem? {
        // Excluded ids and priorities are dropped first, so an exclusion stops applying as soon as
        // its expiry time has passed.
        val availableItems = filterAvailable(list)
        // With zero available items this returns null and with one it returns that item, skipping
        // the sort and the random draw.
        if (availableItems.size < 2) return IterableUtils.getFirst(availableItems, null) as WeightedItem?

        Collections.sort(availableItems, ItemComparator(24))

        // Determine which items are equally prioritised
        var addWeight = true
        val weightedIds = ArrayList<Pair<String, Int>>()
        val priority = availableItems[0].priority
        // Only the leading run of items that share the first item's priority is collected; once
        // another priority is seen addWeight stays false, so a later item with the first priority
        // is not added even if the sort placed it there.
        for (aItem in availableItems) {
            if (!addWeight || priority != aItem.priority) {
                addWeight = false
            } else {
                weightedIds.add(Pair(aItem.id, aItem.weight))
            }
        }

        // If there is only one item with the highest priority, return it since there is no need to
        // generate a weighted id.
        if (weightedIds.size == 1) return availableItems[0]

        // Retrieve the previously chosen item for the current weight, otherwise calculate a new weighted id.
        var item = (tertiary as HashMap<Any, WeightedItem>)[weightedIds]

        // The cache key is the list of (id, weight) pairs; Pair and ArrayList compare by content,
        // so the same group with the same weights in the same order reuses the earlier choice,
        // while any change of id, weight or order draws afresh.
        if (item == null) {
            // The run collected above is exactly the first weightedIds.size items, so these are
            // the candidates for the draw.
            val idsForRandNumber = availableItems.subList(0, weightedIds.size)
            var cumulativeWeight = 0
            for (i in idsForRandNumber.indices) {
                cumulativeWeight += idsForRandNumber[i].weight!!
            }

            // Draws from 0 to cumulativeWeight - 1 and takes the first item whose running total
            // exceeds the draw: with weights 2 and 3 the total is 5, draws 0 and 1 pick the first
            // item and 2 to 4 the second. A null weight throws at the !!, and a total of 0 makes
            // Random.nextInt throw IllegalArgumentException.
            val randVal = (quaternary as Random).nextInt(cumulativeWeight)
            cumulativeWeight = 0
            for (idValue in idsForRandNumber) {
                cumulativeWeight += idValue.weight!!
                if (randVal < cumulativeWeight) {
                    item = idValue
                    break
                }
            }

            // Falls back to the last candidate when the loop picks nothing, so item is non-null
            // before it is cached.
            if (item == null) {
                item = IterableUtils.getLast(idsForRandNumber) as WeightedItem
            }

            (tertiary as HashMap<Any, WeightedItem>)[weightedIds] = item
        }

        // The choice stays fixed for its group as long as the cache entry exists; nothing in this
        // class removes entries from tertiary.
        return item
    }

    // Keeps the items whose id and priority are not currently excluded
    fun filterAvailable(items: ItemList): ArrayList<WeightedItem> {
        // Expiry values are compared with elapsedRealtime, so they must be stored on that clock,
        // in milliseconds since boot.
        val now = SystemClock.elapsedRealtime()
        val excludedIds = primary as HashMap<Any?, Any?>
        removeExpiredEntries(now, excludedIds)
        val excludedPriorities = secondary as HashMap<Any?, Any?>
        removeExpiredEntries(now, excludedPriorities)
        val list = ArrayList<WeightedItem>()
        // An item is kept only if neither its id nor its priority is a key in the exclusion maps;
        // input order is preserved.
        for (i in 0 until items.size) {
            val item = items[i] as WeightedItem
            if (!excludedIds.containsKey(item.id) && !excludedPriorities.containsKey(item.priority)) {
                list.add(item)
            }
        }
        return list
    }

    @Throws(XMPException::class)
    @Synchronized
    fun registerAlias(ns1: String?, aliasStr: String?, ns2: String?, propStr: String?, aliasForm: AliasFormOptions?) {
        // Names and namespaces are validated before any map is read, so a bad argument throws
        // before the registry is touched.
        XmpAsserts.assertNamespace(ns1)
        XmpAsserts.assertPropName(aliasStr)
        XmpAsserts.assertNamespace(ns2)
        XmpAsserts.assertPropName(propStr)

        // Given options pass through NodeOptionUtils.verifyOptions and are copied into new
        // AliasFormOptions, so the caller's object itself is not stored.
        val ao = if (aliasForm != null) {
            AliasFormOptions(NodeOptionUtils.verifyOptions(PropertyFlags(aliasForm.options), null).options)
        } else {
            AliasFormOptions(0, 0.toByte())
        }

        // quaternary must be a Pattern; find() matches anywhere in a name, and a match in either
        // name rejects it with code 102.
        if ((quaternary as Pattern).matcher(aliasStr).find() || (quaternary as Pattern).matcher(propStr).find()) {
            throw XMPException("Alias and actual property names must be simple", 102)
        }

        // getNamespaceUri returns the value registerPrefix stored for a namespace URI, which is
        // its prefix with the trailing colon, e.g. xmp: for the namespace registered as xmp.
        val nsAlias = getNamespaceUri(ns1)
        val nsProp = getNamespaceUri(ns2)

        if (nsAlias == null) throw XMPException("Alias namespace is not registered", 101)
        if (nsProp == null) throw XMPException("Actual namespace is not registered", 101)

        // Alias keys are prefix plus local name, e.g. xmp:Author; an existing key throws code 4,
        // so an alias cannot be redefined.
        val quality = nsAlias + aliasStr
        if ((tertiary as HashMap<Any, Any>).containsKey(quality)) {
            throw XMPException("Alias is already existing", 4)
        }

        // Refuses a target that is already registered as an alias at this moment, so a new alias
        // never points at an existing one.
        if ((tertiary as HashMap<Any, Any>).containsKey(nsProp + propStr)) {
            throw XMPException("Actual property is already an alias, use the base property", 4)
        }

        // The entry keeps the target namespace URI, its prefix, the local name and the verified
        // options, stored under the alias key.
        val aliasInfo = AliasEntry(ns2, nsProp, propStr, ao)
        (tertiary as HashMap<Any, Any>)[quality] = aliasInfo
    }

    @Throws(XMPException::class)
    fun registerDefaultNamespaces() {
        // Must run before registerDefaultAliases, which looks up every namespace it uses; a URI
        // already registered keeps its prefix, and a suggested prefix already taken by another URI
        // gets a numbered one instead.
        registerPrefix("http://www.w3.org/XML/1998/namespace", "xml")
        registerPrefix("http://www.w3.org/1999/02/22-rdf-syntax-ns#", "rdf")
        registerPrefix("http://purl.org/dc/elements/1.1/", "dc")
        registerPrefix("http://iptc.org/std/Iptc4xmpCore/1.0/xmlns/", "Iptc4xmpCore")
        registerPrefix("http://iptc.org/std/Iptc4xmpExt/2008-02-29/", "Iptc4xmpExt")
        registerPrefix("http://ns.adobe.com/DICOM/", "DICOM")
        registerPrefix("http://ns.useplus.org/ldf/xmp/1.0/", "plus")
        registerPrefix("adobe:ns:meta/", "x")
        registerPrefix("http://ns.adobe.com/iX/1.0/", "iX")
        registerPrefix("http://ns.adobe.com/xap/1.0/", "xmp")
        registerPrefix("http://ns.adobe.com/xap/1.0/rights/", "xmpRights")
        registerPrefix("http://ns.adobe.com/xap/1.0/mm/", "xmpMM")
        registerPrefix("http://ns.adobe.com/xap/1.0/bj/", "xmpBJ")
        registerPrefix("http://ns.adobe.com/xmp/note/", "xmpNote")
        registerPrefix("http://ns.adobe.com/pdf/1.3/", "pdf")
        registerPrefix("http://ns.adobe.com/pdfx/1.3/", "pdfx")
        registerPrefix("http://www.npes.org/pdfx/ns/id/", "pdfxid")
        registerPrefix("http://www.aiim.org/pdfa/ns/schema#", "pdfaSchema")
        registerPrefix("http://www.aiim.org/pdfa/ns/property#", "pdfaProperty")
        registerPrefix("http://www.aiim.org/pdfa/ns/type#", "pdfaType")
        registerPrefix("http://www.aiim.org/pdfa/ns/field#", "pdfaField")
        registerPrefix("http://www.aiim.org/pdfa/ns/id/", "pdfaid")
        registerPrefix("http://www.aiim.org/pdfua/ns/id/", "pdfuaid")
        registerPrefix("http://www.aiim.org/pdfa/ns/extension/", "pdfaExtension")
        registerPrefix("http://ns.adobe.com/photoshop/1.0/", "photoshop")
        registerPrefix("http://ns.adobe.com/album/1.0/", "album")
        registerPrefix("http://ns.adobe.com/exif/1.0/", "exif")
        registerPrefix("http://cipa.jp/exif/1.0/", "exifEX")
        registerPrefix("http://ns.adobe.com/exif/1.0/aux/", "aux")
        registerPrefix("http://ns.adobe.com/tiff/1.0/", "tiff")
        registerPrefix("http://ns.adobe.com/png/1.0/", "png")
        registerPrefix("http://ns.adobe.com/jpeg/1.0/", "jpeg")
        registerPrefix("http://ns.adobe.com/jp2k/1.0/", "jp2k")
        registerPrefix("http://ns.adobe.com/camera-raw-settings/1.0/", "crs")
        registerPrefix("http://ns.adobe.com/StockPhoto/1.0/", "bmsp")
        registerPrefix("http://ns.adobe.com/creatorAtom/1.0/", "creatorAtom")
        registerPrefix("http://ns.adobe.com/asf/1.0/", "asf")
        registerPrefix("http://ns.adobe.com/xmp/wav/1.0/", "wav")
        registerPrefix("http://ns.adobe.com/bwf/bext/1.0/", "bext")
        registerPrefix("http://ns.adobe.com/riff/info/", "riffinfo")
        registerPrefix("http://ns.adobe.com/xmp/1.0/Script/", "xmpScript")
        registerPrefix("http://ns.adobe.com/TransformXMP/", "txmp")
        registerPrefix("http://ns.adobe.com/swf/1.0/", "swf")
        registerPrefix("http://ns.adobe.com/xmp/1.0/DynamicMedia/", "xmpDM")
        registerPrefix("http://ns.adobe.com/xmp/transient/1.0/", "xmpx")
        registerPrefix("http://ns.adobe.com/xap/1.0/t/", "xmpT")
        registerPrefix("http://ns.adobe.com/xap/1.0/t/pg/", "xmpTPg")
        registerPrefix("http://ns.adobe.com/xap/1.0/g/", "xmpG")
        registerPrefix("http://ns.adobe.com/xap/1.0/g/img/", "xmpGImg")
        registerPrefix("http://ns.adobe.com/xap/1.0/sType/Font#", "stFnt")
        registerPrefix("http://ns.adobe.com/xap/1.0/sType/Dimensions#", "stDim")
        registerPrefix("http://ns.adobe.com/xap/1.0/sType/ResourceEvent#", "stEvt")
        registerPrefix("http://ns.adobe.com/xap/1.0/sType/ResourceRef#", "stRef")
        registerPrefix("http://ns.adobe.com/xap/1.0/sType/Version#", "stVer")
        registerPrefix("http://ns.adobe.com/xap/1.0/sType/Job#", "stJob")
        registerPrefix("http://ns.adobe.com/xap/1.0/sType/ManifestItem#", "stMfs")
        registerPrefix("http://ns.adobe.com/xmp/Identifier/qual/1.0/", "xmpidq")
    }

    fun clampTimeRange(range: LoadData): LoadData {
        val startMs = (quaternary as CompositeSource).resolveMediaTime(range.startTimeMs, primary)
        val endMs = (quaternary as CompositeSource).resolveMediaTime(range.endTimeMs, primary)
        // Returns the input object itself when neither end changes; otherwise every other field is
        // copied into a new LoadData with the resolved start and end.
        return if (startMs != range.startTimeMs || endMs != range.endTimeMs) {
            LoadData(range.dataType, range.trackType, range.format, range.selectionReason, range.selectionData, startMs, endMs)
        } else {
            range
        }
    }

    /**
     * Like each media and DRM callback below, this drops the event when updateIfChanged returns
     * false, and reads secondary only afterwards, since updateIfChanged may just have replaced the
     * dispatcher with one for the new window and period.
     */
    override fun onLoadCompleted(windowIndex: Int, mediaPeriodId: PeriodId?, loadEventInfo: LoadInfo, mediaLoadData: LoadData) {
        if (updateIfChanged(windowIndex, mediaPeriodId)) {
            (secondary as MediaEventDispatcher).loadCompleted(loadEventInfo, clampTimeRange(mediaLoadData))
        }
    }

    override fun onTimeRangeUpdated(windowIndex: Int, mediaPeriodId: PeriodId?, mediaLoadData: LoadData) {
        if (updateIfChanged(windowIndex, mediaPeriodId)) {
            (secondary as MediaEventDispatcher).timeRangeUpdated(clampTimeRange(mediaLoadData))
        }
    }

    override fun onDataLoaded(index: Int, mediaPeriodId: PeriodId?, mediaLoadData: LoadData) {
        if (updateIfChanged(index, mediaPeriodId)) {
            (secondary as MediaEventDispatcher).dataLoaded(clampTimeRange(mediaLoadData))
        }
    }

    override fun onLoadError(windowIndex: Int, mediaPeriodId: PeriodId?, loadEventInfo: LoadInfo, mediaLoadData: LoadData, e: IOException, b: Boolean) {
        if (updateIfChanged(windowIndex, mediaPeriodId)) {
            (secondary as MediaEventDispatcher).loadError(loadEventInfo, clampTimeRange(mediaLoadData), e, b)
        }
    }

    override fun onLoadProgress(index: Int, mediaPeriodId: PeriodId?, loadEventInfo: LoadInfo, mediaLoadData: LoadData) {
        if (updateIfChanged(index, mediaPeriodId)) {
            (secondary as MediaEventDispatcher).loadProgress(loadEventInfo, clampTimeRange(mediaLoadData))
        }
    }

    override fun onLoadStarted(index: Int, mediaPeriodId: PeriodId?, loadEventInfo: LoadInfo, mediaLoadData: LoadData) {
        if (updateIfChanged(index, mediaPeriodId)) {
            (secondary as MediaEventDispatcher).loadStarted(loadEventInfo, clampTimeRange(mediaLoadData))
        }
    }

    /**
     * DRM callbacks use the dispatcher in tertiary, which updateIfChanged rebuilds under the same
     * conditions as the media one in secondary.
     */
    override fun onDrmSessionAcquired(index: Int, mediaPeriodId: PeriodId?, state: Int) {
        if (updateIfChanged(index, mediaPeriodId)) {
            (tertiary as DrmEventDispatcher).sessionAcquired(state)
        }
    }

    override fun onDrmKeysLoaded(index: Int, mediaPeriodId: PeriodId?) {
        if (updateIfChanged(index, mediaPeriodId)) {
            (tertiary as DrmEventDispatcher).keysLoaded()
        }
    }

    override fun onDrmSessionManagerError(index: Int, mediaPeriodId: PeriodId?, e: Exception) {
        if (updateIfChanged(index, mediaPeriodId)) {
            (tertiary as DrmEventDispatcher).sessionManagerError(e)
        }
    }

    override fun onDrmKeysRestored(index: Int, mediaPeriodId: PeriodId?) {
        if (updateIfChanged(index, mediaPeriodId)) {
            (tertiary as DrmEventDispatcher).keysRestored()
        }
    }

    override fun onDrmKeysRemoved(windowIndex: Int, mediaPeriodId: PeriodId?) {
        if (updateIfChanged(windowIndex, mediaPeriodId)) {
            (tertiary as DrmEventDispatcher).keysRemoved()
        }
    }

    override fun onDrmSessionReleased(index: Int, mediaPeriodId: PeriodId?) {
        if (updateIfChanged(index, mediaPeriodId)) {
            (tertiary as DrmEventDispatcher).sessionReleased()
        }
    }

    // Translates the child ids and recreates the dispatchers when the window or period changed
    fun updateIfChanged(windowIndex: Int, mediaPeriodId: PeriodId?): Boolean {
        // primary is passed as the timeline to both lookups and quaternary must be the
        // CompositeSource; secondary and tertiary must already hold dispatchers, since both are
        // read before any replacement.
        val timeline = primary
        val holder = quaternary as CompositeSource
        var period: PeriodId? = null
        if (mediaPeriodId != null) {
            period = holder.resolvePeriodId(timeline, mediaPeriodId)
            // A period the source cannot resolve drops the event with false; a null period id
            // skips the lookup and the event goes on with a null period.
            if (period == null) return false
        }
        val newWindowIndex = holder.resolveWindowIndex(windowIndex, timeline)
        val cur1 = secondary as MediaEventDispatcher
        // Dispatchers are rebuilt only when the window index or period differs, so a run of events
        // for the same period reuses them; each new one takes the listeners of the source's own
        // dispatcher.
        if (cur1.windowIndex != newWindowIndex || !ObjectUtils.areEqual(cur1.mediaPeriodId as PeriodId?, period)) {
            secondary = MediaEventDispatcher(holder.eventDispatcher.listeners, newWindowIndex, period)
        }
        val cur2 = tertiary as DrmEventDispatcher
        if (cur2.windowIndex != newWindowIndex || !ObjectUtils.areEqual(cur2.mediaPeriodId, period)) {
            tertiary = DrmEventDispatcher(holder.drmEventDispatcher.listeners, newWindowIndex, period)
        }
        return true
    }

    override fun onPrepareActionMode2(mode: CompatActionMode, menu: CompatMenu): Boolean {
        val wrappedMode: ActionModeWrapper = wrapActionMode(mode)
        val menus = quaternary as SimpleMap<Any?, Any?>
        // Menu wrappers are cached in quaternary keyed by the compat menu, so create and prepare
        // for one menu hand the callback the same MenuWrapper.
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapper(secondary as Context, menu)
            menus.put(menu, wrappedMenu)
        }
        // primary must be the platform ActionMode.Callback and secondary the Context used for
        // every wrapper.
        return (primary as ActionMode.Callback).onPrepareActionMode(wrappedMode, wrappedMenu)
    }

    override fun onDestroyActionMode2(mode: CompatActionMode) {
        // Finds or creates the wrapper, so destroy sees the same wrapper object that create and
        // prepare were given for this mode.
        val wrappedMode: ActionModeWrapper = wrapActionMode(mode)
        (primary as ActionMode.Callback).onDestroyActionMode(wrappedMode)
    }

    override fun onActionItemClicked2(mode: CompatActionMode, item: MenuItem): Boolean {
        val wrappedMode: ActionModeWrapper = wrapActionMode(mode)
        // Unlike menus, the item wrapper is created anew on each click; item must be a
        // CompatMenuItem or the cast throws.
        val menuItem: MenuItem = MenuItemWrapper(secondary as Context, item as CompatMenuItem)
        return (primary as ActionMode.Callback).onActionItemClicked(wrappedMode, menuItem)
    }

    override fun onCreateActionMode2(mode: CompatActionMode, menu: CompatMenu): Boolean {
        val wrappedMode: ActionModeWrapper = wrapActionMode(mode)
        val menus = quaternary as SimpleMap<Any?, Any?>
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapper(secondary as Context, menu)
            menus.put(menu, wrappedMenu)
        }
        return (primary as ActionMode.Callback).onCreateActionMode(wrappedMode, wrappedMenu)
    }

    fun wrapActionMode(mode: CompatActionMode): ActionModeWrapper {
        val wrappers = tertiary as ArrayList<ActionModeWrapper?>
        val size = wrappers.size
        for (i in 0 until size) {
            val wrapper = wrappers[i]
            // Lookup is by identity, not equals, so each compat mode maps to one wrapper; null
            // entries are skipped. The list is only added to here, and the search is linear in its
            // size.
            if (wrapper != null && wrapper.wrappedMode === mode) {
                return wrapper
            }
        }
        val ret = ActionModeWrapper(secondary as Context, mode)
        wrappers.add(ret)

        return ret
    }

    // Waits up to 500 ms for the _ae event to come back through onEvent
    override fun logEvent(bundle: Bundle) {
        // tertiary serves only as a lock, so concurrent calls run one at a time and never share a
        // latch; the latch is set before logEvent, so an echo delivered during that call, even on
        // this thread, already finds it and await returns at once.
        synchronized(tertiary!!) {
            val logger = CrashLogger.DEFAULT
            logger.debug("Logging event _ae to Firebase Analytics with params $bundle")
            quaternary = CountDownLatch(1)
            (primary as AppEventLogger).logEvent(bundle)
            logger.debug("Awaiting app exception callback from Analytics...")
            try {
                // await returns true once onEvent counts the latch down and false after the
                // timeout in the unit held by secondary; either way, and after an interrupt, the
                // method goes on and clears the latch.
                if ((quaternary as CountDownLatch).await(500, secondary as TimeUnit)) {
                    logger.debug("App exception callback received from Analytics listener.")
                } else {
                    logger.warn("Timeout exceeded while awaiting app exception callback from Analytics listener.", null)
                }
            } catch (e: InterruptedException) {
                Log.e("FirebaseCrashlytics", "Interrupted while awaiting app exception callback from Analytics listener.", null)
            }
            // Clearing it makes onEvent ignore echoes that arrive after the wait has ended.
            quaternary = null
        }
    }

    override fun onEvent(name: String?, params: Bundle?) {
        // Does nothing unless logEvent is waiting; any event name other than _ae is ignored, and
        // params are never read.
        val latch = quaternary as CountDownLatch? ?: return
        if ("_ae" == name) {
            latch.countDown()
        }
    }

    fun build(): OperatingSystemInfo {
        // Each null field adds its name with a leading space, so with only platform and version
        // null the message is "Missing required properties: platform version"; a non-empty string
        // means at least one was null, and nothing is built.
        var missing = if (tertiary as Int? == null) " platform" else ""
        if (primary as String? == null) {
            missing = missing + " version"
        }
        if (quaternary as String? == null) {
            missing = e2_2.u(missing, " buildVersion")
        }
        if (secondary as Boolean? == null) {
            missing = e2_2.u(missing, " jailbroken")
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        // Arguments go in the order tertiary, primary, quaternary, secondary, not in slot order.
        return OperatingSystemInfo(tertiary as Int?, primary as String?, quaternary as String?, secondary as Boolean?)
    }

    @Synchronized
    fun getPrefix(namespaceUri: String?): String? {
        // A colon is appended unless present, so dc and dc: both look up dc: in secondary, the
        // prefix-to-namespace map, and return the namespace URI registered for it; null is looked
        // up as is.
        var nsUri = namespaceUri
        if (namespaceUri != null) {
            if (!namespaceUri.endsWith(":")) {
                nsUri = "$nsUri:"
            }
        }
        return (secondary as HashMap<String, String?>)[nsUri]
    }

    @Synchronized
    fun getNamespaceUri(namespaceUri: String?): String? {
        // Reads primary, the namespace-to-prefix map, so the result is the registered prefix
        // including its colon, or null for an unknown URI.
        return (primary as HashMap<String, String?>)[namespaceUri]
    }

    @Synchronized
    fun getAliasEntry(qaliasStr: String?): AliasEntry? {
        // Keys are prefix plus local name as built by registerAlias, e.g. xmp:Author; any other
        // string returns null.
        return (tertiary as HashMap<String, AliasEntry?>).get(qaliasStr)
    }

    @Throws(XMPException::class)
    @Synchronized
    fun registerPrefix(namespaceUri: String, suggestedPrefix: String?): String {
        XmpAsserts.assertNamespace(namespaceUri)
        var prefix: String
        if (suggestedPrefix == null || suggestedPrefix.isEmpty()) {
            throw XMPException("Empty prefix", 4)
        }

        // Add a colon if not already there.
        prefix = if (suggestedPrefix[suggestedPrefix.length - 1] != ':') {
            "$suggestedPrefix:"
        } else {
            suggestedPrefix
        }

        // The colon is stripped again for the check, so the bare name must be a valid XML name; an
        // invalid one throws code 201 before either map changes.
        if (!XmlNameUtils.isXmlName(
                prefix.substring(0, prefix.length - 1)
            )
        ) {
            throw XMPException("The prefix is a bad XML name", 201)
        }

        var currProp = (primary as HashMap<String, String>)[namespaceUri]
        val currPrefix = (secondary as HashMap<String, String>)[prefix]

        // An already registered URI returns its existing prefix, whatever was suggested, and
        // neither map is touched.
        if (currProp != null) {
            return currProp
        } else if (currPrefix != null) {
            // The prefix is in use for a different namespace, make a new one.
            var generated = prefix
            var suffix = 1
            // Numbers start at 1 and rise until a free prefix is found: if dc: is taken, dc_1_: is
            // tried next, then dc_2_: and so on.
            while ((secondary as HashMap<String, String>).containsKey(generated)) {
                generated = prefix.substring(0, prefix.length - 1) + "_" + suffix + "_:"
                suffix++
            }

            prefix = generated
        }

        // Register the new prefix namespace pair
        (secondary as HashMap<String, String>)[prefix] = namespaceUri

        // Writing both directions keeps primary and secondary inverse to each other, which
        // getPrefix, getNamespaceUri and registerAlias read from.
        currProp = prefix
        (primary as HashMap<String, String>)[namespaceUri] = currProp

        return prefix
    }

    fun hasNetworkStatePermission(context: Context): Boolean {
        // The check runs once and its Boolean is kept in tertiary, so later calls, with any
        // Context, return the first result; a denial is logged on each call when debug logging is
        // enabled for that tag.
        if (tertiary == null) {
            tertiary = context.checkCallingOrSelfPermission(
                "android.permission.ACCESS_NETWORK_STATE"
            ) == PackageManager.PERMISSION_GRANTED
        }
        if (!(tertiary as Boolean)) {
            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                Log.d(
                    "FirebaseMessaging",
                    "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest"
                )
            }
        }
        return (tertiary as Boolean)
    }

    fun hasWakeLockPermission(context: Context): Boolean {
        // Same caching as hasNetworkStatePermission, with the result kept in secondary instead.
        if (secondary == null) {
            secondary = context.checkCallingOrSelfPermission(
                Manifest.permission.WAKE_LOCK
            ) == PackageManager.PERMISSION_GRANTED
        }
        if (!(secondary as Boolean)) {
            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                Log.d(
                    "FirebaseMessaging",
                    "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest"
                )
            }
        }
        return secondary as Boolean
    }

    fun startPendingTasks() {
        // Runs under the queue's lock, the same one enqueueTask takes, so no task can be queued
        // between draining the queue and the executor becoming visible.
        synchronized(primary as LinkedBlockingQueue<*>) {
            m1_2.b(6, "startPendingTasks with task queue quantity: " + (primary as LinkedBlockingQueue<*>).size, null)
            if (!(primary as LinkedBlockingQueue<Runnable?>).isEmpty()) {
                // An executor is created only when tasks are waiting; with an empty queue tertiary
                // is left as it was and enqueueTask keeps queueing. Tasks go to the single thread
                // in queue order, so they run in the order they were enqueued.
                tertiary = Executors.newSingleThreadExecutor(
                    X0_2()
                )
                while (!(primary as LinkedBlockingQueue<Runnable?>).isEmpty()) {
                    (tertiary as ExecutorService).submit((primary as LinkedBlockingQueue<Runnable?>).poll())
                }
            }
        }
    }

    fun enqueueTask(runnable: Runnable?) {
        // The task gets this holder and the runnable before its id; ids come from the counter
        // under the queue lock, so they start at 1 and follow the order in which tasks reach the
        // queue or the executor.
        val task = AsyncTask()
        task.controller = this
        task.runnable = runnable
        synchronized(primary as LinkedBlockingQueue<*>) {
            task.id = (secondary as AtomicLong).incrementAndGet()
            val executor = tertiary as ExecutorService?
            if (executor == null) {
                // Until startPendingTasks has created an executor, tasks wait in primary.
                com.onesignal.m_2.e("Adding a task to the pending queue with ID: " + task.id)
                (primary as LinkedBlockingQueue<Runnable?>).add(task)
            } else {
                if (!executor.isShutdown) {
                    com.onesignal.m_2.e("Executor is still running, add to the executor with ID: " + task.id)
                    try {
                        (tertiary as ExecutorService).submit(task)
                    } catch (e: RejectedExecutionException) {
                        m1_2.b(5, "Executor is shutdown, running task manually with ID: " + task.id, null)
                        // A rejected submit runs the task on the calling thread, still holding the
                        // lock on the queue.
                        task.run()
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    fun isExecutorAvailable(): Boolean {
        // Threads whose names contain OS_PENDING_EXECUTOR_ get false whatever the executor state.
        val isPendingExecutorThread = Thread.currentThread().name.contains("OS_PENDING_EXECUTOR_")
        val executor = tertiary as ExecutorService?
        return if (isPendingExecutorThread || m1_2.m && executor == null) {
            false
        } else if (!m1_2.m && executor == null) {
            true
        } else {
            !executor!!.isShutdown
        }
    }

    fun evaluateStatements(scope: ScriptScope, vararg statements: a1_2): o {
        // With no statements the result is o.M; otherwise every statement is evaluated in order,
        // but only the last result is returned.
        var result: o = o.M
        for (statement in statements) {
            result = d2_2.d(statement)
            // d2_2.q is called on tertiary after each statement, so tertiary must hold a
            // ScriptScope, as in the constructor code 9 layout.
            d2_2.q(tertiary as ScriptScope)
            if (result is p_2 || result is n_2) {
                // Results of type p_2 or n_2 are passed with the given scope to H on the g1_2 in
                // primary, and its return value replaces the result.
                result = (primary as g1_2).H(scope, result)
            }
        }
        return result
    }
}
