package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * Queued task that holds a JSON object and two arguments and, when run, passes them unchanged to
 * the listener's handleViewUpdate.
 */
final class ViewUpdateTask extends QueuedTask
{
	ViewUpdateTask(final ViewEventListener handler, final JSONObject arg, final Object a1, final Object a2) {
		this.handler = handler;
		this.object = arg;
		this.arg1 = a1;
		this.arg2 = a2;
	}

	@Override
	public final void execute() {
		this.handler.handleViewUpdate(this.object, this.arg1, this.arg2);
	}

	private ViewEventListener handler;
	private JSONObject object;
	private Object arg1;
	private Object arg2;
}
