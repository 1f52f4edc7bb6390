/*
 * Receives view events as untyped Objects through the handleView methods, casts them to View and
 * Activity, and routes them to the matching onView methods. Each onView method decodes its own
 * event name and calls sendViewEvent. sendViewEvent prefixes another decoded constant and passes
 * access$23500 a four-element list of JSON, view, extra object and activity, together with the
 * deferred flag chosen at construction. Events with no extra object send null in that slot. The
 * static stateA and stateB are shared by all instances and kept within 0 to 127.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Arrays;

import org.json.JSONObject;

final class ViewEventHandler extends AbstractViewEventListener {

	private BridgeController bridge;
	/**
	 * Fixed at construction and passed as the boolean argument of every access$23500 call this
	 * instance makes.
	 */
	private boolean deferred;

	ViewEventHandler(final BridgeController bridge, final boolean deferred) {
		this.bridge = bridge;
		this.deferred = deferred;
	}

	@Override
	public final void handleViewChange(final JSONObject params, final Object view1, final Object view2) {
		int n = ViewEventHandler.stateA + 89;
		ViewEventHandler.stateB = n % 128;
		// The casts happen before any event is sent; an argument of another type throws
		// ClassCastException, while null passes through.
		this.onViewChange(params, (View)view1, (Activity)view2);
		if (n % 2 != 0) {
			return;
		}
		int n2 = 2 / 0;
	}

	@Override
	public final void handleViewResult(final JSONObject jsonObject, final Object o, final Object o2, final Object o3) {
		ViewEventHandler.stateB = (ViewEventHandler.stateA + 121) % 128;
		// o2 passes through uncast as the extra list element; only the View and Activity arguments
		// are cast.
		this.onViewResult(jsonObject, (View)o, o2, (Activity)o3);
		int n = ViewEventHandler.stateA + 31;
		ViewEventHandler.stateB = n % 128;
		if (n % 2 == 0) {
			int n2 = 16 / 0;
		}
	}

	@Override
	public final void handleViewAction(final JSONObject jsonObject, final Object o, final Object o2) {
		int n = ViewEventHandler.stateB + 67;
		ViewEventHandler.stateA = n % 128;
		this.onViewAction(jsonObject, (View)o, (Activity)o2);
		if (n % 2 != 0) {
			throw null;
		}
		ViewEventHandler.stateA = (ViewEventHandler.stateB + 13) % 128;
	}

	@Override
	public final void handleViewState(final JSONObject jsonObject, final Object o, final Object o2) {
		int n = ViewEventHandler.stateB + 7;
		ViewEventHandler.stateA = n % 128;
		this.onViewState(jsonObject, (View)o, (Activity)o2);
		if (n % 2 == 0) {
			return;
		}
		int n2 = 43 / 0;
	}

	@Override
	public final void handleViewData(final JSONObject jsonObject, final Object o, final Object o2, final Object o3) {
		ViewEventHandler.stateB = (ViewEventHandler.stateA + 83) % 128;
		this.onViewData(jsonObject, (View)o, o2, (Activity)o3);
		ViewEventHandler.stateA = (ViewEventHandler.stateB + 95) % 128;
	}

	@Override
	public final void handleViewUpdate(final JSONObject jsonObject, final Object o, final Object o2) {
		int n = ViewEventHandler.stateB + 45;
		ViewEventHandler.stateA = n % 128;
		this.onViewUpdate(jsonObject, (View)o, (Activity)o2);
		if (n % 2 == 0) {
			return;
		}
		int n2 = 42 / 0;
	}

	@Override
	public final void handleViewStatus(final JSONObject jsonObject, final Object o, final Object o2) {
		ViewEventHandler.stateA = (ViewEventHandler.stateB + 21) % 128;
		this.onViewStatus(jsonObject, (View)o, (Activity)o2);
		ViewEventHandler.stateB = (ViewEventHandler.stateA + 65) % 128;
	}

	@Override
	public final void handleViewPayload(final JSONObject jsonObject, final Object o, final Object o2, final Object o3) {
		int n = ViewEventHandler.stateA + 31;
		ViewEventHandler.stateB = n % 128;
		this.onViewPayload(jsonObject, (View)o, o2, (Activity)o3);
		if (n % 2 == 0) {
			throw null;
		}
	}

	@Override
	public final void onViewState(final JSONObject jsonObject, final View view, final Activity activity) {
		final JSONObject jsonObject2 = jsonObject;
		final View view2 = view;
		final Activity activity2 = activity;
		final int n = ViewEventHandler.stateB + 67;
		ViewEventHandler.stateA = n % 128;
		// The parity of n chooses between two decoder keys, and the extra list element is null for
		// this event.
		this.sendViewEvent((n % 2 != 0 ? ((decodeText("", 32158 >> TextUtils.getOffsetBefore("", 1))).intern()) : ((decodeText("", 26003 - TextUtils.getOffsetBefore("", 0))).intern())), jsonObject2, view2, null, activity2);
	}

	@Override
	public final void onViewChange(final JSONObject jsonObject, final View view, final Activity activity) {
		final JSONObject jsonObject2 = jsonObject;
		final View view2 = view;
		final Activity activity2 = activity;
		final int n = ViewEventHandler.stateA + 43;
		ViewEventHandler.stateB = n % 128;
		// As in onViewState, the parity of n picks which key expression feeds the decoder.
		this.sendViewEvent(((n % 2 == 0) ? (decodeText("", ViewConfiguration.getKeyRepeatTimeout() % 14 * 54269)) : (decodeText("", 54269 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))).intern(), jsonObject2, view2, null, activity2);
		final int n2 = ViewEventHandler.stateB + 47;
		ViewEventHandler.stateA = n2 % 128;
		if (n2 % 2 != 0) {
			throw null;
		}
	}

	@Override
	public final void onViewData(final JSONObject jsonObject, final View view, final Object o, final Activity activity) {
		ViewEventHandler.stateA = (ViewEventHandler.stateB + 85) % 128;
		// Forwards the extra object o as the third list element.
		this.sendViewEvent((decodeText("", (ViewConfiguration.getJumpTapTimeout() >> 16) + 16553)).intern(), jsonObject, view, o, activity);
		ViewEventHandler.stateA = (ViewEventHandler.stateB + 125) % 128;
	}

	@Override
	public final void onViewResult(final JSONObject jsonObject, final View view, final Object o, final Activity activity) {
		ViewEventHandler.stateA = (ViewEventHandler.stateB + 77) % 128;
		// The sign of the scroll friction, as 1, 0 or -1, is added to the base number to form the
		// decoder key.
		this.sendViewEvent((decodeText("", ((ViewConfiguration.getScrollFriction() > 0.0f) ? 1 : ((ViewConfiguration.getScrollFriction() == 0.0f) ? 0 : -1)) + 22342)).intern(), jsonObject, view, o, activity);
		ViewEventHandler.stateA = (ViewEventHandler.stateB + 123) % 128;
	}

	@Override
	public final void onViewAction(final JSONObject jsonObject, final View view, final Activity activity) {
		ViewEventHandler.stateA = (ViewEventHandler.stateB + 53) % 128;
		// Gravity.getAbsoluteGravity(0, 0) returns 0 because no relative bits are set, so the key
		// here is 10391.
		this.sendViewEvent((decodeText("", 10391 + Gravity.getAbsoluteGravity(0, 0))).intern(), jsonObject, view, null, activity);
		final int n = ViewEventHandler.stateB + 113;
		ViewEventHandler.stateA = n % 128;
		if (n % 2 != 0) {
			throw null;
		}
	}

	@Override
	public final void onViewUpdate(final JSONObject jsonObject, final View view, final Activity activity) {
		final JSONObject jsonObject2 = jsonObject;
		final View view2 = view;
		final Activity activity2 = activity;
		final int n = ViewEventHandler.stateB + 101;
		ViewEventHandler.stateA = n % 128;
		this.sendViewEvent((n % 2 != 0 ? (decodeText("", 50440 / ExpandableListView.getPackedPositionChild(1L))) : (decodeText("", 50440 - ExpandableListView.getPackedPositionChild(0L)))).intern(), jsonObject2, view2, null, activity2);
	}

	@Override
	public final void onViewPayload(final JSONObject jsonObject, final View view, final Object o, final Activity activity) {
		ViewEventHandler.stateB = (ViewEventHandler.stateA + 89) % 128;
		// Drawable.resolveOpacity(0, 0) returns its first argument when both are equal, so the key
		// here is 57251.
		this.sendViewEvent((decodeText("", 57251 + Drawable.resolveOpacity(0, 0))).intern(), jsonObject, view, o, activity);
		final int n = ViewEventHandler.stateB + 95;
		ViewEventHandler.stateA = n % 128;
		if (n % 2 != 0) {
			throw null;
		}
	}

	@Override
	public final void onViewStatus(final JSONObject jsonObject, final View view, final Activity activity) {
		ViewEventHandler.stateA = (ViewEventHandler.stateB + 5) % 128;
		this.sendViewEvent((decodeText("", 16603 - TextUtils.getOffsetBefore("", 0))).intern(), jsonObject, view, null, activity);
		ViewEventHandler.stateA = (ViewEventHandler.stateB + 37) % 128;
	}

	private void sendViewEvent(final String s, final JSONObject jsonObject, final View view, final Object o, final Activity activity) {
		// Arrays.asList keeps the order JSON, view, extra object, activity and accepts nulls, so
		// every event type sends exactly four elements.
		BridgeController.access$23500(this.bridge, (decodeText("", android.os.Process.getGidForName("") + 19208)).intern() + s, this.deferred, false, Arrays.asList(jsonObject, view, o, activity));
		ViewEventHandler.stateA = (ViewEventHandler.stateB + 47) % 128;
	}

	private static int stateA;
	private static int stateB = 1;

	/**
	 * XORed into every character by decodeText; only its low 16 bits survive.
	 */
	private static long decodeKey = -8128729215004909133L;

	// Decodes an obfuscated string constant.
	private static String decodeText(String input, int something) {
		final char[] inputChars = (char[])(Object)((input != null) ? input.toCharArray() : ((char[])(Object)input));
		// Shares XorCipherState.lock, key and index with decryptKeyed in ActivityLifecycleLogger,
		// so the two decoders never interleave on that state.
		synchronized (XorCipherState.lock) {
			XorCipherState.key = something;
			final char[] buffer = new char[inputChars.length];
			XorCipherState.index = 0;
			while (XorCipherState.index < inputChars.length) {
				// Same scheme as decryptKeyed but with decodeKey: char i is XORed with i * key and
				// decodeKey, truncated to 16 bits.
				buffer[XorCipherState.index] = (char)(inputChars[XorCipherState.index] ^ XorCipherState.index * XorCipherState.key ^ decodeKey);
				++XorCipherState.index;
			}
			return new String(buffer);
		}
	}
}
