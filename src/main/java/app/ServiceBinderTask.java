/*
 * Runs when a binder arrives for a BinderConnection: converts the IBinder to the service interface
 * and stores it in that connection's RemoteServiceManager, marks the service attached and binding
 * finished, then runs and empties the queue of pending tasks.
 */
package app;

import android.os.IBinder;
import android.os.IInterface;

import java.util.List;

final class ServiceBinderTask extends RemoteTask {
    final BinderConnection icon;
    final IBinder binder;

    ServiceBinderTask(BinderConnection connection, IBinder binder) {
        this.icon = connection;
        this.binder = binder;
    }

    public final void invoke() {
        RemoteServiceManager.setService(this.icon.manager, (IInterface) RemoteServiceManager.getBinderConverter(this.icon.manager).asInterface(this.binder));
        RemoteServiceManager.onServiceAttached(this.icon.manager);
        RemoteServiceManager.finishBinding(this.icon.manager);
        // Queued tasks run in list order only after the service is set, and the list is cleared
        // once all have run.
        for (Runnable run : (List<Runnable>) RemoteServiceManager.getPendingTasks(this.icon.manager)) {
            run.run();
        }
        RemoteServiceManager.getPendingTasks(this.icon.manager).clear();
    }
}
