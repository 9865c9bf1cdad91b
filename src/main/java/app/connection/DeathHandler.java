package app.connection;

import android.os.IBinder;

import app.inappreview.ServiceConnectionManager;

/**
 * Told when the review service's process dies; kind 1 holds the ServiceConnectionManager, whose
 * waiting requests then fail.
 */
public final class DeathHandler implements IBinder.DeathRecipient {
    public final Object target;
    public final int kind;

    public DeathHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void binderDied() {
        ServiceConnectionManager manager = (ServiceConnectionManager) target;
        manager.logger.d("reportBinderDeath");
        manager.failPendingTasks();
    }
}
