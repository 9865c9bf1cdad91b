/*
 * Holds the binding state for the in-app review service: the bound flag, the connection, the
 * service interface and the tasks waiting on it. One Handler per component name is kept in a
 * static map, so every manager for the same component shares one background HandlerThread.
 * failPendingTasks, which runs after an unbind, completes each task in failedTasks with a
 * RemoteException and then empties the set under the lock.
 */
package app.inappreview;

import app.connection.DeathHandler;
import app.connection.ReviewServiceConnection;
import app.logging.ServiceLogger;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class ServiceConnectionManager {
    public final ServiceLogger logger;
    public final Intent bindIntent;
    public final DeathHandler deathRecipient;
    public final String componentName;
    public final WeakReference callbackRef;
    public final Context context;
    public final ArrayList pendingTasks = new ArrayList();
    public static final HashMap handlerThreads = new HashMap();
    public final HashSet failedTasks = new HashSet();
    public boolean bound;
    public ReviewServiceConnection connection;
    public IInterface service;
    public final Object lock = new Object();
    public final AtomicInteger requestCounter = new AtomicInteger(0);

    public ServiceConnectionManager(Context context, ServiceLogger logger, Intent bindIntent) {
        DeathHandler deathHandler = new DeathHandler(this, 1);
        this.deathRecipient = deathHandler;
        this.context = context;
        this.logger = logger;
        this.componentName = "com.google.android.finsky.inappreviewservice.InAppReviewService";
        this.bindIntent = bindIntent;
        this.callbackRef = new WeakReference(null);
    }

    public final Handler getHandler() {
        HashMap handlerThreadsMap = ServiceConnectionManager.handlerThreads;
        // Holding the map's lock makes the lookup and the creation one step, so two callers cannot
        // start two threads for the same name.
        synchronized (handlerThreadsMap) {
            String str = this.componentName;
            if (handlerThreadsMap.containsKey(str)) {
                return (Handler) handlerThreadsMap.get(str);
            }
            // Priority 10 is android.os.Process.THREAD_PRIORITY_BACKGROUND.
            HandlerThread handlerThread = new HandlerThread(str, 10);
            handlerThread.start();
            Handler handler = new Handler(handlerThread.getLooper());
            handlerThreadsMap.put(str, handler);
            return handler;
        }
    }

    public final void failPendingTasks() {
        Object obj = this.lock;
        // trySetException does nothing on a task that is already complete, so tasks finished
        // elsewhere are passed over without error.
        synchronized (obj) {
            for (TaskCompletionSource taskCompletionSource : (HashSet<TaskCompletionSource>) this.failedTasks) {
                RemoteException remoteException = new RemoteException(String.valueOf(this.componentName).concat(" : Binder has died."));
                taskCompletionSource.trySetException(remoteException);
            }
            this.failedTasks.clear();
        }
    }
}
