/*
 * Updates one user profile row by binding five nullable strings into the PreferencesStore's pooled
 * updateProfileStatement. The update runs inside a transaction, and call() returns Unit. Arguments
 * bind in the order first name, last name, image URL, phone number and user id. That matches the
 * placeholder order of the five-parameter user_profile UPDATE text in ProfileWorkStatements, where
 * the user id is the WHERE key. The statement is always released back to its pool after the
 * transaction ends.
 */
package app.db.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;

public final class ProfileUpdateCallable implements Callable {
    /**
     * userId becomes the WHERE key; the other four values overwrite their columns.
     */
    public ProfileUpdateCallable(PreferencesStore preferencesStore, String firstName, String lastName, String imageUrl, String phoneNumber, String userId) {
        this.dao = preferencesStore;
        this.firstName = firstName;
        this.lastName = lastName;
        this.imageUrl = imageUrl;
        this.phoneNumber = phoneNumber;
        this.userId = userId;
    }

    @Override
    public Object call() {
        PreferencesStore preferencesStore = this.dao;
        ProfileWorkStatements statements = (ProfileWorkStatements) preferencesStore.updateProfileStatement;
        RoomDatabase appDatabase = (RoomDatabase) preferencesStore.database;
        // Acquired before binding and released in the outer finally, so it returns to the pool
        // even when binding order or execution fails.
        SupportSQLiteStatement statement = statements.acquire();
        String firstName = this.firstName;
        // A null field binds SQL NULL, which clears that column rather than leaving its old value.
        if (firstName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, firstName);
        }
        String lastName = this.lastName;
        if (lastName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, lastName);
        }
        String imageUrl = this.imageUrl;
        if (imageUrl == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, imageUrl);
        }
        String phoneNumber = this.phoneNumber;
        if (phoneNumber == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, phoneNumber);
        }
        String userId = this.userId;
        // A null id binds NULL, and `id = NULL` matches no row in SQL, so the update then changes
        // nothing.
        if (userId == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, userId);
        }
        // The transaction ends in the inner finally before the statement is released in the outer
        // one; without setTransactionSuccessful the transaction is not marked successful.
        try {
            appDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                appDatabase.setTransactionSuccessful();
                Unit unit = Unit.INSTANCE;
                return unit;
            } finally {
                appDatabase.endTransaction();
            }
        } finally {
            statements.release(statement);
        }
    }

    public final PreferencesStore dao;
    public final String firstName;
    public final String lastName;
    public final String imageUrl;
    public final String phoneNumber;
    public final String userId;
}
