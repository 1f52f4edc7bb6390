/*
 * Reports Android activity lifecycle callbacks to a BridgeController as named events. Entered and
 * exited events are always sent. Every other callback first asks BridgeController.access$27700
 * about the activity and the stored permissions list, and sends its event only when that returns
 * true. Each event goes through sendActivityEvent or sendActivityEventWithBundle into
 * dispatchEvent, which fires it once right away and once more from a task posted to TaskExecutor.
 * The static sequenceIndex and pendingState fields are shared by all instances and by those queued
 * tasks, and each update keeps them within 0 to 127.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class ActivityLifecycleLogger extends ActivityLifecycleAdapter
{
	/**
	 * Keeps the bridge that receives every event and the permissions list that each gated callback
	 * passes to BridgeController.access$27700 along with the activity.
	 */
	ActivityLifecycleLogger(final BridgeController bridge, final List permissions) {
		this.bridge = bridge;
		this.permissions = permissions;
	}

	/**
	 * Sends its event without consulting access$27700, unlike the gated callbacks below;
	 * onActivityExited behaves the same way.
	 */
	@Override
	public final void onActivityEntered(final Activity activity) {
		ActivityLifecycleLogger.pendingState = (ActivityLifecycleLogger.sequenceIndex + 103) % 128;
		// The event name is decoded and interned; the shifted platform value only feeds the
		// decoder's key argument.
		this.sendActivityEvent((decryptString("", ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), activity);
		final int pendingState = ActivityLifecycleLogger.pendingState;
		final int n = pendingState + 123;
		ActivityLifecycleLogger.sequenceIndex = n % 128;
		if (n % 2 == 0) {
			final int n2 = 42 / 0;
		}
	}

	@Override
	public final void onActivityExited(final Activity activity) {
		ActivityLifecycleLogger.sequenceIndex = (ActivityLifecycleLogger.pendingState + 83) % 128;
		this.sendActivityEvent((decryptString("", ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), activity);
		final int sequenceIndex = ActivityLifecycleLogger.sequenceIndex;
		final int n = sequenceIndex + 59;
		ActivityLifecycleLogger.pendingState = n % 128;
		if (n % 2 != 0) {
			throw null;
		}
	}

	@Override
	public final void onActivityCreated(final Activity activity, final Bundle bundle) {
		ActivityLifecycleLogger.sequenceIndex = (ActivityLifecycleLogger.pendingState + 103) % 128;
		// Only activities for which access$27700 returns true produce an event; the shared
		// counters below are updated either way.
		if (BridgeController.access$27700(activity, this.permissions)) {
			final int sequenceIndex = ActivityLifecycleLogger.sequenceIndex;
			final int n = sequenceIndex + 121;
			ActivityLifecycleLogger.pendingState = n % 128;
			// The parity of n picks one of two key expressions for the decoder; with sequenceIndex
			// 0, n is 121, which is odd, so the first expression is used and pendingState becomes
			// 121.
			final String s = (n % 2 != 0) ? (decryptKeyed("", 16823 / (ViewConfiguration.getEdgeSlop() / 37))) : (decryptKeyed("", 28211 - (ViewConfiguration.getEdgeSlop() >> 16)));
			// Passes the saved-state bundle along, so listeners receive a two-element list rather
			// than the activity alone.
			this.sendActivityEventWithBundle(s.intern(), activity, bundle);
		}
		final int sequenceIndex = ActivityLifecycleLogger.sequenceIndex;
		final int n2 = sequenceIndex + 23;
		ActivityLifecycleLogger.pendingState = n2 % 128;
		if (n2 % 2 != 0) {
			final int n3 = 37 / 0;
		}
	}

	@Override
	public final void onActivityStarted(final Activity activity) {
		ActivityLifecycleLogger.pendingState = (ActivityLifecycleLogger.sequenceIndex + 65) % 128;
		if (BridgeController.access$27700(activity, this.permissions)) {
			this.sendActivityEvent((decryptKeyed("", (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 27197)).intern(), activity);
		}
		final int pendingState = ActivityLifecycleLogger.pendingState;
		final int n = pendingState + 79;
		ActivityLifecycleLogger.sequenceIndex = n % 128;
		if (n % 2 == 0) {
			throw null;
		}
	}

	@Override
	public final void onActivityResumed(final Activity activity) {
		ActivityLifecycleLogger.pendingState = (ActivityLifecycleLogger.sequenceIndex + 91) % 128;
		if (BridgeController.access$27700(activity, this.permissions)) {
			this.sendActivityEvent((decryptString("", ViewConfiguration.getLongPressTimeout() >> 16)).intern(), activity);
		}
		ActivityLifecycleLogger.sequenceIndex = (ActivityLifecycleLogger.pendingState + 65) % 128;
	}

	@Override
	public final void onActivityPaused(final Activity activity) {
		ActivityLifecycleLogger.pendingState = (ActivityLifecycleLogger.sequenceIndex + 15) % 128;
		if (BridgeController.access$27700(activity, this.permissions)) {
			ActivityLifecycleLogger.sequenceIndex = (ActivityLifecycleLogger.pendingState + 77) % 128;
			// The nested conditional maps the sign of the packed position to -1, 0 or 1, and that
			// number becomes the decoder key.
			this.sendActivityEvent((decryptString("", ExpandableListView.getPackedPositionForGroup(0) < 0L ? -1 : (ExpandableListView.getPackedPositionForGroup(0) == 0L ? 0 : 1))).intern(), activity);
			ActivityLifecycleLogger.sequenceIndex = (ActivityLifecycleLogger.pendingState + 107) % 128;
		}
		final int sequenceIndex = ActivityLifecycleLogger.sequenceIndex;
		final int n = sequenceIndex + 89;
		ActivityLifecycleLogger.pendingState = n % 128;
		if (n % 2 != 0) {
			throw null;
		}
	}

	@Override
	public final void onActivityStopped(final Activity activity) {
		final int sequenceIndex = ActivityLifecycleLogger.sequenceIndex;
		final int n = sequenceIndex + 7;
		ActivityLifecycleLogger.pendingState = n % 128;
		if (n % 2 != 0) {
			BridgeController.access$27700(activity, this.permissions);
			throw null;
		}
		if (BridgeController.access$27700(activity, this.permissions)) {
			this.sendActivityEvent((decryptKeyed("", 49255 - AndroidCharacter.getMirror('0'))).intern(), activity);
		}
		final int sequenceIndex2 = ActivityLifecycleLogger.sequenceIndex;
		final int n2 = sequenceIndex2 + 119;
		ActivityLifecycleLogger.pendingState = n2 % 128;
		if (n2 % 2 != 0) {
			throw null;
		}
	}

	@Override
	public final void onActivitySaveInstanceState(final Activity activity, final Bundle bundle) {
		final int sequenceIndex = ActivityLifecycleLogger.sequenceIndex;
		final int n = sequenceIndex + 93;
		ActivityLifecycleLogger.pendingState = n % 128;
		if (n % 2 != 0) {
			BridgeController.access$27700(activity, this.permissions);
			throw null;
		}
		if (BridgeController.access$27700(activity, this.permissions)) {
			// The bundle is forwarded as the second list element, after the activity.
			this.sendActivityEventWithBundle((decryptString("", View.resolveSizeAndState(0, 0, 0))).intern(), activity, bundle);
			ActivityLifecycleLogger.sequenceIndex = (ActivityLifecycleLogger.pendingState + 97) % 128;
		}
	}

	@Override
	public final void onActivityDestroyed(final Activity activity) {
		ActivityLifecycleLogger.sequenceIndex = (ActivityLifecycleLogger.pendingState + 3) % 128;
		if (BridgeController.access$27700(activity, this.permissions)) {
			ActivityLifecycleLogger.pendingState = (ActivityLifecycleLogger.sequenceIndex + 33) % 128;
			final long elapsedRealtime = SystemClock.elapsedRealtime();
			// Computes 1 minus the sign of elapsedRealtime; while the clock reads a positive value
			// this is 1 - 1 = 0, which becomes the decoder key.
			this.sendActivityEvent((decryptString("", 1 - (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)))).intern(), activity);
		}
	}

	/**
	 * Wraps the activity in an immutable one-element list, so listeners cannot add or remove event
	 * arguments.
	 */
	private void sendActivityEvent(final String s, final Activity activity) {
		final int sequenceIndex = ActivityLifecycleLogger.sequenceIndex;
		final int n = sequenceIndex + 57;
		ActivityLifecycleLogger.pendingState = n % 128;
		this.dispatchEvent(s, Collections.singletonList(activity));
		if (n % 2 == 0) {
			return;
		}
		final int n2 = 91 / 0;
	}

	private void sendActivityEventWithBundle(final String s, final Activity activity, final Bundle bundle) {
		final int sequenceIndex = ActivityLifecycleLogger.sequenceIndex;
		final int n = sequenceIndex + 31;
		ActivityLifecycleLogger.pendingState = n % 128;
		final List list;
		if (n % 2 != 0) {
			final Object[] values = new Object[2];
			values[1] = activity;
			values[1] = bundle;
			list = Arrays.asList(values);
		} else {
			// Fixed-size list with the activity at index 0 and the bundle at index 1; elements can
			// be replaced but the size cannot change.
			list = Arrays.asList(new Object[] { activity, bundle });
		}
		this.dispatchEvent(s, list);
	}

	/**
	 * Fires the event twice: at once with the flag true, then again from a task queued on
	 * TaskExecutor with the flag false. Both calls share the same name and the same list object,
	 * so a change to the list before the queued task runs is seen by the second call.
	 */
	private void dispatchEvent(final String s, final List<Object> list) {
		this.fireEvent(s, true, list);
		TaskExecutor.post(new QueuedTask() {
			public final void execute() {
				ActivityLifecycleLogger.pendingState = (ActivityLifecycleLogger.sequenceIndex + 67) % 128;
				fireEvent(s, false, list);
				ActivityLifecycleLogger.sequenceIndex = (ActivityLifecycleLogger.pendingState + 47) % 128;
			}
		});
		final int pendingState = ActivityLifecycleLogger.pendingState;
		final int n = pendingState + 23;
		ActivityLifecycleLogger.sequenceIndex = n % 128;
		if (n % 2 == 0) {
			throw null;
		}
	}

	/**
	 * Prepends a decoded prefix to the event name and forwards it to access$23500 with the
	 * caller's flag b, a fixed false and the argument list.
	 */
	final void fireEvent(final String s, final boolean b, final List<Object> list) {
		BridgeController.access$23500(this.bridge, (decryptString("", TextUtils.getTrimmedLength(""))).intern() + s, b, false, list);
		ActivityLifecycleLogger.pendingState = (ActivityLifecycleLogger.sequenceIndex + 59) % 128;
	}

	/**
	 * Shared by all instances and the queued tasks, these counters are rewritten on nearly every
	 * call and stay within 0 to 127 because each update takes % 128; sequenceIndex starts at 1 and
	 * pendingState at 0.
	 */
	static int sequenceIndex = 1;
	static int pendingState;
	/**
	 * XORed into every character by decryptKeyed; only its low 16 bits survive the char cast.
	 */
	private static long seedA = 1384324612079449931L;

	// Decodes an obfuscated string constant.
	private static String decryptString(String input, int something) {
		final char[] inputChars = (char[])(Object)((input != null) ? input.toCharArray() : ((char[])(Object)input));
		// The lock serialises use of SeededCipherState's static position and offset, which all
		// callers of this decoder share.
		synchronized (SeededCipherState.lock) {
			// prepare builds the working buffer from seedB, the input and the key; its first four
			// characters act as a repeating mask, and the decoded text starts after them.
			final char[] buffer = SeededCipherState.prepare(ActivityLifecycleLogger.seedB, inputChars, something);
			SeededCipherState.position = 4;
			while (SeededCipherState.position < buffer.length) {
				SeededCipherState.offset = SeededCipherState.position - 4;
				// Each character after the mask is XORed with mask[position % 4] and with
				// (position - 4) * seedB cut to 16 bits; at position 6 that is mask[2] and 2 *
				// seedB.
				buffer[SeededCipherState.position] = (char)(buffer[SeededCipherState.position] ^ buffer[SeededCipherState.position % 4] ^ SeededCipherState.offset * ActivityLifecycleLogger.seedB);
				SeededCipherState.position++;
			}
			// Drops the four mask characters, so the result is four characters shorter than the
			// buffer.
			return new String(buffer, 4, buffer.length - 4);
		}
	}

	// Decodes an obfuscated string constant.
	private static String decryptKeyed(String input, int something) {
		final char[] inputChars = (char[])(Object)((input != null) ? input.toCharArray() : ((char[])(Object)input));
		synchronized (XorCipherState.lock) {
			// The key lives in shared static state, which is why the whole loop runs under
			// XorCipherState.lock.
			XorCipherState.key = something;
			final char[] buffer = new char[inputChars.length];
			XorCipherState.index = 0;
			while (XorCipherState.index < inputChars.length) {
				// Character i is XORed with i * key and with seedA, keeping the low 16 bits; at i
				// = 0 the key term is zero, so only seedA applies. The output has the same length
				// as the input.
				buffer[XorCipherState.index] = (char)(inputChars[XorCipherState.index] ^ XorCipherState.index * XorCipherState.key ^ ActivityLifecycleLogger.seedA);
				++XorCipherState.index;
			}
			return new String(buffer);
		}
	}

	private BridgeController bridge;
	private List permissions;
	/**
	 * Multiplier for the position term in decryptString.
	 */
	private static long seedB = 4240266721058687362L;
}
