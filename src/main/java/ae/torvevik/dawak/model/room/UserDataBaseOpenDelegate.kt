/*
 * Holds the schema of UserDataBase_Impl twice, as SQL in createAllTables and as expected column
 * sets in onValidateSchema, so RoomOpenHelper can build the tables, drop them and compare a file
 * with the entities. The create statements, the drop statements, the column maps, the version
 * given to the Delegate and the stored identity hash describe one schema and must change together.
 * Each lifecycle hook forwards to the callbacks registered on the database only after its own
 * work, and onOpen first hands the open connection to the database.
 */
package ae.torvevik.dawak.model.room

import androidx.room.RoomOpenHelper
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Creates, opens and checks UserDataBase's schema (version 9) for RoomOpenHelper, as Room generates
 * it: three tables, user_profile (LoginResponse), common_settings (CommonSettings) and app_labels
 * (AppLabels), and the identity hash ce2443581081a5f5725adaff8f49570a in room_master_table.
 */
class UserDataBaseOpenDelegate(private val database: UserDataBase_Impl) : RoomOpenHelper.Delegate(9) {

    /**
     * Each statement uses IF NOT EXISTS, so on a file that already holds a table that table is
     * left as it is; the columns listed here are exactly what onValidateSchema expects, by name,
     * type, nullability and key position.
     */
    override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_profile` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accessToken` TEXT NOT NULL, `fullName` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `id` TEXT NOT NULL, `eid` TEXT, `gender` TEXT, `nationality` TEXT, `isActive` INTEGER NOT NULL, `isManual` INTEGER NOT NULL, `isPasswordSet` INTEGER NOT NULL, `refreshToken` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `email` TEXT NOT NULL, `emailVerified` INTEGER NOT NULL, `phoneVerified` INTEGER NOT NULL, `isNotificationOn` INTEGER NOT NULL, `imageUrl` TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `common_settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playerId` TEXT NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `app_labels` (`screenName` TEXT NOT NULL, `labels` TEXT NOT NULL, PRIMARY KEY(`screenName`))")
        // The master table keeps one row whose identity_hash marks which schema built the file;
        // INSERT OR REPLACE overwrites that row instead of adding a second one when the tables are
        // created again.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ce2443581081a5f5725adaff8f49570a')")
    }

    /**
     * Only the three entity tables are dropped; room_master_table stays, and the next
     * createAllTables replaces its row.
     */
    override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `user_profile`")
        db.execSQL("DROP TABLE IF EXISTS `common_settings`")
        db.execSQL("DROP TABLE IF EXISTS `app_labels`")
        // Callbacks hear of the destructive step only after all three tables are gone.
        database.callbacks?.forEach { it.onDestructiveMigration(db) }
    }

    override fun onCreate(db: SupportSQLiteDatabase) {
        database.callbacks?.forEach { it.onCreate(db) }
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        // The connection is stored before onConnectionOpened and the callbacks run, so any code
        // they reach can already use it.
        database.connection = db
        database.onConnectionOpened(db)
        database.callbacks?.forEach { it.onOpen(db) }
    }

    /**
     * Triggers that keep FTS tables in sync are removed before a migration changes the tables.
     */
    override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
    }

    override fun onPostMigrate(db: SupportSQLiteDatabase) {
    }

    /**
     * The first table whose columns differ from the entity ends the check with a message naming
     * the table, its entity and both descriptions.
     */
    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Capacity 19 matches the 19 columns of user_profile; _id is the only key column, at
        // position 1, and position 0 on every other column means it is outside the key.
        val userProfileColumns = HashMap<String, TableInfo.Column>(19)
        userProfileColumns["_id"] = column("_id", "INTEGER", true, 1)
        // The loops only group columns of one type and nullability; the map is keyed by name, so
        // the order of the puts does not matter.
        for (name in listOf("accessToken", "fullName", "firstName", "lastName", "id")) {
            userProfileColumns[name] = column(name, "TEXT", true, 0)
        }
        for (name in listOf("eid", "gender", "nationality")) {
            userProfileColumns[name] = column(name, "TEXT", false, 0)
        }
        for (name in listOf("isActive", "isManual", "isPasswordSet")) {
            userProfileColumns[name] = column(name, "INTEGER", true, 0)
        }
        for (name in listOf("refreshToken", "phoneNumber", "email")) {
            userProfileColumns[name] = column(name, "TEXT", true, 0)
        }
        for (name in listOf("emailVerified", "phoneVerified", "isNotificationOn")) {
            userProfileColumns[name] = column(name, "INTEGER", true, 0)
        }
        userProfileColumns["imageUrl"] = column("imageUrl", "TEXT", false, 0)
        // A non-null result is a mismatch and is returned at once, so with a wrong user_profile
        // the other two tables are never read.
        check(db, "user_profile", "ae.torvevik.dawak.model.schema.room_db_tables.LoginResponse", userProfileColumns)?.let { return it }

        val commonSettingsColumns = HashMap<String, TableInfo.Column>(2)
        commonSettingsColumns["id"] = column("id", "INTEGER", true, 1)
        commonSettingsColumns["playerId"] = column("playerId", "TEXT", true, 0)
        check(db, "common_settings", "ae.torvevik.dawak.model.schema.room_db_tables.CommonSettings", commonSettingsColumns)?.let { return it }

        val appLabelsColumns = HashMap<String, TableInfo.Column>(2)
        // screenName is both the text key and the only key column, matching PRIMARY
        // KEY(`screenName`) in createAllTables.
        appLabelsColumns["screenName"] = column("screenName", "TEXT", true, 1)
        appLabelsColumns["labels"] = column("labels", "TEXT", true, 0)
        check(db, "app_labels", "ae.torvevik.dawak.model.schema.room_db_tables.AppLabels", appLabelsColumns)?.let { return it }

        // Reached only when all three tables matched their entities.
        return RoomOpenHelper.ValidationResult(true, null)
    }

    /**
     * Every expected column has no default value and is marked as coming from the entity.
     */
    private fun column(name: String, type: String, notNull: Boolean, primaryKeyPosition: Int) =
        TableInfo.Column(name, type, notNull, primaryKeyPosition, null, TableInfo.CREATED_FROM_ENTITY)

    private fun check(
        db: SupportSQLiteDatabase,
        table: String,
        entity: String,
        columns: Map<String, TableInfo.Column>,
    ): RoomOpenHelper.ValidationResult? {
        // The expected table has no foreign keys and no indices, as the create statements declare
        // none.
        val expected = TableInfo(table, columns, HashSet(0), HashSet(0))
        val actual = TableInfo.read(db, table)
        // Null tells onValidateSchema to go on to the next table.
        if (expected == actual) {
            return null
        }
        // For a wrong common_settings the message begins with
        // common_settings(ae.torvevik.dawak.model.schema.room_db_tables.CommonSettings). and then
        // gives the expected and found descriptions on lines of their own.
        return RoomOpenHelper.ValidationResult(false, "$table($entity).\n Expected:\n$expected\n Found:\n$actual")
    }
}
