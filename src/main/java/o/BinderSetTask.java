/*
 * A ServiceTask that converts a newly delivered IBinder into the service interface with
 * RemoteServiceStub.asInterface and installs it on the RemoteServiceManager reached through the
 * given RemoteServiceConnection.
 */
package o;

import android.os.IBinder;

import java.util.List;

final class BinderSetTask extends ServiceTask {
    final RemoteServiceConnection bounds;
    final IBinder binder;

    BinderSetTask(RemoteServiceConnection bounds, IBinder iBinder) {
        super();
        this.bounds = bounds;
        this.binder = iBinder;
    }

    // Attaches the bound service, then runs and clears the tasks queued while it was connecting.
    @Override
    public final void execute() {
        // The binder is set before finishBinding, notifyBound and the queued tasks, so each of
        // them already sees the connected interface.
        RemoteServiceManager.setBinder(this.bounds.manager, RemoteServiceStub.asInterface(this.binder));
        RemoteServiceManager.finishBinding(this.bounds.manager);
        RemoteServiceManager.notifyBound(this.bounds.manager);
        for (Runnable runnable : (List<Runnable>) RemoteServiceManager.getPendingTasks(this.bounds.manager)) {
            runnable.run();
        }
        // Each queued task runs once above; clearing afterwards keeps a later execute from
        // replaying them.
        RemoteServiceManager.getPendingTasks(this.bounds.manager).clear();
    }
}
