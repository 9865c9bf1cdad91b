/*
 * Creates, drops, opens and schema-checks one of three Room SQLite databases: a user-profile
 * store, a WorkManager job store, or a Chucker network-log store. The choice is fixed at
 * construction. Each constructor records a variant number together with the matching database
 * object, and every overridden hook switches on that number. Any value other than 0 or 1 falls to
 * the Chucker branch. createAllTables runs the variant's DDL and stores its identity hash, and
 * onValidateSchema compares each live table layout with an expected description, table by table.
 * onOpen hands the connection to the database object before notifying it and walking its callback
 * list.
 */
package app.db.dao;

import validation.ValidationResult;

import ae.torvevik.dawak.model.room.UserDataBase_Impl;

import androidx.work.impl.WorkDatabase_Impl;

import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase_Impl;

import delegate.OpenHelperDelegate;

import sqlite.DatabaseConnection;

import util.ComponentContainer;

import callback.RoomCallback;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import database.AppDatabase;

import schema.Column;
import schema.ForeignKey;
import schema.Index;
import schema.TableInfo;

/**
 * One instance serves exactly one database. Both variant and database are final and set only in
 * the constructors, so every hook takes the same switch branch for the whole life of the object.
 */
public final class DatabaseOpenDelegate extends OpenHelperDelegate {

    /**
     * Held as the common AppDatabase type and cast back to UserDataBase_Impl, WorkDatabase_Impl or
     * ChuckerDatabase_Impl inside each hook. The casts hold because each constructor pairs a
     * variant number with its own concrete type.
     */
    public final AppDatabase database;
    // 0 = user database, 1 = WorkManager database, 2 = Chucker database
    public final int variant;

    /**
     * Selects variant 0. Across the three constructors the first number passed to
     * OpenHelperDelegate is 9, 12 or 4, while the second is 4 in all of them.
     */
    public DatabaseOpenDelegate(UserDataBase_Impl database) {
        super(9, 4);
        this.variant = 0;
        this.database = database;
    }

    public DatabaseOpenDelegate(WorkDatabase_Impl database) {
        super(12, 4);
        this.variant = 1;
        this.database = database;
    }

    /**
     * Selects variant 2; the hooks reach this variant through their default branches rather than
     * an explicit case.
     */
    public DatabaseOpenDelegate(ChuckerDatabase_Impl database) {
        super(4, 4);
        this.variant = 2;
        this.database = database;
    }

    /**
     * Builds the user database: three app tables, then the master table and its identity row. IF
     * NOT EXISTS makes a repeated call harmless, but it also leaves an existing table untouched
     * even when its columns differ. validateTables0 later reports that kind of mismatch.
     */
    private void initializeTables0(DatabaseConnection connection) {
        // user_profile gets an AUTOINCREMENT _id key. Only eid, gender, nationality and imageUrl
        // may hold NULL, which matches the false flags for those columns in validateTables0.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `user_profile` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accessToken` TEXT NOT NULL, `fullName` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `id` TEXT NOT NULL, `eid` TEXT, `gender` TEXT, `nationality` TEXT, `isActive` INTEGER NOT NULL, `isManual` INTEGER NOT NULL, `isPasswordSet` INTEGER NOT NULL, `refreshToken` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `email` TEXT NOT NULL, `emailVerified` INTEGER NOT NULL, `phoneVerified` INTEGER NOT NULL, `isNotificationOn` INTEGER NOT NULL, `imageUrl` TEXT)");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `common_settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playerId` TEXT NOT NULL)");
        // app_labels is keyed by the screenName text instead of a generated id, so it keeps at
        // most one row per screenName.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `app_labels` (`screenName` TEXT NOT NULL, `labels` TEXT NOT NULL, PRIMARY KEY(`screenName`))");
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps a single row and overwrites the stored hash on
        // every run instead of failing on the duplicate key.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ce2443581081a5f5725adaff8f49570a')");
    }

