/*
 * Runs a Room query chosen at construction and turns the cursor into a result. Kind 0 maps the
 * first row of a profile query to a LoginResponse, or gives null when there are no rows. Every
 * other kind reads column 0 of the first row as a nullable Boolean. On each path the cursor is
 * closed and the RoomSQLiteQuery released in a finally block, so an instance is meant to be called
 * once.
 */
package app.db.dao;

import ae.torvevik.dawak.model.schema.room_db_tables.LoginResponse;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import androidx.room.RoomDatabase;

import androidx.room.RoomSQLiteQuery;

public final class LoginQueryCallable implements Callable {

    /**
     * 0 builds a LoginResponse; 1 and any other value take identical Boolean-reading branches.
     */
    public final int kind;

    public final PreferencesStore dao;

    /**
     * Released at the end of call(), which returns it to Room's shared query pool, so it must not
     * be reused after one call.
     */
    public final RoomSQLiteQuery query;

    public LoginQueryCallable(PreferencesStore preferencesStore, RoomSQLiteQuery roomSQLiteQuery, int kind) {
        this.kind = kind;
        this.dao = preferencesStore;
        this.query = roomSQLiteQuery;
    }


    @Override
    public Object call() {
        LoginResponse loginResponse;
        Cursor cursor;
        RoomSQLiteQuery roomSQLiteQuery;

        int intValue;
        Boolean result;

        switch (this.kind) {
            case 0: {
                PreferencesStore preferencesStore = this.dao;
                roomSQLiteQuery = this.query;
                RoomDatabase appDatabase = (RoomDatabase) preferencesStore.database;
                // Runs the query without copying the cursor and with no cancellation signal.
                cursor = DBUtil.query(appDatabase, roomSQLiteQuery, false, null);
                try {
                    // All column indexes are resolved before any row is read;
                    // getColumnIndexOrThrow throws if the result set lacks a name, so a schema
                    // mismatch fails even when the table is empty.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
                    int accessTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accessToken");
                    int fullNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fullName");
                    int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
                    int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
                    // "id" is a separate column from "_id": "_id" is read as an int row id, and
                    // "id" is read as a string user id.
                    int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int eidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eid");
                    int genderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
                    int nationalityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nationality");
                    int isActiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isActive");
                    int isManualIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isManual");
                    int isPasswordSetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPasswordSet");
                    int refreshTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "refreshToken");
                    int phoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phoneNumber");
                    int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email");
                    int emailVerifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "emailVerified");
                    int phoneVerifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phoneVerified");
                    int isNotificationOnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isNotificationOn");
                    int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
                    // Only the first row is mapped; an empty result yields null rather than an
                    // exception.
                    if (cursor.moveToFirst()) {
                        int rowId = cursor.getInt(idIndex);
                        // Each text column is checked with isNull first, so SQL NULL becomes Java
                        // null.
                        String accessToken = !cursor.isNull(accessTokenIndex) ? cursor.getString(accessTokenIndex) : null;
                        String fullName = !cursor.isNull(fullNameIndex) ? cursor.getString(fullNameIndex) : null;
                        String firstName = !cursor.isNull(firstNameIndex) ? cursor.getString(firstNameIndex) : null;
                        String lastName = !cursor.isNull(lastNameIndex) ? cursor.getString(lastNameIndex) : null;
                        String userId = !cursor.isNull(userIdIndex) ? cursor.getString(userIdIndex) : null;
                        String eid = !cursor.isNull(eidIndex) ? cursor.getString(eidIndex) : null;
                        String gender = !cursor.isNull(genderIndex) ? cursor.getString(genderIndex) : null;
                        String nationality = !cursor.isNull(nationalityIndex) ? cursor.getString(nationalityIndex) : null;
                        // Flags are stored as integers and any non-zero value counts as true; for
                        // example, 2 maps to true and 0 to false.
                        boolean isActive = cursor.getInt(isActiveIndex) != 0;
                        boolean isManual = cursor.getInt(isManualIndex) != 0;
                        boolean isPasswordSet = cursor.getInt(isPasswordSetIndex) != 0;
                        String refreshToken = !cursor.isNull(refreshTokenIndex) ? cursor.getString(refreshTokenIndex) : null;
                        String phoneNumber = !cursor.isNull(phoneNumberIndex) ? cursor.getString(phoneNumberIndex) : null;
                        String email = !cursor.isNull(emailIndex) ? cursor.getString(emailIndex) : null;
                        // The last four values are read inline; argument order must match the
                        // LoginResponse constructor's parameter order exactly.
                        loginResponse = new LoginResponse(rowId, accessToken, fullName, firstName, lastName, userId, eid, gender, nationality, isActive, isManual, isPasswordSet, refreshToken, phoneNumber, email, cursor.getInt(emailVerifiedIndex) != 0, cursor.getInt(phoneVerifiedIndex) != 0, cursor.getInt(isNotificationOnIndex) != 0, cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex));
                    } else {
                        loginResponse = null;
                    }
                    return loginResponse;
                } finally {
                    cursor.close();
                    roomSQLiteQuery.release();
                }
            }

            case 1: {
                PreferencesStore preferencesStore = this.dao;
                roomSQLiteQuery = this.query;
                cursor = DBUtil.query((RoomDatabase) preferencesStore.database, roomSQLiteQuery, false, null);
                try {
                    // Three outcomes: no row gives null, a NULL first column gives null, and
                    // otherwise 0 gives false while any other integer, for example 5, gives true.
                    if (cursor.moveToFirst()) {
                        // isNull is checked before getInt so that SQL NULL stays distinct from 0
                        // instead of collapsing to false.
                        Integer storedValue = cursor.isNull(0) ? null : cursor.getInt(0);
                        if (storedValue != null) {
                            intValue = storedValue.intValue();
                            result = Boolean.valueOf(intValue != 0);
                        } else {
                            result = null;
                        }
                    } else {
                        result = null;
                    }
                    return result;
                } finally {
                    cursor.close();
                    roomSQLiteQuery.release();
                }
            }

            // Same logic as case 1; any kind other than 0 or 1 also lands here.
            default: {
                PreferencesStore preferencesStore = this.dao;
                roomSQLiteQuery = this.query;
                cursor = DBUtil.query((RoomDatabase) preferencesStore.database, roomSQLiteQuery, false, null);
                try {
                    if (cursor.moveToFirst()) {
                        Integer storedValue = cursor.isNull(0) ? null : cursor.getInt(0);
                        if (storedValue != null) {
                            intValue = storedValue.intValue();
                            result = Boolean.valueOf(intValue != 0);
                        } else {
                            result = null;
                        }
                    } else {
                        result = null;
                    }
                    return result;
                } finally {
                    cursor.close();
                    roomSQLiteQuery.release();
                }
            }

        }

    }

}
