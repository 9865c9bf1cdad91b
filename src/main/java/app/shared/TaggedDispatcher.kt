/*
 * One class implements many unrelated callback and helper interfaces, and each instance serves
 * just one of them. The constructor fixes kind and usually payload, and every method casts payload
 * to the type it needs, so calling a method that doesn't match the instance's payload fails with a
 * ClassCastException. Among the methods, only onMenuModeChange, onMenuItemSelected, onComplete and
 * toString branch on kind; the rest rely on payload alone. Some methods share state through
 * payload, such as obtain and recycle on one deque, or the ContentInfo setters followed by build.
 */
package app.shared

import accessibility.ViewCommand

import actionbar.ToolbarBarHost

import adapters.TaggedAdapter

import ae.torvevik.dawak.ui.home.home_fragment.pick_time_range.DateTimeExtras
import ae.torvevik.dawak.ui.home.home_fragment.reschedule.RescheduleFragment

import android.content.ClipData
import android.content.ClipDescription
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.X_2
import androidx.viewpager2.widget.ViewPager2
import androidx.work.impl.WorkDatabase

import arraypool.ArrayBufferPool

import async.Coroutines

import barcode.BarcodeWriter

import callbacks.EventCallback

import com.bumptech.glide.manager.SupportRequestManagerFragment
import com.getbouncer.cardscan.ui.result.MainLoopAggregator.FinalResult
import com.getbouncer.cardscan.ui.result.MainLoopAggregator.InterimResult
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.microsoft.appcenter.crashes.Crashes

import common.TaggedTriple

import compat.ContentInfoApi31

import countrysearch.FilterCountriesBlock

import ean.ProductCodeWriter

import encoding.DataEncoder
import encoding.EncodeOptions

import engine.JobListener
import engine.LoadJob
import engine.ResourceListener

import executors.TaskExecutor

import filter.NameFilter

import formats.FormatNames

import gmsbridge.ListenerEntry
import gmsbridge.ListenerNotice
import gmsbridge.StatusResult

import inputcontent.PlatformInputContent

import ioutil.StreamUtils

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.StringWriter
import java.util.ArrayDeque
import java.util.EnumMap
import java.util.Locale
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList

import jsonencode.EncoderSettings
import jsonencode.JsonEncoderContext

import loading.BufferedLoader

import matrix.BitGrid

import me.ibrahimsn.lib.bottomsheet.CountryPickerBottomSheet

import menu.MenuCallback
import menu.MenuModel

import objectpool.SyncPool

import org.json.JSONObject

import pager.PagerAccessibility

import pools.PoolFactory

import recycling.RecycledItem

import registry.CodeEntry
import registry.CodeRegistry

import scanflow.ScanFlowState

import scanning.CloseSessionBlock
import scanning.ResultListener

import search.QueryListener

import settings.KeyValuePreference

import storage.FileStore

import viewcompat.ContentBuilder
import viewcompat.ContentPayload
import viewcompat.ViewPostAction

import widget.ActionCallback
import widget.SlotBundle

import wrappers.TaggedWrapper

/**
 * Multi-purpose callback whose behaviour is selected by [kind]; [payload] holds the object it
 * works on.
 */
