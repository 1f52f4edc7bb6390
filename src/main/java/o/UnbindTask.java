/*
 * Releases one user of a shared service binding held by ServiceConnectionManager, with every step
 * done under the manager's lock.
 */
package o;

final class UnbindTask extends AbstractTask {
	final ServiceConnectionManager owner;

	UnbindTask(ServiceConnectionManager manager) {
		super();
		owner = manager;
	}

	@Override
	public final void run() {
		synchronized (ServiceConnectionManager.getLock(owner)) {
			// Only the last user unbinds: a count of 2 drops to 1 and returns, while a count of 1
			// drops to 0 and, like 0, falls through to the unbind.
			if (ServiceConnectionManager.getRefCount(owner).get() > 0 && ServiceConnectionManager.getRefCount(owner).decrementAndGet() > 0) {
				ServiceConnectionManager.getLogger(owner).log("Leaving the connection open for other ongoing calls.");
				return;
			}
			if (ServiceConnectionManager.getRemoteBinder(owner) != null) {
				ServiceConnectionManager.getLogger(owner).log("Unbind from service.");
				ServiceConnectionManager.getContext(owner).unbindService(ServiceConnectionManager.getServiceConnection(owner));
				ServiceConnectionManager.clearConnection(owner);
				ServiceConnectionManager.setBinder(owner, null);
				ServiceConnectionManager.notifyDisconnected(owner);
			}
			owner.onUnbindComplete();
		}
	}
}
