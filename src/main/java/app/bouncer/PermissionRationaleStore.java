/*
 * Records whether the camera permission rationale was shown, as one boolean in SharedPreferences
 * under the key "scan_camera_permissions_permission_rationale_shown". The preferences are resolved
 * lazily through ConfigLambda. When they resolve to null, the value is not stored and only an
 * error is logged under the tag Bouncer.
 */
package app.bouncer;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.duration.Rate;
import app.payment.ConfigLambda;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class PermissionRationaleStore {

    public final Context context;
    public final String permissionKey = "scan_camera_permissions";
    public final Lazy preferences$delegate;

    public PermissionRationaleStore(Context context) {
        this.context = context;
        this.preferences$delegate = LazyKt.lazy(new ConfigLambda(this, 10));
    }

    public final void setRationaleShown(boolean isShown) {
        SharedPreferences sharedPreferences = (SharedPreferences) this.preferences$delegate.getValue();
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putBoolean(this.permissionKey + "_permission_rationale_shown", isShown);
            // commit writes synchronously, so the value is persisted before this method returns.
            edit.commit();
        } else {
            Rate rate = BouncerDefaults.defaultPolicy;
            Log.e("Bouncer", "Shared preferences is unavailable to store " + isShown + " for permission_rationale_shown");
        }
    }
}
