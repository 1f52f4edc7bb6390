/*
 * Adapts a FirebaseMessaging.create action to CompletionListener, invoking the held action each
 * time onComplete fires without reading the CompletionResult.
 */
package o;

import com.google.firebase.messaging.FirebaseMessaging;

public final class ActionCompletionListener implements CompletionListener {
	public final FirebaseMessaging.create action;

	public ActionCompletionListener(FirebaseMessaging.create action) {
		this.action = action;
	}

	@Override
	public final void onComplete(CompletionResult result) {
		this.action.FloatingActionButtonContentKtFloatingActionButtonContent41211();
	}
}
