/*
 * Runs one of several unrelated background jobs as a Callable, chosen by an integer type: database
 * inserts and a query, an analytics app read, a consent-gated app instance id, animation loading,
 * crash report deletion or sending, crash processing, and event logging. A caller builds it with a
 * type, an owner and an argument, then hands it to an executor. call() casts owner and argument to
 * whatever that type expects, so a mismatched pair fails with ClassCastException only when the job
 * runs. Instances share no state, and each runs exactly one job.
 */
package app.db.dao

import checks.Preconditions

import analytics.AnalyticsManager
import analytics.AppMetadata
import analytics.ConsentSettings
import analytics.ConsentType
import analytics.DataStore
import analytics.ServiceBinder

import ae.torvevik.dawak.model.schema.room_db_tables.AppLabels
import ae.torvevik.dawak.model.schema.room_db_tables.LoginResponse

import android.content.Context
import android.database.Cursor
import android.util.Log

import com.airbnb.lottie.LottieAnimationView
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.google.android.gms.internal.measurement.x
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

import pending.ReportsRequest

import animation.CompositionFactory

import java.io.ByteArrayInputStream
import java.io.File
import java.io.InputStream
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.Callable
import java.util.concurrent.Executor

import converters.Converters
import crash.CrashController
import crash.EventLogger
import cursors.CursorUtil
import dbutil.DbUtil
import files.FileStore
import files.ReportPersistence
import filters.ReportFilter
import payloads.Payload
import transactions.HttpTransactionStore

import database.Database
import database.Query

class BackgroundTask : Callable<Any?> {
    /**
     * Selects the job in call(): 0 to 9 map to fixed cases, and any other value falls through to
     * event logging.
     */
    val type: Int
    /**
     * The object the job acts on, such as a DAO, manager, view or request; for type 7 it is the
     * optional cache key string, which the stream constructor leaves null.
     */
    val owner: Any?
    val argument: Any?

    constructor(stream: ByteArrayInputStream) {
        type = 7
        argument = stream
        owner = null
    }

    constructor(type: Int, owner: Any?, argument: Any?) {
        this.type = type
        this.owner = owner
        this.argument = argument
    }

