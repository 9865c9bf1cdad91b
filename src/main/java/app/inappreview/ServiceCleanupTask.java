/*
 * A TaskRunnable that tears down review-service connection state, choosing its work by kind. Kind
 * 0 treats the target as a ServiceConnectionManager. If that manager holds a service, the task
 * unbinds it and clears bound, service and connection; in every case it then fails the manager's
 * waiting tasks. Any other kind treats the target as a ReviewServiceConnection: the task
 * unregisters the manager's death recipient from the service binder, then clears service and
 * bound.
 */
package app.inappreview;

import app.connection.ReviewServiceConnection;
import app.logging.ServiceLogger;

public final class ServiceCleanupTask extends TaskRunnable {
    public final int kind;
    public final Object target;

    /**
     * This uses the no-argument super, so run has no completion source and swallows any exception
     * thrown by doWork.
     */
    public ServiceCleanupTask(Object obj, int kind) {
        super();
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void doWork() {
        switch (this.kind) {
            case 0:
                ServiceConnectionManager serviceConnectionManager = (ServiceConnectionManager) this.target;
                if (serviceConnectionManager.service != null) {
                    ServiceLogger logger = serviceConnectionManager.logger;
                    Object[] objArr = new Object[0];
                    logger.d("Unbind from service.", objArr);
                    serviceConnectionManager.context.unbindService(serviceConnectionManager.connection);
                    serviceConnectionManager.bound = false;
                    serviceConnectionManager.service = null;
                    serviceConnectionManager.connection = null;
                }
                serviceConnectionManager.failPendingTasks();
                break;
            default:
                ReviewServiceConnection connection = (ReviewServiceConnection) this.target;
                ServiceConnectionManager serviceConnectionManager2 = (ServiceConnectionManager) connection.manager;
                serviceConnectionManager2.logger.d("unlinkToDeath");
                serviceConnectionManager2.service.asBinder().unlinkToDeath(serviceConnectionManager2.deathRecipient, 0);
                ServiceConnectionManager serviceConnectionManager3 = (ServiceConnectionManager) connection.manager;
                serviceConnectionManager3.service = null;
                serviceConnectionManager3.bound = false;
                break;
        }
    }
}
