/*
 * Phantom reference that ties a cleanup task to a referent; clean runs the task only if this
 * reference can still be removed from the shared registry set.
 */
package o;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

final class CleanupReference extends PhantomReference<Object> implements CleanupRegistry.CleanupAction {
	private final Set<CleanupReference> registry;
	private final Runnable cleanup;

	CleanupReference(Object referent, ReferenceQueue<? super Object> queue,
					 Set<CleanupReference> registry, Runnable cleanup) {
		super(referent, queue);
		this.registry = registry;
		this.cleanup = cleanup;
	}

	@Override
	public final void clean() {
		// A failed removal means this entry was already cleaned or never registered, so a second
		// call returns without running the task again.
		if(!registry.remove(this)) {
			return;
		}
		clear();
		cleanup.run();
	}
}
