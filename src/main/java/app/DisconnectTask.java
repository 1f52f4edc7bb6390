/*
 * Tears down a service client's binding when run: after a ServiceClient hook, it sets the client's
 * binder to null and then reports the client unbound.
 */
package app;

final class DisconnectTask extends ServiceTask {
    final ServiceConnectionImpl bounds;

    @Override
    public final void execute() {
        ServiceClient.access$27700(this.bounds.client);
        ServiceClient.setBinder(this.bounds.client, null);
        ServiceClient.notifyUnbound(this.bounds.client);
    }

    DisconnectTask(ServiceConnectionImpl connection) {
        this.bounds = connection;
    }
}
