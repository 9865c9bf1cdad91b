/*
 * Stores the signed-in user's profile in SQLite through Room and reads it back. Every method hands
 * a Callable to CoroutinesRoom.execute. Writes pass true, which runs them on Room's transaction
 * executor, and reads pass false with a CancellationSignal so a cancelled coroutine can stop the
 * query. The flag writes and the delete borrow a prepared statement from a ProfileWorkStatements,
 * bind it, run it inside a transaction and give it back in a finally block.
 */
package app.db.dao

import ae.torvevik.dawak.model.schema.room_db_tables.LoginResponse
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

/**
 * Room's implementation of the user profile DAO over user_profile (LoginResponse), in the style
 * Room generates: one insertion adapter, shared statements for the updates, and callables run
 * through CoroutinesRoom off the main thread.
 */
class PreferencesStore(@JvmField val database: RoomDatabase) {

    @JvmField
    val insertAdapter: EntityInsertionAdapter<LoginResponse> = object : EntityInsertionAdapter<LoginResponse>(database) {
        // INSERT OR REPLACE swaps out any row with a clashing key, and nullif turns an _id of 0
        // into NULL.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `user_profile` (`_id`,`accessToken`,`fullName`,`firstName`,`lastName`,`id`,`eid`,`gender`,`nationality`,`isActive`,`isManual`,`isPasswordSet`,`refreshToken`,`phoneNumber`,`email`,`emailVerified`,`phoneVerified`,`isNotificationOn`,`imageUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // Placeholders are bound 1 to 19 in column order, and every Boolean goes in as 1 or 0.
        override fun bind(statement: SupportSQLiteStatement, entity: LoginResponse) {
            statement.bindLong(1, entity._id.toLong())
            statement.bindString(2, entity.accessToken)
            statement.bindString(3, entity.fullName)
            statement.bindString(4, entity.firstName)
            statement.bindString(5, entity.lastName)
            statement.bindString(6, entity.id)
            // eid, gender, nationality and imageUrl may be null and go through bindNullable; the
            // other strings use bindString directly.
            bindNullable(statement, 7, entity.eid)
            bindNullable(statement, 8, entity.gender)
            bindNullable(statement, 9, entity.nationality)
            statement.bindLong(10, if (entity.isActive) 1L else 0L)
            statement.bindLong(11, if (entity.isManual) 1L else 0L)
            statement.bindLong(12, if (entity.isPasswordSet) 1L else 0L)
            statement.bindString(13, entity.refreshToken)
            statement.bindString(14, entity.phoneNumber)
            statement.bindString(15, entity.email)
            statement.bindLong(16, if (entity.emailVerified) 1L else 0L)
            statement.bindLong(17, if (entity.phoneVerified) 1L else 0L)
            statement.bindLong(18, if (entity.isNotificationOn) 1L else 0L)
            bindNullable(statement, 19, entity.imageUrl)
        }
    }

    /**
     * UPDATE of firstName, lastName, imageUrl and phoneNumber by user id (ProfileUpdateCallable).
     */
    @JvmField
    val updateProfileStatement = ProfileWorkStatements(database, 1)

    /**
     * UPDATE of isNotificationOn by user id (FlagUpdateCallable kind 0).
     */
    @JvmField
    val setFlagStatement = ProfileWorkStatements(database, 2)

    /**
     * UPDATE of emailVerified by user id (FlagUpdateCallable kind 1).
     */
    @JvmField
    val setFlagTrueStatement = ProfileWorkStatements(database, 6)

    /**
     * The statement that deleteAll runs, borrowed and returned on each call.
     */
    @JvmField
    val deleteAllStatement = ProfileWorkStatements(database, 7)

    suspend fun insert(loginResponse: LoginResponse) {
        // The explicit transaction makes the single insert all-or-nothing.
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                insertAdapter.insert(loginResponse)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    /**
     * The first stored user, or null when none is stored.
     */
    suspend fun getUser(): LoginResponse? {
        // LIMIT 1 with no ORDER BY returns whichever row SQLite yields first.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM user_profile LIMIT 1", 0)
        // The same callable type serves both reads, with mode 0 here and 1 in isNotificationOn;
        // its result is cast to the expected nullable type.
        return CoroutinesRoom.execute(database, false, CancellationSignal(), LoginQueryCallable(this, query, 0)) as LoginResponse?
    }

    /**
     * The stored sign-in response (the first stored user), or null when none is stored.
     */
    suspend fun getLoginResponse(): LoginResponse? = getUser()

    /**
     * The notification flag of userId; null when that user isn't stored.
     */
    suspend fun isNotificationOn(userId: String): Boolean? {
        val query = RoomSQLiteQuery.acquire("SELECT isNotificationOn FROM user_profile WHERE id = ?", 1)
        query.bindString(1, userId)
        return CoroutinesRoom.execute(database, false, CancellationSignal(), LoginQueryCallable(this, query, 1)) as Boolean?
    }

    suspend fun updateProfile(firstName: String?, lastName: String?, imageUrl: String?, phoneNumber: String?, userId: String?) {
        // Every argument is passed as given, nulls included, to ProfileUpdateCallable.
        CoroutinesRoom.execute(database, true, ProfileUpdateCallable(this, firstName, lastName, imageUrl, phoneNumber, userId))
    }

    /**
     * Sets isNotificationOn of userId (setFlagStatement).
     */
    suspend fun setNotification(isNotificationOn: Boolean, userId: String) {
        // Both public flag setters funnel into the private updateFlag, each with its own
        // statement.
        updateFlag(setFlagStatement, isNotificationOn, userId)
    }

    /**
     * Marks the e-mail of userId verified (setFlagTrueStatement).
     */
    suspend fun updateFlag(userId: String) {
        updateFlag(setFlagTrueStatement, true, userId)
    }

    /**
     * The statement must take the flag at placeholder 1 and the user id at placeholder 2, the
     * order bound below.
     */
    private suspend fun updateFlag(statements: ProfileWorkStatements, flag: Boolean, userId: String) {
        CoroutinesRoom.execute(database, true, Callable {
            // Acquired before binding and released in the outer finally, so it goes back even when
            // the update or the transaction throws.
            val statement = statements.acquire()
            statement.bindLong(1, if (flag) 1L else 0L)
            statement.bindString(2, userId)
            try {
                database.beginTransaction()
                try {
                    // The count of changed rows is ignored, so an unknown userId changes nothing
                    // and raises no error.
                    statement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                statements.release(statement)
            }
        })
    }

    /**
     * Deletes every stored user.
     */
    suspend fun deleteAll() {
        CoroutinesRoom.execute(database, true, Callable {
            // Same borrow, transaction and release shape as updateFlag, with nothing to bind.
            val statement = deleteAllStatement.acquire()
            try {
                database.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                deleteAllStatement.release(statement)
            }
        })
    }

    private fun bindNullable(statement: SupportSQLiteStatement, index: Int, value: String?) {
        // bindString rejects null, so a null value goes through bindNull.
        if (value == null) {
            statement.bindNull(index)
        } else {
            statement.bindString(index, value)
        }
    }
}