    override fun call(): Any? {
        // Only type 4 assigns this; it stays null when consent is denied, so that job returns
        // null.
        var s: String? = null
        // The type picks which job runs; owner and argument are read according to it
        return when (type) {
            // Inserts a list of entities in one transaction, reusing one acquired statement for
            // every row; if any insert throws, endTransaction runs without
            // setTransactionSuccessful and the whole batch rolls back. An empty list commits with
            // no rows.
            0 -> {
                val dao = owner as AppLabelsDao
                val database = dao.database as Database
                database.beginTransaction()
                try {
                    val adapter = dao.insertAdapter as InsertAdapter
                    val entities = argument as List<*>
                    val statement = adapter.acquire()
                    try {
                        for (entity in entities) {
                            adapter.bind(statement, entity)
                            statement.executeInsert()
                        }
                    } finally {
                        // The statement goes back to the adapter even when binding or inserting
                        // fails, and before the transaction ends.
                        adapter.release(statement)
                    }
                    database.setTransactionSuccessful()
                    Unit
                } finally {
                    database.endTransaction()
                }
            }
            // Runs the given query and maps each row to AppLabels; a null screenName column gives
            // a null screenName, and a null labels column passes null to Converters.toList.
            1 -> {
                val database = (owner as AppLabelsDao).database as Database
                val query = argument as Query
                val cursor: Cursor = DbUtil.query(database, query)
                val list = try {
                    val screenNameIndex = CursorUtil.columnIndex(cursor, "screenName")
                    val labelsIndex = CursorUtil.columnIndex(cursor, "labels")
                    // Sized to the cursor's row count so the list does not grow while it fills.
                    val rows = ArrayList<AppLabels>(cursor.count)
                    while (cursor.moveToNext()) {
                        val screenName = if (cursor.isNull(screenNameIndex)) null else cursor.getString(screenNameIndex)
                        val labels = Converters.toList(if (cursor.isNull(labelsIndex)) null else cursor.getString(labelsIndex))
                        rows.add(AppLabels(screenName, labels))
                    }
                    rows
                } finally {
                    // The cursor is closed and the query released even if mapping throws, so the
                    // query must not be reused afterwards.
                    cursor.close()
                    query.release()
                }
                list
            }
            // Inserts a single login response in its own transaction and returns Unit once it
            // commits.
            2 -> {
                val dao = owner as LoginResponseDao
                val database = dao.database as Database
                database.beginTransaction()
                try {
                    (dao.insertAdapter as InsertAdapter).insert(argument as LoginResponse)
                    database.setTransactionSuccessful()
                    Unit
                } finally {
                    database.endTransaction()
                }
            }
            // Checks that the manager is initialized and its storage registered before reading the
            // app record for the given app id. The result of readApp is returned unchanged.
            3 -> {
                val binder = owner as ServiceBinder
                binder.manager.checkInitialized()
                val storage: DataStore = binder.manager.storage
                AnalyticsManager.ensureRegistered(storage)
                storage.readApp(argument as String)
            }
            // Returns the app instance id only when both the stored consent for this app and the
            // consent state carried in the metadata allow analytics storage. Otherwise it logs and
            // returns null. checkNotEmpty runs on the app id before consent is looked up.
            4 -> {
                val metadata = argument as AppMetadata
                val appId = metadata.appId
                Preconditions.checkNotEmpty(appId)
                val manager = owner as AnalyticsManager
                val consent = manager.consentFor(appId)
                val storageType = ConsentType.ANALYTICS_STORAGE
                if (consent.allows(storageType) && ConsentSettings.parse(metadata.consentState).allows(storageType)) {
                    s = manager.loadApp(metadata).getAppInstanceId()
                } else {
                    manager.logger().verbose.log("Analytics storage consent denied. Returning null app instance id")
                }
                s
            }
            // Inserts one HTTP transaction and returns the id from executeInsert; the insert
            // commits only if both bind and insert succeed.
            5 -> {
                val store = owner as HttpTransactionStore
                val database = store.database as Database
                database.beginTransaction()
                try {
                    val adapter = store.insertAdapter as InsertAdapter
                    val transaction = argument as HttpTransaction
                    val statement = adapter.acquire()
                    val id = try {
                        adapter.bind(statement, transaction)
                        statement.executeInsert()
                    } finally {
                        adapter.release(statement)
                    }
                    database.setTransactionSuccessful()
                    id
                } finally {
                    database.endTransaction()
                }
            }
            // Loads a composition from an asset synchronously. When the view caches compositions,
            // the key is "asset_" plus the asset name, so "intro.json" gives "asset_intro.json";
            // otherwise the key is null.
            6 -> {
                val view = owner as LottieAnimationView
                val cacheComposition = view.cacheComposition
                val assetName = argument as String
                val result = if (cacheComposition) {
                    val context: Context = view.context
                    val taskCache: HashMap<*, *> = CompositionFactory.taskCache
                    CompositionFactory.fromAssetSync(context, assetName, "asset_$assetName")
                } else {
                    CompositionFactory.fromAssetSync(view.context, assetName, null)
                }
                result
            }
            // Here owner is the cache key, possibly null, that goes with the stream.
            7 -> CompositionFactory.fromJsonStreamSync(argument as InputStream, owner as String?)
            // Handles cached crash reports: an argument of false deletes them and true sends them,
            // and both paths return a Task.
            8 -> {
                val enabled = argument as Boolean
                val request = owner as ReportsRequest
                val task: Task<*>
                if (!enabled) {
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null)
                    }
                    val controller = request.controller as CrashController
                    val filter: ReportFilter = CrashController.REPORT_FILTER
                    // Deletes the files in the controller's root directory that pass the report
                    // filter.
                    for (file in FileStore.toList((controller.rootFiles.directory as File).listFiles(filter)) as List<File>) {
                        file.delete()
                    }
                    val currentController = request.controller as CrashController
                    val store: FileStore = (currentController.coordinator.persistence as ReportPersistence).store
                    // Then clears the three report directories held by the persistence store.
                    ReportPersistence.deleteAll(FileStore.toList((store.reportsDir as File).listFiles()))
                    ReportPersistence.deleteAll(FileStore.toList((store.extraReportsDir as File).listFiles()))
                    ReportPersistence.deleteAll(FileStore.toList((store.otherReportsDir as File).listFiles()))
                    // Completes the reports-handled signal so anything waiting on it can continue,
                    // and returns a task that has already finished.
                    currentController.reportsHandled.trySetResult(null)
                    task = Tasks.forResult(null)
                } else {
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null)
                    }
                    val dataCollection = (request.controller as CrashController).dataCollection
                    if (!enabled) {
                        throw IllegalStateException("An invalid data collection token was used.")
                    }
                    // Marks data collection as enabled through its source before the continuation
                    // is chained.
                    dataCollection.enabledSource.trySetResult(null)
                    val executor = (request.controller as CrashController).workers.executor as Executor
                    val continuation = x(16, this, executor, false)
                    // The returned task completes only after the request's task succeeds and the
                    // continuation's task finishes, both on the controller's executor; a failure
                    // of the request's task passes through.
                    task = (request.task as Task<Any?>).onSuccessTask(executor, continuation)
                }
                task
            }
            9 -> {
                // Passes the string argument to CrashController.process on this controller and
                // returns null.
                CrashController.process(owner as CrashController, argument as String)
                null
            }
            else -> EventLogger.log(owner as EventLogger, argument as Payload)
        }
    }
}
