package app.db.dao

import ae.torvevik.dawak.model.schema.room_db_tables.AppLabels
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import converters.Converters
import java.util.concurrent.Callable

/**
 * Room's implementation of the labels DAO over app_labels (AppLabels), in the style Room
 * generates. The labels column holds JSON through Converters. variant is the value
 * UserDataBase_Impl passes (0); there is one kind of labels DAO.
 */
class LabelDao(@JvmField val database: RoomDatabase, val variant: Int) {

    /**
     * Writes one screen's labels, replacing that screen's row.
     */
    @JvmField
    val insertAdapter: EntityInsertionAdapter<AppLabels> = object : EntityInsertionAdapter<AppLabels>(database) {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `app_labels` (`screenName`,`labels`) VALUES (?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: AppLabels) {
            statement.bindString(1, entity.screenName)
            statement.bindString(2, Converters.fromList(entity.labels))
        }
    }

    /**
     * Writes every screen's labels in one transaction, each replacing that screen's row.
     */
    suspend fun insertLabels(labels: List<AppLabels>) {
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                insertAdapter.insert(labels)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    /**
     * Every stored screen with its labels.
     */
    suspend fun getAllLabels(): List<AppLabels> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM app_labels", 0)
        return CoroutinesRoom.execute(database, false, CancellationSignal(), Callable {
            val cursor = query(database, query, false, null)
            try {
                val screenNameIndex = getColumnIndexOrThrow(cursor, "screenName")
                val labelsIndex = getColumnIndexOrThrow(cursor, "labels")
                val rows = ArrayList<AppLabels>(cursor.count)
                while (cursor.moveToNext()) {
                    val labels = Converters.toList(if (cursor.isNull(labelsIndex)) null else cursor.getString(labelsIndex))
                    rows.add(AppLabels(cursor.getString(screenNameIndex), labels))
                }
                rows
            } finally {
                cursor.close()
                query.release()
            }
        })
    }
}
