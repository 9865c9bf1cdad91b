/*
 * Implements the abstract Room database. It registers three tables for change tracking and builds
 * the SQLite open helper around an open delegate. It reports that no type converters,
 * auto-migration specs or auto-migrations are needed. Init keeps the builder's callbacks so the
 * delegate can run them on each open, and the delegate calls onConnectionOpened so tracking starts
 * on that connection. Each DAO getter creates its DAO once, locking on the database instance,
 * which it also passes to the DAO.
 */
package ae.torvevik.dawak.model.room

import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration
import androidx.sqlite.db.SupportSQLiteOpenHelper

import app.db.dao.LabelDao
import app.db.dao.PreferencesStore

import java.util.Collections

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

public class UserDataBase_Impl : UserDataBase() {
  /**
   * Set at most once, by getUserProfileDao; volatile so a caller that skips the lock still sees a
   * fully built object.
   */
  @Volatile
  @JvmField
  public var userProfileDao: PreferencesStore? = null

  /**
   * Filled lazily by getCommonSettingsDao under the same lock as userProfileDao.
   */
  @Volatile
  @JvmField
  public var commonSettingsDao: LabelDao? = null

  /**
   * Tracks three tables; both maps are empty, so there are no shadow tables and no views.
   */
  override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this,
      HashMap<String, String>(0), HashMap<String, Set<String>>(0), "user_profile", "common_settings", "app_labels")

  override fun createOpenHelper(configuration: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Room checks these two strings against the schema hashes stored in the database file when it
    // opens.
    val openHelper = RoomOpenHelper(configuration, UserDataBaseOpenDelegate(this), "ce2443581081a5f5725adaff8f49570a", "0e7a1d57099f4479dd4f15a11a2be89e")
    val context = configuration.context
    val helperConfiguration = Configuration(context, configuration.name, openHelper, false)
    // Throws a NullPointerException if the configuration has no open-helper factory.
    return configuration.sqliteOpenHelperFactory!!.create(helperConfiguration)
  }

  /**
   * Each DAO is listed with an empty list, so neither needs a type converter.
   */
  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(PreferencesStore::class.java, Collections.emptyList())
    _typeConvertersMap.put(LabelDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  /**
   * No spec classes are required, which matches getAutoMigrations below returning none.
   */
  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  override fun getAutoMigrations(map: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: ArrayList<Migration> = ArrayList()
    return _autoMigrations
  }

  /**
   * The fast path reads the volatile field without locking. If it is null, the check repeats
   * inside the lock, so two racing callers still get one PreferencesStore.
   */
  override fun getUserProfileDao(): PreferencesStore {
    if (userProfileDao != null) {
      return userProfileDao!!
    }
    synchronized(this) {
      if (userProfileDao == null) {
        userProfileDao = PreferencesStore(this)
      }
      return userProfileDao!!
    }
  }

  override fun getCommonSettingsDao(): LabelDao {
    if (commonSettingsDao != null) {
      return commonSettingsDao!!
    }
    synchronized(this) {
      if (commonSettingsDao == null) {
        commonSettingsDao = LabelDao(this, 0)
      }
      return commonSettingsDao!!
    }
  }

  /**
   * The callbacks given to the builder, kept from init for the open delegate, which runs their
   * onCreate and onOpen.
   */
  @JvmField
  public var callbacks: List<RoomDatabase.Callback>? = null

  /**
   * The database the open delegate last saw opened.
   */
  @JvmField
  public var connection: SupportSQLiteDatabase? = null

  override fun init(configuration: DatabaseConfiguration) {
    super.init(configuration)
    callbacks = configuration.callbacks
  }

  /**
   * Called by the open delegate on every open, before the callbacks, so table changes are tracked
   * from then on.
   */
  public fun onConnectionOpened(db: SupportSQLiteDatabase) {
    internalInitInvalidationTracker(db)
  }

  /**
   * Deletes every row of the three tables in one transaction.
   */
  override fun clearAllTables() {
    super.performClear(false, "user_profile", "common_settings", "app_labels")
  }
}
