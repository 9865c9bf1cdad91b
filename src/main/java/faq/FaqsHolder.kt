package faq

import ae.torvevik.dawak.model.room.UserDataBase

/**
 * Wraps the user database for the code that signs a user out; clearUserData() empties the tables
 * that hold that user.
 */
class FaqsHolder(val database: UserDataBase, val variant: Int) {

    /**
     * Deletes the stored user profiles. The labels and common settings are not tied to a user and
     * stay.
     */
    suspend fun clearUserData() {
        database.getUserProfileDao().deleteAll()
    }
}
