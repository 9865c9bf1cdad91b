/*
 * Supplies the SQL text for Room SharedSQLiteStatement instances, one integer variant per
 * instance. Room compiles the text from createQuery() and hands it out through acquire() and
 * release(), so one compiled statement is reused across calls. Callers must bind arguments in the
 * placeholder order of the chosen text.
 */
package app.db.dao;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

public final class ProfileWorkStatements extends SharedSQLiteStatement {

    // Selects which SQL text createQuery() returns.
    public final int variant;

    /**
     * The variant is fixed for the instance's lifetime, so one instance always produces the same
     * SQL.
     */
    public ProfileWorkStatements(RoomDatabase appDatabase, int variant) {
        super(appDatabase);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        // Codes 0 to 21 each pick a specific text; any other value falls through to the default.
        switch (variant) {
            case 0:
                return "Delete from app_labels";
            case 1:
                // Five placeholders, with the row id last.
                return "UPDATE user_profile SET firstName = ?,lastName=?,imageUrl=?, phoneNumber= ? WHERE id =?";
            case 2:
                return "UPDATE user_profile SET isNotificationOn = ? WHERE id =?";
            case 3:
                return "Update user_profile set imageUrl = ? where id =?";
            case 4:
                return "Update user_profile set phoneNumber = ? where id =?";
            case 5:
                return "Update user_profile set email = ? where id =?";
            case 6:
                return "Update user_profile set emailVerified = ? where id =?";
            case 7:
                return "Delete from user_profile";
            case 8:
                return "DELETE FROM SystemIdInfo where work_spec_id=?";
            case 9:
                return "DELETE from WorkProgress where work_spec_id=?";
            case 10:
                return "DELETE FROM WorkProgress";
            case 11:
                return "DELETE FROM workspec WHERE id=?";
            case 12:
                return "UPDATE workspec SET output=? WHERE id=?";
            case 13:
                return "UPDATE workspec SET period_start_time=? WHERE id=?";
            case 14:
                return "UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?";
            case 15:
                return "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
            case 16:
                return "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
            case 17:
                // Resets schedule_requested_at to -1 on every workspec row whose state is outside
                // the listed set.
                return "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)";
            case 18:
                // Deletes workspec rows in the listed states only when no dependency row names
                // them as prerequisite for a work spec that is itself outside those states.
                return "DELETE FROM workspec WHERE state IN (2, 3, 5) AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))";
            case 19:
                return "DELETE FROM transactions";
            case 20:
                // The comparison is inclusive, so rows whose requestDate equals the bound value
                // are deleted too.
                return "DELETE FROM transactions WHERE requestDate <= ?";
            case 21:
                return "DELETE FROM throwables";
            default:
                // Also returned for negative or out-of-range variants.
                return "DELETE FROM throwables WHERE date <= ?";
        }
    }
}
