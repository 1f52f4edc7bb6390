/*
 * Relays each event to the BridgeController three times. The first call is immediate, with flags
 * true and false. The other two are CallbackTasks submitted through access$19600: one calls with
 * false and false and is submitted with false, the other calls with false and true and is
 * submitted with true.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class EventCallbackAdapter implements EventCallback
{
	EventCallbackAdapter(final BridgeController bridge) {
		this.bridge = bridge;
	}

	@Override
	public final void onEvent(final String s, final List<Object> list) {
		BridgeController.access$23500(this.bridge, s, true, false, list);
		BridgeController.access$19600(this.bridge, new CallbackTask() {
			public final void execute() {
				BridgeController.access$23500(bridge, s, false, false, list);
			}
		}, false);
		BridgeController.access$19600(this.bridge, new CallbackTask() {
			public final void execute() {
				BridgeController.access$23500(bridge, s, false, true, list);
			}
		}, true);
	}

	final BridgeController bridge;
}
