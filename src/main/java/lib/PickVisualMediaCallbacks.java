/*
 * Lifecycle that calls onStart on each listener as it is added and keeps no listeners.
 */
package lib;

class PickVisualMediaCallbacks implements Lifecycle {
    PickVisualMediaCallbacks() {
    }

    @Override // lib.Lifecycle
    public void addListener(LifecycleListener listener) {
        listener.onStart();
    }

    @Override // lib.Lifecycle
    public void removeListener(LifecycleListener listener) {
    }
}