    /**
     * Builds the WorkManager tables. Dependency is created before WorkSpec even though it
     * references it. SQLite accepts a foreign key to a table that does not exist yet and only
     * checks it when rows change.
     */
    private void initializeTables1(DatabaseConnection connection) {
        // Two foreign keys point at WorkSpec.id with CASCADE on update and delete. Deleting or
        // re-keying a WorkSpec row therefore removes or rewrites its Dependency rows, but only on
        // connections where onOpen has switched foreign_keys on.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
        // WorkSpec has a text primary key and 25 columns. Only input_merger_class_name,
        // required_network_type and content_uri_triggers may be NULL; the other 22 are declared
        // NOT NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
        // WorkTag, SystemIdInfo, WorkName and WorkProgress each link to WorkSpec through
        // work_spec_id with the same cascade rules as Dependency.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Preference is the only table in this set with no foreign key to WorkSpec; it is keyed by
        // text, and long_value may be NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
    }

    /**
     * Builds the Chucker tables for recorded throwables and HTTP transactions. Neither table
     * declares foreign keys or indexes, so its validation expects empty sets for both.
     */
    private void initializeTables2(DatabaseConnection connection) {
        // throwables.id is declared without NOT NULL, so its expected column in validateTables2
        // carries false, unlike the id of transactions.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `throwables` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `tag` TEXT, `date` INTEGER, `clazz` TEXT, `message` TEXT, `content` TEXT)");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `transactions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `requestDate` INTEGER, `responseDate` INTEGER, `tookMs` INTEGER, `protocol` TEXT, `method` TEXT, `url` TEXT, `host` TEXT, `path` TEXT, `scheme` TEXT, `responseTlsVersion` TEXT, `responseCipherSuite` TEXT, `requestPayloadSize` INTEGER, `requestContentType` TEXT, `requestHeaders` TEXT, `requestBody` TEXT, `isRequestBodyPlainText` INTEGER NOT NULL, `responseCode` INTEGER, `responseMessage` TEXT, `error` TEXT, `responsePayloadSize` INTEGER, `responseContentType` TEXT, `responseHeaders` TEXT, `responseBody` TEXT, `isResponseBodyPlainText` INTEGER NOT NULL, `responseImageData` BLOB)");
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3ad896fa3ec863e554b9890fab536763')");
    }