class TaggedDispatcher :
	BarcodeWriter,
	BufferedLoader,
	EventCallback,
	QueryListener,
	NameFilter,
	DataEncoder,
	ResultListener<InterimResult, FinalResult>,
	ContentBuilder,
	OnCompleteListener<Any>,
	com.google.android.gms.common.api.internal.j_2,
	MenuCallback,
	ViewCommand,
	PoolFactory,
	ActionCallback {

	/**
	 * Fixed at construction. The methods that branch on it test only 18, 22 and 25, and every
	 * other value takes their else branch.
	 */
	val kind: Int

	/**
	 * Null only when built through the (kind, marker) constructor or when the caller passes null.
	 */
	var payload: Any? = null

	/**
	 * Leaves payload null, and marker is ignored.
	 */
	constructor(
		kind: Int,
		marker: Boolean,
	) {
		this.kind = kind
	}

	constructor(
		payload: Any?,
		kind: Int,
	) {
		this.kind = kind
		this.payload = payload
	}

	/**
	 * Kind 8 gets a deque for obtain and recycle, kind 10 an empty copy-on-write list, and any
	 * other kind a ProductCodeWriter(0), which encode needs.
	 */
	constructor(
		kind: Int,
	) {
		this.kind = kind
		when (kind) {
			8 -> payload = ArrayDeque<RecycledItem>()
			10 -> payload = CopyOnWriteArrayList<Any>()
			else -> payload = ProductCodeWriter(0)
		}
	}

	/**
	 * Kind 1: payload is the cached settings JSON file under the store's root directory, read by
	 * readCachedSettings. The cast throws unless rootDir is a File.
	 */
	constructor(
		cmd: FileStore,
	) {
		kind = 1
		payload = File(
			(cmd.rootDir as File),
			"com.crashlytics.settings.json",
		)
	}

	/**
	 * Kind is 26 at every API level. From API 25 (N_MR1) the three values go to
	 * PlatformInputContent, and below it into a TaggedTriple tagged 22.
	 */
	constructor(
		startImage: Uri?,
		startImageDescription: ClipDescription?,
		startExtras: Uri?,
	) {
		kind = 26
		when {
			Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 -> {
				payload =
					PlatformInputContent(
						startImage,
						startImageDescription,
						startExtras,
					)
			}

			else -> {
				payload =
					TaggedTriple(
						22,
						startImage,
						startImageDescription,
						startExtras,
					)
			}
		}
	}

	/**
	 * Kind 16: payload becomes the ContentInfo builder that setLinkUri, setFlags, setExtras and
	 * build all require.
	 */
	constructor(
		clipData: ClipData?,
		flags: Int,
	) {
		kind = 16
		payload = ContentInfoApi31.newBuilder(clipData, flags)
	}

	/**
	 * Unpacks a seven-slot bundle into a LoadJob. Slots one to four are executors, five and six
	 * are the listeners and seven is the pool, and they are passed to the constructor in that
	 * order.
	 */
	override fun create(): Any {
		val defaults = LoadJob.DEFAULTS
		val slots = payload as SlotBundle
		val firstExecutor = slots.first as TaskExecutor
		val jobListener = slots.fifth as JobListener
		val resourceListener = slots.sixth as ResourceListener
		val secondExecutor = slots.second as TaskExecutor
		val thirdExecutor = slots.third as TaskExecutor
		val fourthExecutor = slots.fourth as TaskExecutor
		val pool = slots.seventh as SyncPool
		return LoadJob(firstExecutor, secondExecutor, thirdExecutor, fourthExecutor, jobListener, resourceListener, pool)
	}

	/**
	 * Smallest position over all child loaders, skipping children that report Long.MIN_VALUE. For
	 * example, 500, MIN_VALUE and 120 give 120, while an empty array or all MIN_VALUE gives
	 * Long.MIN_VALUE.
	 */
	override fun bufferedPositionUs(): Long {
		var min = Long.MAX_VALUE
		for (timeline in payload as Array<BufferedLoader>) {
			val time = timeline.bufferedPositionUs()
			if (time != Long.MIN_VALUE) {
				min = min.coerceAtMost(time)
			}
		}
		return if (min == Long.MAX_VALUE) Long.MIN_VALUE else min
	}

	/**
	 * Same reduction as bufferedPositionUs, applied to each child's next load position.
	 */
	override fun nextLoadPositionUs(): Long {
		var min = Long.MAX_VALUE
		for (timeline in payload as Array<BufferedLoader>) {
			val eventTime = timeline.nextLoadPositionUs()
			if (eventTime != Long.MIN_VALUE) {
				min = min.coerceAtMost(eventTime)
			}
		}
		return if (min == Long.MAX_VALUE) Long.MIN_VALUE else min
	}

	/**
	 * True as soon as one child is loading. An empty array gives false.
	 */
	override fun isLoading(): Boolean {
		for (timeline in payload as Array<BufferedLoader>) {
			if (timeline.isLoading()) {
				return true
			}
		}
		return false
	}

	override fun reevaluateBuffer(timeStamp: Long) {
		for (timeline in payload as Array<BufferedLoader>) {
			timeline.reevaluateBuffer(timeStamp)
		}
	}

	/**
	 * Advances the children that are furthest behind until a full pass makes no progress. Example:
	 * with children at 100 and 300 and timeStamp 150, a pass continues only the child at 100,
	 * because it equals the minimum and is not past 150. If that call returns true, the minimum is
	 * recomputed and the loop runs again. Returns whether any call returned true.
	 */
	override fun continueLoading(timeStamp: Long): Boolean {
		var anyRemoved = false
		var removed: Boolean
		do {
			// Long.MIN_VALUE means no child has further loading, so the loop ends and reports the
			// progress made so far.
			val minRemovalTime = nextLoadPositionUs()
			if (minRemovalTime == Long.MIN_VALUE) {
				return anyRemoved
			}
			removed = false
			val subRenderers = payload as Array<BufferedLoader>
			for (subRenderer in subRenderers) {
				val position = subRenderer.nextLoadPositionUs()
				// Loaders at the earliest position or not past the given one get to continue.
				if (position == minRemovalTime || (position != Long.MIN_VALUE && position <= timeStamp)) {
					removed = removed or subRenderer.continueLoading(timeStamp)
				}
			}
			anyRemoved = anyRemoved or removed
		}
		// Repeat while any loader made progress.
		while (removed)
		return anyRemoved
	}

	override fun onEvent() {
		((payload as TaggedAdapter).target as Crashes).k
	}

	/**
	 * Copies the stream into the file through a 65536-byte buffer borrowed from the pool. Returns
	 * true once the end of the stream is reached, and false after an IOException, which is logged
	 * only when debug logging is enabled for the tag.
	 */
	override fun encodeToFile(
		data: Any,
		file: File,
		options: EncodeOptions,
	): Boolean {
		val data = data as InputStream
		val arrayPool = (payload as ArrayBufferPool)
		val buffer: ByteArray = arrayPool.acquire(ByteArray::class.java, 65536) as ByteArray
		var success = false
		var os: OutputStream? = null
		return try {
			os = FileOutputStream(file)
			while (true) {
				val read = data.read(buffer)
				if (read != -1) {
					os.write(buffer, 0, read)
				} else {
					break
				}
			}
			os.close()
			true
		} catch (e: IOException) {
			if (Log.isLoggable(
					"StreamEncoder",
					Log.DEBUG,
				)
			) {
				Log.d(
					"StreamEncoder",
					"Failed to encode data onto the OutputStream",
					e,
				)
			}
			success
		} finally {
			if (os != null) {
				try {
					os.close()
				} catch (e: IOException) {
				}
			}
			// The buffer goes back to the pool on every path, including failure.
			arrayPool.release(buffer)
		}
	}

	/**
	 * This setter, setFlags and setExtras all write into one shared ContentInfo.Builder, so they
	 * need a payload like the one the ClipData constructor makes and must run before build.
	 */
	override fun setLinkUri(uri: Uri?) {
		ContentInfoApi31.setLinkUri(
			payload as ContentInfo.Builder,
			uri,
		)
	}

	/**
	 * Only format 15 is accepted. The input gets a leading zero and goes to the writer with format
	 * 8, so "12345678901" becomes "012345678901".
	 */
	override fun encode(
		str: String?,
		format: Int,
		options: EnumMap<*, *>?,
	): BitGrid {
		if (format != 15) {
			throw IllegalArgumentException(
				"Can only encode UPC-A, but got ${
					FormatNames.nameOf(format)
				}",
			)
		}
		val output = "0$str"
		return (payload as ProductCodeWriter).encode(
			output,
			8,
			options,
		)
	}

	override fun setFlags(flags: Int) {
		ContentInfoApi31.setFlags(
			payload as ContentInfo.Builder,
			flags,
		)
	}

	/**
	 * Kind 22 forwards to the ActionMenuView's callback when one is set. Otherwise the payload is
	 * a Toolbar: its menu providers are notified only when no overflow menu is showing, and its s0
	 * callback, if present, is told in either case.
	 */
	override fun onMenuModeChange(menu: MenuModel) {
		when (kind) {
			22 -> {
				val callback = (payload as ActionMenuView).v
				callback?.onMenuModeChange(menu)
			}

			else -> {
				val toolbar = payload as Toolbar
				val presenter = toolbar.a.t
				if (presenter == null || !presenter.isOverflowMenuShowing()) {
					for (provider in toolbar.k0.providers) {
						(provider as X_2).a.s(menu)
					}
				}
				toolbar.s0?.onMenuModeChange(menu)
			}
		}
	}

	/**
	 * Tears down the scan in a fixed order: close the session synchronously, cancel a still-active
	 * job, clear the pending result and release the handle. Only then does the listener get the
	 * final result, so it sees session, job, pendingResult and handle all null.
	 */
	override suspend fun onResult(result: FinalResult) {
		val state = payload as ScanFlowState
		val session = state.session
		if (session != null) {
			Coroutines.runBlocking(CloseSessionBlock(session, null))
		}
		state.session = null
		val job = state.job
		if (job != null && job.isActive) {
			job.cancel(null)
		}
		state.job = null
		state.pendingResult = null
		val handle = state.handle
		handle?.release()
		state.handle = null
		state.listener.onResult(result)
	}

	override suspend fun onInterimResult(result: InterimResult) {
		(payload as ScanFlowState).listener.onInterimResult(result)
	}

	/**
	 * An IOException is swallowed, so the returned string may be partial or empty instead of an
	 * error surfacing.
	 */
	fun encodeToString(value: Any?): String {
		val writer = StringWriter()
		try {
			val settings = payload as EncoderSettings
			val context = JsonEncoderContext(
				writer,
				settings.objectEncoders,
				settings.valueEncoders,
				settings.fallbackEncoder,
				settings.ignoreNulls,
			)
			context.add(value)
			context.close()
			context.jsonWriter.flush()
		} catch (e: IOException) {
		}
		return writer.toString()
	}

	/**
	 * Upper-casing with Locale.ROOT keeps the key independent of the device locale. A null name is
	 * passed on as null, and any exception yields null.
	 */
	fun lookup(name: String?): CodeEntry? {
		var entry: CodeEntry? = null
		try {
			val registry = payload as CodeRegistry
			val key = name?.uppercase(Locale.ROOT)
			entry = registry.find(key)
		} catch (e: Exception) {
		}
		return entry
	}

	/**
	 * Hands out ids from a persisted counter under a class-wide lock. The stored value is read and
	 * the next value written back, wrapping from Int.MAX_VALUE to 0. The read value is returned if
	 * it lies in 0..maxId; otherwise 0 is returned and the counter is reset to 1. With maxId 5 and
	 * a stored 6, this call stores 7, then 1, and returns 0, and the next call returns 1.
	 */
	fun nextJobId(maxId: Int): Int {
		var id = 0
		synchronized(TaggedDispatcher::class.java) {
			val db = payload as WorkDatabase
			db.c()
			var current = 0
			try {
				val stored = db.q().t("next_job_scheduler_id")
				id = 0
				current = stored?.toInt() ?: 0
				val next = if (current == Int.MAX_VALUE) 0 else current + 1
				db.q().v(KeyValuePreference("next_job_scheduler_id", next))
				db.n()
			} finally {
				// Runs in finally, so it follows db.c() even when the read or the write throws.
				db.j()
			}
			if (current >= 0 && current <= maxId) {
				id = current
			} else {
				(payload as WorkDatabase).q().v(KeyValuePreference("next_job_scheduler_id", 1))
			}
		}
		return id
	}

	/**
	 * Reuses a pooled item when one exists and allocates otherwise. Needs the deque from the kind
	 * 8 constructor.
	 */
	fun obtain(): RecycledItem {
		val item = synchronized(payload as ArrayDeque<*>) {
			(payload as ArrayDeque<*>).poll() as RecycledItem?
		}
		return item ?: RecycledItem()
	}

	/**
	 * Keeps at most 10 items; any further ones are dropped.
	 */
	fun recycle(item: RecycledItem) {
		synchronized(payload as ArrayDeque<*>) {
			if ((payload as ArrayDeque<*>).size < 10) {
				(payload as ArrayDeque<RecycledItem>).offer(item)
			}
		}
	}

	/**
	 * Returns null when the file is missing or when reading or parsing throws. Failures are
	 * logged, and the stream is closed in every case.
	 */
	fun readCachedSettings(): JSONObject? {
		if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
			Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
		}
		var settings: JSONObject? = null
		var stream: FileInputStream? = null
		try {
			val settingsFile = payload as File
			if (!settingsFile.exists()) {
				if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
					Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
				}
			} else {
				stream = FileInputStream(settingsFile)
				val content = StreamUtils.readToString(stream)
				settings = JSONObject(content)
			}
		} catch (e: Exception) {
			Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
		} finally {
			StreamUtils.closeQuietly(stream, "Error while closing settings cache file.")
		}
		return settings
	}

	/**
	 * Picks the view that gets the posted action. In edit mode, or for a text editor, it is the
	 * view itself after requesting focus; otherwise it is whatever holds focus in its window,
	 * falling back to the window's content view. Nothing is posted when payload is null or the
	 * target lacks window focus.
	 */
	fun focusAndPost() {
		val view = payload as View? ?: return
		var target: View?
		if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
			target = view.rootView.findFocus()
		} else {
			view.requestFocus()
			target = view
		}
		if (target == null) {
			target = view.rootView.findViewById<View>(android.R.id.content)
		}
		if (target != null && target.hasWindowFocus()) {
			target.post(ViewPostAction(target, 0))
		}
	}

	override suspend fun onReset() {
		(payload as ScanFlowState).listener.onReset()
	}

	/**
	 * Takes the index before the passed pager's current item (3 gives 2) and hands it to the
	 * payload's pager only when pager.r is true. Reports the action handled either way.
	 */
	override fun perform(view: View): Boolean {
		val item = (view as ViewPager2).currentItem - 1
		val pager = (payload as PagerAccessibility).pager as ViewPager2
		if (pager.r) {
			pager.b(item, true)
		}
		return true
	}

	/**
	 * Wraps the builder's current ContentInfo, so setters called afterwards affect only later
	 * builds.
	 */
	override fun build(): ContentPayload {
		return ContentPayload(TaggedWrapper((payload as ContentInfo.Builder).build()))
	}

	override fun setExtras(bundle: Bundle?) {
		ContentInfoApi31.setExtras(
			payload as ContentInfo.Builder,
			bundle,
		)
	}

	/**
	 * Kind 22 routes the item through the listener's toolbar: first toolbar.k0, then, if that
	 * declines, the window callback with first argument 0. The else branch defers to the Toolbar's
	 * s0 callback and returns false when it is absent.
	 */
	override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
		when (kind) {
			22 -> {
				val listener = (payload as ActionMenuView).e0
				var handled = false
				if (listener != null) {
					val toolbar = (listener as TaggedAdapter).target as Toolbar
					val consumed: Boolean
					if (toolbar.k0.onMenuItemSelected(item)) {
						consumed = true
					} else {
						val clickListener = toolbar.m0
						consumed = if (clickListener != null) {
							((clickListener as TaggedWrapper).inner as ToolbarBarHost).windowCallback.onMenuItemSelected(0, item)
						} else {
							false
						}
					}
					if (consumed) {
						handled = true
					}
				}
				return handled
			}

			else -> {
				val callback = (payload as Toolbar).s0
				return callback != null && callback.onMenuItemSelected(menu, item)
			}
		}
	}

	/**
	 * Each query change launches a FilterCountriesBlock for the sheet and query through sheet.l;
	 * nothing here cancels earlier launches.
	 */
	override fun onQueryChanged(query: String?) {
		val sheet = payload as CountryPickerBottomSheet
		Coroutines.launch(sheet.l, null, null, FilterCountriesBlock(sheet, query, null), 3)
	}

	/**
	 * Packs the date map's keys, in its iteration order, and the time state's string form into the
	 * bundle under PICK_DATE_TIME_LIST_EXTRAS before navigating.
	 */
	override fun onAction() {
		val fragment = payload as RescheduleFragment
		val selection = fragment.viewModel().dateSelection
		val keys = selection.dates.keys
		val list = keys.toList()
		val time = selection.timeState.value.toString()
		val extras = DateTimeExtras(list, time)
		val bundle = Bundle()
		bundle.putParcelable("PICK_DATE_TIME_LIST_EXTRAS", extras)
		fragment.navigate(2131362834, bundle)
	}

	/**
	 * Kind 18 maps the task outcome onto the status result: success, cancellation, an
	 * ApiException's own status, or Status.f for any other failure. Every other kind forwards only
	 * failures to the TaskCompletionSource and ignores success.
	 */
	override fun onComplete(task: Task<Any>) {
		when (kind) {
			18 -> {
				val successful = task.isSuccessful
				val result = payload as com.google.android.gms.common.api.internal.d_2
				if (successful) {
					(result as StatusResult).z(Status.e)
				} else if (task.isCanceled) {
					(result as StatusResult).failWith(Status.h)
				} else {
					val exception = task.exception
					if (exception is ApiException) {
						(result as StatusResult).failWith(exception.status)
					} else {
						(result as StatusResult).failWith(Status.f)
					}
				}
			}

			else -> {
				if (!task.isSuccessful) {
					val exception = task.exception
					// A failed task with no exception throws NullPointerException here instead of
					// completing the source.
					Objects.requireNonNull(exception)
					(payload as TaskCompletionSource<*>).trySetException(exception!!)
				}
			}
		}
	}

	/**
	 * The cast throws unless the value is a ListenerNotice; the notice is otherwise unused.
	 */
	override fun p(value: Any?) {
		value as ListenerNotice
		(payload as ListenerEntry).delegate.zzc()
	}

	/**
	 * Only kind 25 appends the fragment.
	 */
	override fun toString(): String {
		return when (kind) {
			25 -> super.toString() + "{fragment=" + (payload as SupportRequestManagerFragment) + "}"
			else -> super.toString()
		}
	}

	/**
	 * Accepts every name, null included.
	 */
	override fun accepts(name: String?): Boolean {
		return true
	}
}
