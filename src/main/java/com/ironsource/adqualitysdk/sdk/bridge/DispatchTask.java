/*
 * Queued task that, when run, hands its wrapped CallbackTask to TaskExecutor.dispatch.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class DispatchTask extends QueuedTask
{
	DispatchTask(final CallbackTask task) {
		this.task = task;
	}

	@Override
	public final void execute() {
		TaskExecutor.dispatch(this.task);
	}

	private CallbackTask task;
}