    /**
     * Checks the three user tables in creation order and returns on the first mismatch. The
     * failing result's message names the table, an entity class, and the expected and found
     * layouts, and later tables go unchecked. Only when all three match does it return a result
     * with a null message and true.
     */
    private ValidationResult validateTables0(DatabaseConnection connection) {
        // Expected columns for user_profile; the capacity of 19 equals its column count. In each
        // Column the first argument is 1 only for the primary key column. The last boolean is true
        // exactly where the CREATE statement says NOT NULL.
        HashMap hashMap = new HashMap(19);
        hashMap.put("_id", new Column(1, 1, "_id", "INTEGER", null, true));
        hashMap.put("accessToken", new Column(0, 1, "accessToken", "TEXT", null, true));
        hashMap.put("fullName", new Column(0, 1, "fullName", "TEXT", null, true));
        hashMap.put("firstName", new Column(0, 1, "firstName", "TEXT", null, true));
        hashMap.put("lastName", new Column(0, 1, "lastName", "TEXT", null, true));
        hashMap.put("id", new Column(0, 1, "id", "TEXT", null, true));
        hashMap.put("eid", new Column(0, 1, "eid", "TEXT", null, false));
        hashMap.put("gender", new Column(0, 1, "gender", "TEXT", null, false));
        hashMap.put("nationality", new Column(0, 1, "nationality", "TEXT", null, false));
        hashMap.put("isActive", new Column(0, 1, "isActive", "INTEGER", null, true));
        hashMap.put("isManual", new Column(0, 1, "isManual", "INTEGER", null, true));
        hashMap.put("isPasswordSet", new Column(0, 1, "isPasswordSet", "INTEGER", null, true));
        hashMap.put("refreshToken", new Column(0, 1, "refreshToken", "TEXT", null, true));
        hashMap.put("phoneNumber", new Column(0, 1, "phoneNumber", "TEXT", null, true));
        hashMap.put("email", new Column(0, 1, "email", "TEXT", null, true));
        hashMap.put("emailVerified", new Column(0, 1, "emailVerified", "INTEGER", null, true));
        hashMap.put("phoneVerified", new Column(0, 1, "phoneVerified", "INTEGER", null, true));
        hashMap.put("isNotificationOn", new Column(0, 1, "isNotificationOn", "INTEGER", null, true));
        hashMap.put("imageUrl", new Column(0, 1, "imageUrl", "TEXT", null, false));
        // Empty foreign-key and index sets, because user_profile declares neither. Any found on
        // the live table makes the comparison fail.
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(0);
        TableInfo expected0 = new TableInfo("user_profile", hashMap, hashSet, hashSet2);
        // Reads the live table description from the connection. Equality with the expected
        // description is the only test; no partial match is accepted.
        TableInfo actual0 = TableInfo.read(connection, "user_profile");
        if (!expected0.equals(actual0)) {
            return new ValidationResult("user_profile(ae.torvevik.dawak.model.schema.room_db_tables.LoginResponse).\n Expected:\n" + expected0 + "\n Found:\n" + actual0, false);
        }

        // Same pattern for common_settings: 2 columns, with the AUTOINCREMENT id marked as primary
        // key and both columns non-null.
        HashMap hashMap2 = new HashMap(2);
        hashMap2.put("id", new Column(1, 1, "id", "INTEGER", null, true));
        hashMap2.put("playerId", new Column(0, 1, "playerId", "TEXT", null, true));
        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(0);
        TableInfo expected1 = new TableInfo("common_settings", hashMap2, hashSet3, hashSet4);
        TableInfo actual1 = TableInfo.read(connection, "common_settings");
        if (!expected1.equals(actual1)) {
            return new ValidationResult("common_settings(ae.torvevik.dawak.model.schema.room_db_tables.CommonSettings).\n Expected:\n" + expected1 + "\n Found:\n" + actual1, false);
        }

        HashMap hashMap3 = new HashMap(2);
        // screenName carries 1 in the first slot because it is the declared primary key, mirroring
        // PRIMARY KEY(`screenName`) in initializeTables0.
        hashMap3.put("screenName", new Column(1, 1, "screenName", "TEXT", null, true));
        hashMap3.put("labels", new Column(0, 1, "labels", "TEXT", null, true));
        HashSet hashSet5 = new HashSet(0);
        HashSet hashSet6 = new HashSet(0);
        TableInfo expected2 = new TableInfo("app_labels", hashMap3, hashSet5, hashSet6);
        TableInfo actual2 = TableInfo.read(connection, "app_labels");
        if (!expected2.equals(actual2)) {
            return new ValidationResult("app_labels(ae.torvevik.dawak.model.schema.room_db_tables.AppLabels).\n Expected:\n" + expected2 + "\n Found:\n" + actual2, false);
        }
        // Reached only after all three comparisons pass; the null message means there is nothing
        // to report.
        return new ValidationResult(null, true);
    }

