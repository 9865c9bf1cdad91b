package app.connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import app.inappreview.InAppReviewServiceProxy;
import app.inappreview.ServiceCleanupTask;
import app.inappreview.ServiceConnectionManager;

/**
 * The connection to the review service: on connect the manager gets the service's proxy, watches
 * for its death and runs the requests that waited; on disconnect it lets go of it.
 */
public final class ReviewServiceConnection implements ServiceConnection {
    public final Object manager;

    public ReviewServiceConnection(ServiceConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        ServiceConnectionManager m = (ServiceConnectionManager) manager;
        m.logger.d("ServiceConnectionImpl.onServiceConnected(%s)", name);
        m.service = new InAppReviewServiceProxy(binder);
        try {
            binder.linkToDeath(m.deathRecipient, 0);
        } catch (RemoteException e) {
            m.logger.d("linkToDeath failed");
        }
        m.bound = false;
        for (Object task : m.pendingTasks) {
            ((Runnable) task).run();
        }
        m.pendingTasks.clear();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        ServiceConnectionManager m = (ServiceConnectionManager) manager;
        m.logger.d("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
        m.getHandler().post(new ServiceCleanupTask(this, 1));
    }
}
