package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * Queued task that holds a JSON object and three arguments and, when run, passes them unchanged to
 * the listener's handleViewResult.
 */
final class ViewResultTask extends QueuedTask
{
	ViewResultTask(final ViewEventListener handler, final JSONObject arg, final Object a1, final Object a2, final Object a3) {
		this.handler = handler;
		this.object = arg;
		this.arg1 = a1;
		this.arg2 = a2;
		this.arg3 = a3;
	}

	@Override
	public final void execute() {
		this.handler.handleViewResult(this.object, this.arg1, this.arg2, this.arg3);
	}

	private ViewEventListener handler;
	private JSONObject object;
	private Object arg1;
	private Object arg2;
	private Object arg3;
}
