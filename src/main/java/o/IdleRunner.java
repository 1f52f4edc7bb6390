package o;

/**
 * Counts acquired holds and runs the pending Runnable whenever the count
 * is zero or below. The Runnable stays set and runs again each time a
 * release brings the count back to zero or below.
 */
public class IdleRunner {
	private Runnable pending;
	private int count = 0;

	public void acquire() {
		synchronized (this) {
			count++;
		}
	}

	public void release() {
		synchronized (this) {
			count--;
			runIfIdle();
		}
	}

	/**
	 * Replaces any earlier Runnable and runs it at once if no holds are counted.
	 */
	public void runWhenIdle(Runnable runnable) {
		synchronized (this) {
			pending = runnable;
			runIfIdle();
		}
	}

	private void runIfIdle() {
		if (count > 0) {
			return;
		}
		if (pending != null) {
			pending.run();
		}
	}
}
