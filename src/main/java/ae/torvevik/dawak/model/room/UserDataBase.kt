package ae.torvevik.dawak.model.room

import app.db.dao.LabelDao
import app.db.dao.PreferencesStore

import androidx.room.RoomDatabase as r_2

/**
 * UserDataBase_Impl supplies both stores, creating each lazily at most once.
 */
abstract class UserDataBase : r_2() {
    abstract fun getUserProfileDao(): PreferencesStore
    abstract fun getCommonSettingsDao(): LabelDao
}
