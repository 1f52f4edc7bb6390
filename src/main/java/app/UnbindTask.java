/*
 * Task whose state lives entirely in a RemoteServiceManager and is reached through that manager's
 * static accessors. The manager's lock covers both the count check and the unbind.
 */
package app;

// Releases one ongoing call and unbinds from the service once no calls remain.
final class UnbindTask extends ServiceTask {
    final RemoteServiceManager connection;

    UnbindTask(RemoteServiceManager manager) {
        super();
        this.connection = manager;
    }

    @Override
    public final void execute() {
        synchronized(RemoteServiceManager.getLock(this.connection)) {
            // The short-circuit skips the decrement when the count is already zero or below.
            // Otherwise it decrements, so 2 becomes 1 and the connection stays open, while 1
            // becomes 0 and leads to unbinding.
            if (RemoteServiceManager.getActiveCalls(this.connection).get() <= 0 || RemoteServiceManager.getActiveCalls(this.connection).decrementAndGet() <= 0) {
                // Without a bound service, the task only runs finishRelease.
                if (RemoteServiceManager.getService(this.connection) != null) {
                    RemoteServiceManager.getLogger(this.connection).logInfo("Unbind from service.");
                    RemoteServiceManager.getContext(this.connection).unbindService(RemoteServiceManager.getServiceConnection(this.connection));
                    RemoteServiceManager.markUnbound(this.connection);
                    RemoteServiceManager.setService(this.connection, null);
                    RemoteServiceManager.resetAfterUnbind(this.connection);
                }

                // Runs whenever the count has reached zero, whether or not a service was bound.
                this.connection.finishRelease();
                return;
            }

            RemoteServiceManager.getLogger(this.connection).logInfo("Leaving the connection open for other ongoing calls.");
        }

    }
}
