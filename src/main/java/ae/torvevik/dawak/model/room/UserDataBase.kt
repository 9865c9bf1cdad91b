/*
 * Declares the Room database as two abstract DAO getters for a concrete subclass to supply.
 */
package ae.torvevik.dawak.model.room

import app.db.dao.LabelDao
import app.db.dao.PreferencesStore

import androidx.room.RoomDatabase

abstract class UserDataBase : RoomDatabase() {
    abstract fun getUserProfileDao(): PreferencesStore
    abstract fun getCommonSettingsDao(): LabelDao
}