    /**
     * Same first-mismatch pattern for the seven WorkManager tables, now also comparing foreign
     * keys and indexes. The order is Dependency, WorkSpec, WorkTag, SystemIdInfo, WorkName,
     * WorkProgress, Preference, so a fault in Dependency hides any fault in the later tables.
     */
    private ValidationResult validateTables1(DatabaseConnection connection) {
        HashMap hashMap = new HashMap(2);
        // Composite key: work_spec_id gets 1 and prerequisite_id gets 2 in the first slot,
        // following their order in PRIMARY KEY(`work_spec_id`, `prerequisite_id`).
        hashMap.put("work_spec_id", new Column(1, 1, "work_spec_id", "TEXT", null, true));
        hashMap.put("prerequisite_id", new Column(2, 1, "prerequisite_id", "TEXT", null, true));
        // Each ForeignKey lists the target table, two CASCADE actions, the local column and the
        // referenced column. There is one entry per FOREIGN KEY clause in the DDL, so Dependency
        // expects two.
        HashSet hashSet = new HashSet(2);
        hashSet.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        hashSet.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
        HashSet hashSet2 = new HashSet(2);
        // Index names must equal those in the CREATE INDEX statements of initializeTables1, or the
        // comparison fails even when the indexed column is right.
        hashSet2.add(new Index("index_Dependency_work_spec_id", Arrays.asList("work_spec_id")));
        hashSet2.add(new Index("index_Dependency_prerequisite_id", Arrays.asList("prerequisite_id")));
        TableInfo expected0 = new TableInfo("Dependency", hashMap, hashSet, hashSet2);
        TableInfo actual0 = TableInfo.read(connection, "Dependency");
        if (!expected0.equals(actual0)) {
            return new ValidationResult("Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + expected0 + "\n Found:\n" + actual0, false);
        }

        // Capacity 25 matches the 25 WorkSpec columns. Only the id column has 1 in the first slot,
        // since WorkSpec's key is the single text id.
        HashMap hashMap2 = new HashMap(25);
        hashMap2.put("id", new Column(1, 1, "id", "TEXT", null, true));
        hashMap2.put("state", new Column(0, 1, "state", "INTEGER", null, true));
        hashMap2.put("worker_class_name", new Column(0, 1, "worker_class_name", "TEXT", null, true));
        hashMap2.put("input_merger_class_name", new Column(0, 1, "input_merger_class_name", "TEXT", null, false));
        hashMap2.put("input", new Column(0, 1, "input", "BLOB", null, true));
        hashMap2.put("output", new Column(0, 1, "output", "BLOB", null, true));
        hashMap2.put("initial_delay", new Column(0, 1, "initial_delay", "INTEGER", null, true));
        hashMap2.put("interval_duration", new Column(0, 1, "interval_duration", "INTEGER", null, true));
        hashMap2.put("flex_duration", new Column(0, 1, "flex_duration", "INTEGER", null, true));
        hashMap2.put("run_attempt_count", new Column(0, 1, "run_attempt_count", "INTEGER", null, true));
        hashMap2.put("backoff_policy", new Column(0, 1, "backoff_policy", "INTEGER", null, true));
        hashMap2.put("backoff_delay_duration", new Column(0, 1, "backoff_delay_duration", "INTEGER", null, true));
        hashMap2.put("period_start_time", new Column(0, 1, "period_start_time", "INTEGER", null, true));
        hashMap2.put("minimum_retention_duration", new Column(0, 1, "minimum_retention_duration", "INTEGER", null, true));
        hashMap2.put("schedule_requested_at", new Column(0, 1, "schedule_requested_at", "INTEGER", null, true));
        hashMap2.put("run_in_foreground", new Column(0, 1, "run_in_foreground", "INTEGER", null, true));
        hashMap2.put("out_of_quota_policy", new Column(0, 1, "out_of_quota_policy", "INTEGER", null, true));
        hashMap2.put("required_network_type", new Column(0, 1, "required_network_type", "INTEGER", null, false));
        hashMap2.put("requires_charging", new Column(0, 1, "requires_charging", "INTEGER", null, true));
        hashMap2.put("requires_device_idle", new Column(0, 1, "requires_device_idle", "INTEGER", null, true));
        hashMap2.put("requires_battery_not_low", new Column(0, 1, "requires_battery_not_low", "INTEGER", null, true));
        hashMap2.put("requires_storage_not_low", new Column(0, 1, "requires_storage_not_low", "INTEGER", null, true));
        hashMap2.put("trigger_content_update_delay", new Column(0, 1, "trigger_content_update_delay", "INTEGER", null, true));
        hashMap2.put("trigger_max_content_delay", new Column(0, 1, "trigger_max_content_delay", "INTEGER", null, true));
        hashMap2.put("content_uri_triggers", new Column(0, 1, "content_uri_triggers", "BLOB", null, false));
        // WorkSpec expects no foreign keys of its own; the links run from the other WorkManager
        // tables to it.
        HashSet hashSet3 = new HashSet(0);
        // Two expected indexes, on schedule_requested_at and period_start_time, matching the two
        // CREATE INDEX statements that follow the WorkSpec table.
        HashSet hashSet4 = new HashSet(2);
        hashSet4.add(new Index("index_WorkSpec_schedule_requested_at", Arrays.asList("schedule_requested_at")));
        hashSet4.add(new Index("index_WorkSpec_period_start_time", Arrays.asList("period_start_time")));
        TableInfo expected1 = new TableInfo("WorkSpec", hashMap2, hashSet3, hashSet4);
        TableInfo actual1 = TableInfo.read(connection, "WorkSpec");
        if (!expected1.equals(actual1)) {
            return new ValidationResult("WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + expected1 + "\n Found:\n" + actual1, false);
        }

        HashMap hashMap3 = new HashMap(2);
        // WorkTag and WorkName both use a two-column key with the name-like column first, so tag
        // and name get 1 and work_spec_id gets 2.
        hashMap3.put("tag", new Column(1, 1, "tag", "TEXT", null, true));
        hashMap3.put("work_spec_id", new Column(2, 1, "work_spec_id", "TEXT", null, true));
        HashSet hashSet5 = new HashSet(1);
        hashSet5.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        HashSet hashSet6 = new HashSet(1);
        hashSet6.add(new Index("index_WorkTag_work_spec_id", Arrays.asList("work_spec_id")));
        TableInfo expected2 = new TableInfo("WorkTag", hashMap3, hashSet5, hashSet6);
        TableInfo actual2 = TableInfo.read(connection, "WorkTag");
        if (!expected2.equals(actual2)) {
            return new ValidationResult("WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + expected2 + "\n Found:\n" + actual2, false);
        }

        HashMap hashMap4 = new HashMap(2);
        hashMap4.put("work_spec_id", new Column(1, 1, "work_spec_id", "TEXT", null, true));
        hashMap4.put("system_id", new Column(0, 1, "system_id", "INTEGER", null, true));
        HashSet hashSet7 = new HashSet(1);
        hashSet7.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        // No expected index for SystemIdInfo, matching its DDL, which creates none; work_spec_id
        // is its sole primary key column.
        HashSet hashSet8 = new HashSet(0);
        TableInfo expected3 = new TableInfo("SystemIdInfo", hashMap4, hashSet7, hashSet8);
        TableInfo actual3 = TableInfo.read(connection, "SystemIdInfo");
        if (!expected3.equals(actual3)) {
            return new ValidationResult("SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + expected3 + "\n Found:\n" + actual3, false);
        }

        HashMap hashMap5 = new HashMap(2);
        hashMap5.put("name", new Column(1, 1, "name", "TEXT", null, true));
        hashMap5.put("work_spec_id", new Column(2, 1, "work_spec_id", "TEXT", null, true));
        HashSet hashSet9 = new HashSet(1);
        hashSet9.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        HashSet hashSet10 = new HashSet(1);
        hashSet10.add(new Index("index_WorkName_work_spec_id", Arrays.asList("work_spec_id")));
        TableInfo expected4 = new TableInfo("WorkName", hashMap5, hashSet9, hashSet10);
        TableInfo actual4 = TableInfo.read(connection, "WorkName");
        if (!expected4.equals(actual4)) {
            return new ValidationResult("WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + expected4 + "\n Found:\n" + actual4, false);
        }

        HashMap hashMap6 = new HashMap(2);
        hashMap6.put("work_spec_id", new Column(1, 1, "work_spec_id", "TEXT", null, true));
        hashMap6.put("progress", new Column(0, 1, "progress", "BLOB", null, true));
        HashSet hashSet11 = new HashSet(1);
        hashSet11.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        // Like SystemIdInfo, WorkProgress expects one foreign key and no index, because its DDL
        // declares none.
        HashSet hashSet12 = new HashSet(0);
        TableInfo expected5 = new TableInfo("WorkProgress", hashMap6, hashSet11, hashSet12);
        TableInfo actual5 = TableInfo.read(connection, "WorkProgress");
        if (!expected5.equals(actual5)) {
            return new ValidationResult("WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + expected5 + "\n Found:\n" + actual5, false);
        }

        HashMap hashMap7 = new HashMap(2);
        hashMap7.put("key", new Column(1, 1, "key", "TEXT", null, true));
        // long_value is the only nullable Preference column, hence false, while key is the primary
        // key and non-null.
        hashMap7.put("long_value", new Column(0, 1, "long_value", "INTEGER", null, false));
        HashSet hashSet13 = new HashSet(0);
        HashSet hashSet14 = new HashSet(0);
        TableInfo expected6 = new TableInfo("Preference", hashMap7, hashSet13, hashSet14);
        TableInfo actual6 = TableInfo.read(connection, "Preference");
        if (!expected6.equals(actual6)) {
            return new ValidationResult("Preference(androidx.work.impl.model.Preference).\n Expected:\n" + expected6 + "\n Found:\n" + actual6, false);
        }
        // All seven tables matched, including their foreign-key and index sets.
        return new ValidationResult(null, true);
    }

    /**
     * Checks throwables and then transactions in the same way, returning on the first mismatch.
     */
    private ValidationResult validateTables2(DatabaseConnection connection) {
        HashMap hashMap = new HashMap(6);
        // false here because throwables.id lacks NOT NULL in its DDL, even though it is the
        // primary key.
        hashMap.put("id", new Column(1, 1, "id", "INTEGER", null, false));
        hashMap.put("tag", new Column(0, 1, "tag", "TEXT", null, false));
        hashMap.put("date", new Column(0, 1, "date", "INTEGER", null, false));
        hashMap.put("clazz", new Column(0, 1, "clazz", "TEXT", null, false));
        hashMap.put("message", new Column(0, 1, "message", "TEXT", null, false));
        hashMap.put("content", new Column(0, 1, "content", "TEXT", null, false));
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(0);
        TableInfo expected0 = new TableInfo("throwables", hashMap, hashSet, hashSet2);
        TableInfo actual0 = TableInfo.read(connection, "throwables");
        if (!expected0.equals(actual0)) {
            return new ValidationResult("throwables(com.chuckerteam.chucker.internal.data.entity.RecordedThrowable).\n Expected:\n" + expected0 + "\n Found:\n" + actual0, false);
        }

        // Capacity 26 matches the transactions column count, and id is the only primary key
        // column.
        HashMap hashMap2 = new HashMap(26);
        hashMap2.put("id", new Column(1, 1, "id", "INTEGER", null, true));
        hashMap2.put("requestDate", new Column(0, 1, "requestDate", "INTEGER", null, false));
        hashMap2.put("responseDate", new Column(0, 1, "responseDate", "INTEGER", null, false));
        hashMap2.put("tookMs", new Column(0, 1, "tookMs", "INTEGER", null, false));
        hashMap2.put("protocol", new Column(0, 1, "protocol", "TEXT", null, false));
        hashMap2.put("method", new Column(0, 1, "method", "TEXT", null, false));
        hashMap2.put("url", new Column(0, 1, "url", "TEXT", null, false));
        hashMap2.put("host", new Column(0, 1, "host", "TEXT", null, false));
        hashMap2.put("path", new Column(0, 1, "path", "TEXT", null, false));
        hashMap2.put("scheme", new Column(0, 1, "scheme", "TEXT", null, false));
        hashMap2.put("responseTlsVersion", new Column(0, 1, "responseTlsVersion", "TEXT", null, false));
        hashMap2.put("responseCipherSuite", new Column(0, 1, "responseCipherSuite", "TEXT", null, false));
        hashMap2.put("requestPayloadSize", new Column(0, 1, "requestPayloadSize", "INTEGER", null, false));
        hashMap2.put("requestContentType", new Column(0, 1, "requestContentType", "TEXT", null, false));
        hashMap2.put("requestHeaders", new Column(0, 1, "requestHeaders", "TEXT", null, false));
        hashMap2.put("requestBody", new Column(0, 1, "requestBody", "TEXT", null, false));
        // In transactions only id and the two plain-text flags are NOT NULL; every other column is
        // expected to be nullable.
        hashMap2.put("isRequestBodyPlainText", new Column(0, 1, "isRequestBodyPlainText", "INTEGER", null, true));
        hashMap2.put("responseCode", new Column(0, 1, "responseCode", "INTEGER", null, false));
        hashMap2.put("responseMessage", new Column(0, 1, "responseMessage", "TEXT", null, false));
        hashMap2.put("error", new Column(0, 1, "error", "TEXT", null, false));
        hashMap2.put("responsePayloadSize", new Column(0, 1, "responsePayloadSize", "INTEGER", null, false));
        hashMap2.put("responseContentType", new Column(0, 1, "responseContentType", "TEXT", null, false));
        hashMap2.put("responseHeaders", new Column(0, 1, "responseHeaders", "TEXT", null, false));
        hashMap2.put("responseBody", new Column(0, 1, "responseBody", "TEXT", null, false));
        hashMap2.put("isResponseBodyPlainText", new Column(0, 1, "isResponseBodyPlainText", "INTEGER", null, true));
        hashMap2.put("responseImageData", new Column(0, 1, "responseImageData", "BLOB", null, false));
        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(0);
        TableInfo expected1 = new TableInfo("transactions", hashMap2, hashSet3, hashSet4);
        TableInfo actual1 = TableInfo.read(connection, "transactions");
        if (!expected1.equals(actual1)) {
            return new ValidationResult("transactions(com.chuckerteam.chucker.internal.data.entity.HttpTransaction).\n Expected:\n" + expected1 + "\n Found:\n" + actual1, false);
        }
        // Both Chucker tables matched.
        return new ValidationResult(null, true);
    }

    /**
     * Dispatches to the variant's initializer. Variant 2, and any value other than 0 or 1, reaches
     * initializeTables2 through the default branch.
     */
    @Override
    public void createAllTables(DatabaseConnection connection) {
        switch (this.variant) {
            case 0:
                this.initializeTables0(connection);
                break;
            case 1:
                this.initializeTables1(connection);
                break;
            default:
                this.initializeTables2(connection);
                break;
        }
    }

    /**
     * Drops the variant's app tables with IF EXISTS, so a missing table is not an error.
     * room_master_table is not dropped by any branch. After dropping, the database's callback list
     * is walked when present, with its size read once before the loop.
     */
    @Override
    public void dropAllTables(DatabaseConnection connection) {
        switch (this.variant) {
            case 0:
                connection.execSQL("DROP TABLE IF EXISTS `user_profile`");
                connection.execSQL("DROP TABLE IF EXISTS `common_settings`");
                connection.execSQL("DROP TABLE IF EXISTS `app_labels`");
                // A null callbacks list skips the walk entirely; an empty list runs zero
                // iterations.
                List list4 = ((UserDataBase_Impl) this.database).callbacks;
                if (list4 != null) {
                    List<RoomCallback> list4_cast = (List<RoomCallback>) list4;
                    int size_list4 = list4_cast.size();
                    int i1 = 0;
                    while (i1 < size_list4) {
                        RoomCallback onPostMigrateCallback4 = list4_cast.get(i1);
                        onPostMigrateCallback4.getClass();
                        i1 += 1;
                    }
                }
                break;
            case 1:
                // Dependency is dropped before WorkSpec, the table it references; the remaining
                // linked tables follow WorkSpec.
                connection.execSQL("DROP TABLE IF EXISTS `Dependency`");
                connection.execSQL("DROP TABLE IF EXISTS `WorkSpec`");
                connection.execSQL("DROP TABLE IF EXISTS `WorkTag`");
                connection.execSQL("DROP TABLE IF EXISTS `SystemIdInfo`");
                connection.execSQL("DROP TABLE IF EXISTS `WorkName`");
                connection.execSQL("DROP TABLE IF EXISTS `WorkProgress`");
                connection.execSQL("DROP TABLE IF EXISTS `Preference`");
                int migration_stop = WorkDatabase_Impl.v;
                WorkDatabase_Impl db0 = (WorkDatabase_Impl) this.database;
                List list0 = db0.callbacks;
                if (list0 != null) {
                    int size_list0 = list0.size();
                    for (int i0 = 0; i0 < size_list0; ++i0) {
                        RoomCallback onPostMigrateCallback0 = (RoomCallback) db0.callbacks.get(i0);
                        onPostMigrateCallback0.getClass();
                    }
                }
                break;
            default:
                // Only the two Chucker tables are dropped here, matching what initializeTables2
                // creates.
                connection.execSQL("DROP TABLE IF EXISTS `throwables`");
                connection.execSQL("DROP TABLE IF EXISTS `transactions`");
                ChuckerDatabase_Impl db2 = (ChuckerDatabase_Impl) this.database;
                List list2 = db2.callbacks;
                if (list2 != null) {
                    int size_list2 = list2.size();
                    for (int i2 = 0; i2 < size_list2; ++i2) {
                        RoomCallback onPostMigrateCallback2 = (RoomCallback) db2.callbacks.get(i2);
                        onPostMigrateCallback2.getClass();
                    }
                }
                break;
        }
    }

    /**
     * Issues no SQL in any branch. For each variant it only walks the database's callback list
     * when the list is set.
     */
    @Override
    public void onCreate(DatabaseConnection connection) {
        switch (this.variant) {
            case 0:
                List list4 = ((UserDataBase_Impl) this.database).callbacks;
                if (list4 != null) {
                    List<RoomCallback> list4_cast = (List<RoomCallback>) list4;
                    int size_list4 = list4_cast.size();
                    int i1 = 0;
                    while (i1 < size_list4) {
                        RoomCallback onOpenCallback4 = list4_cast.get(i1);
                        onOpenCallback4.getClass();
                        i1 += 1;
                    }
                }
                break;
            case 1:
                int migration_stop = WorkDatabase_Impl.v;
                WorkDatabase_Impl db0 = (WorkDatabase_Impl) this.database;
                List list0 = db0.callbacks;
                if (list0 != null) {
                    int size_list0 = list0.size();
                    for (int i0 = 0; i0 < size_list0; ++i0) {
                        RoomCallback onOpenCallback0 = (RoomCallback) db0.callbacks.get(i0);
                        onOpenCallback0.getClass();
                    }
                }
                break;
            default:
                ChuckerDatabase_Impl db2 = (ChuckerDatabase_Impl) this.database;
                List list2 = db2.callbacks;
                if (list2 != null) {
                    int size_list2 = list2.size();
                    for (int i2 = 0; i2 < size_list2; ++i2) {
                        RoomCallback onOpenCallback2 = (RoomCallback) db2.callbacks.get(i2);
                        onOpenCallback2.getClass();
                    }
                }
                break;
        }
    }

    @Override
    public void onOpen(DatabaseConnection connection) {
        switch (this.variant) {
            case 0:
                ((UserDataBase_Impl) this.database).connection = connection;
                ((UserDataBase_Impl) this.database).onConnectionOpened(connection);
                List list4 = ((UserDataBase_Impl) this.database).callbacks;
                if (list4 != null) {
                    List<RoomCallback> list4_cast = (List<RoomCallback>) list4;
                    int size_list4 = list4_cast.size();
                    int i1 = 0;
                    while (i1 < size_list4) {
                        RoomCallback onCreateCallback4 = list4_cast.get(i1);
                        onCreateCallback4.getClass();
                        // The static RoomCallback.onOpen is called once per list entry, each time
                        // with the same connection. With a null or empty list it is not called at
                        // all.
                        RoomCallback.onOpen(connection);
                        i1 += 1;
                    }
                }
                break;
            case 1:
                WorkDatabase_Impl db0 = (WorkDatabase_Impl) this.database;
                int migration_stop = WorkDatabase_Impl.v;
                db0.connection = connection;
                connection.execSQL("PRAGMA foreign_keys = ON");
                ((WorkDatabase_Impl) this.database).onConnectionOpened(connection);
                List list0 = ((WorkDatabase_Impl) this.database).callbacks;
                if (list0 != null) {
                    int size_list0 = list0.size();
                    for (int i0 = 0; i0 < size_list0; ++i0) {
                        RoomCallback onCreateCallback0 = (RoomCallback) ((WorkDatabase_Impl) this.database).callbacks.get(i0);
                        onCreateCallback0.getClass();
                        RoomCallback.onOpen(connection);
                    }
                }
                break;
            default:
                ((ChuckerDatabase_Impl) this.database).connection = connection;
                ((ChuckerDatabase_Impl) this.database).onConnectionOpened(connection);
                // Same walk as the other branches: the size is taken once, and each iteration
                // re-reads the entry from the database's callbacks field.
                List list2 = ((ChuckerDatabase_Impl) this.database).callbacks;
                if (list2 != null) {
                    int size_list2 = list2.size();
                    for (int i2 = 0; i2 < size_list2; ++i2) {
                        RoomCallback onCreateCallback2 = (RoomCallback) ((ChuckerDatabase_Impl) this.database).callbacks.get(i2);
                        onCreateCallback2.getClass();
                        RoomCallback.onOpen(connection);
                    }
                }
                break;
        }
    }

    /**
     * All three branches make the same ComponentContainer.prepareMigration call with the
     * connection, so the variant does not change what happens here.
     */
    @Override
    public void onPreMigrate(DatabaseConnection connection) {
        switch (this.variant) {
            case 0:
                ComponentContainer.prepareMigration(connection);
                break;
            case 1:
                ComponentContainer.prepareMigration(connection);
                break;
            default:
                ComponentContainer.prepareMigration(connection);
                break;
        }
    }

    /**
     * Returns the variant's validation result unchanged. A failing result carries the mismatch
     * text built by validateTables0, validateTables1 or validateTables2 for the first differing
     * table.
     */
    @Override
    public ValidationResult onValidateSchema(DatabaseConnection connection) {
        switch (this.variant) {
            case 0:
                return this.validateTables0(connection);
            case 1:
                return this.validateTables1(connection);
            default:
                return this.validateTables2(connection);
        }
    }
}
