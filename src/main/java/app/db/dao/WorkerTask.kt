/*
 * Dispatches another set of Callable jobs, keyed by an integer type and acting on one target
 * object. The jobs run clear statements inside transactions, wrap values in results, snapshot a
 * view as Base64 JPEG, run a Runnable, or trim a disk cache. The (target, type) constructor sets
 * both fields, the view constructor fixes type 6 and holds the view weakly, and the binder
 * constructor fixes type 2 with the binder as target. call() casts the target to what the type
 * needs, so a wrong pairing throws ClassCastException when the job runs.
 */
package app.db.dao

import analytics.AnalyticsManager
import analytics.ParamSource
import analytics.Request
import analytics.ServiceBinder
import analytics.Worker

import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Base64
import android.view.View

import com.google.android.gms.internal.measurement.I1_2

import animation.Composition
import animation.LoadResult

import cache.DiskCache

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.Callable

import database.Database
import statements.SharedStatement
import transactions.HttpTransactionStore
import transactions.RecordStore

class WorkerTask : Callable<Any?> {
    /**
     * Values 0 to 7 select fixed jobs, and any other value trims the disk cache.
     */
    val type: Int
    val target: Any?

    constructor(binder: ServiceBinder, request: Request, str: String?) {
        type = 2
        target = binder
    }

    @Throws(IOException::class)
    override fun call(): Any? {
        // The type picks which job runs on the target
        return when (type) {
            // Runs the DAO's clear statement inside a transaction. The statement is released only
            // after the transaction has ended, even on failure.
            0 -> {
                val dao = target as LoginResponseDao
                val clearStatement: SharedStatement = dao.clearStatement as ClearStatement
                val database = dao.database as Database
                val statement = clearStatement.acquire()
                try {
                    database.beginTransaction()
                    try {
                        statement.executeUpdateDelete()
                        database.setTransactionSuccessful()
                        Unit
                    } finally {
                        database.endTransaction()
                    }
                } finally {
                    clearStatement.release(statement)
                }
            }
            1 -> I1_2((target as ParamSource).params)
            // Verifies the caller is on the analytics worker and then always throws, so this job
            // never returns a value.
            2 -> {
                val binder = target as ServiceBinder
                binder.manager.checkInitialized()
                val worker: Worker = binder.manager.worker
                AnalyticsManager.ensureRegistered(worker)
                worker.assertOnWorker()
                throw IllegalStateException("Unexpected call on client side")
            }
            // Uses the same clear-in-transaction pattern as type 0, for the HTTP transaction
            // store; release follows endTransaction in a single finally block.
            3 -> {
                val store = target as HttpTransactionStore
                val clearStatement: SharedStatement = store.clearStatement as ClearStatement
                val statement = clearStatement.acquire()
                val database = store.database as Database
                database.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                    Unit
                } finally {
                    database.endTransaction()
                    clearStatement.release(statement)
                }
            }
            // Uses the same pattern again, for the record store.
            4 -> {
                val store = target as RecordStore
                val clearStatement: SharedStatement = store.clearStatement as ClearStatement
                val statement = clearStatement.acquire()
                val database = store.database as Database
                database.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                    Unit
                } finally {
                    database.endTransaction()
                    clearStatement.release(statement)
                }
            }
            // Wraps the composition in a LoadResult.
            5 -> LoadResult(target as Composition)
            6 -> {
                // The view is held weakly and may have been collected; a collected view, or one
                // with zero width or height, yields an empty string.
                val view = (target as WeakReference<*>).get() as View?
                val s: String
                if (view != null && view.width != 0 && view.height != 0) {
                    // RGB_565 uses two bytes per pixel, so a 100x200 view needs 40,000 bytes
                    // before JPEG at quality 10 compresses it.
                    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
                    view.draw(Canvas(bitmap))
                    val stream = ByteArrayOutputStream()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 10, stream)
                    // NO_WRAP keeps the Base64 output on a single line.
                    s = Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP)
                } else {
                    s = ""
                }
                s
            }
            7 -> {
                (target as Runnable).run()
                null
            }
            else -> {
                val cache = target as DiskCache
                // Locks on the cache so trimming and rebuilding do not interleave with other code
                // synchronized on it; nothing happens when the writer is null.
                synchronized(cache) {
                    if (cache.writer != null) {
                        cache.trim()
                        if (cache.needsRebuild()) {
                            cache.rebuild()
                            // The operation counter restarts from zero after a rebuild.
                            cache.operationCount = 0
                        }
                    }
                }
                null
            }
        }
    }

    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    constructor(view: View) {
        type = 6
        // The weak reference lets the view be collected while the job waits to run.
        target = WeakReference(view)
    }
}
