package ae.torvevik.dawak.model.room

import D5.c_2
import D5.e_2

import app.db.dao.DatabaseOpenDelegate
import app.db.dao.LabelDao
import app.db.dao.PreferencesStore

import java.util.Collections

import x5.d_2
import x5.n_2
import x5.s

public class UserDataBase_Impl : UserDataBase() {
  /**
   * Volatile so a store written under the lock is visible to threads taking the unlocked fast
   * path.
   */
  @Volatile
  @JvmField
  public var userProfileDao: PreferencesStore? = null

  @Volatile
  @JvmField
  public var commonSettingsDao: LabelDao? = null

  override fun d(): n_2 = n_2(this,
      HashMap<Any?, Any?>(0), HashMap<Any?, Any?>(0), "user_profile", "common_settings", "app_labels")

  override fun e(configuration: d_2): e_2 {
    val openHelper = s(configuration, DatabaseOpenDelegate(this), "ce2443581081a5f5725adaff8f49570a", "0e7a1d57099f4479dd4f15a11a2be89e")
    val context = configuration.a
    val helperConfiguration = c_2(context, configuration.b, openHelper, false)
    return configuration.c.a(helperConfiguration)
  }

  /**
   * Both stores are registered with empty converter lists.
   */
  override fun i(): Map<*, *> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(PreferencesStore::class.java, Collections.emptyList())
    _typeConvertersMap.put(LabelDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  /**
   * Always empty, as is the list from f: no auto-migration specs or migrations are supplied.
   */
  override fun h(): Set<*> {
    val _autoMigrationSpecsSet: HashSet<Any?> = HashSet()
    return _autoMigrationSpecsSet
  }

  override fun f(map: LinkedHashMap<*, *>): List<*> {
    val _autoMigrations: ArrayList<Any?> = ArrayList()
    return _autoMigrations
  }

  override fun getUserProfileDao(): PreferencesStore {
    if (userProfileDao != null) {
      return userProfileDao!!
    }
    // Re-checked under the lock so two racing callers never build two instances; later calls skip
    // locking entirely.
    synchronized(this) {
      if (userProfileDao == null) {
        userProfileDao = PreferencesStore(this)
      }
      return userProfileDao!!
    }
  }

  /**
   * Same double-checked lazy creation as getUserProfileDao.
   */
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
}
