/*
 * Turns activity created and resumed notifications into bridge events, but only for activities
 * that BridgeController.access$27700 accepts with the stored permissions list. Both callbacks
 * decode an event name and hand it to checkPermissionAndNotify. That method prefixes another
 * decoded constant and calls access$23500 once immediately with the flag true, then again from a
 * task posted to TaskExecutor with the flag false, each time with a one-element list holding the
 * activity. The static counterA and counterB are shared by all instances and kept within 0 to 127.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

import java.util.Collections;
import java.util.List;

final class ActivityPermissionHandler implements ActivityStateListener
{
	ActivityPermissionHandler(final BridgeController bridge, final List permissions) {
		this.bridge = bridge;
		this.permissions = permissions;
	}

	@Override
	public final void onActivityCreated(final Activity activity) {
		ActivityPermissionHandler.counterB = (ActivityPermissionHandler.counterA + 103) % 128;
		this.checkPermissionAndNotify((decryptWithKey("", new int[] {}, true)).intern(), activity, this.permissions);
		final int n = ActivityPermissionHandler.counterA + 35;
		ActivityPermissionHandler.counterB = n % 128;
		if (n % 2 == 0) {
			final int n2 = 6 / 0;
		}
	}

	@Override
	public final void onActivityResumed(final Activity activity) {
		final Activity activity2 = activity;
		final int n = ActivityPermissionHandler.counterA + 41;
		ActivityPermissionHandler.counterB = n % 128;
		int[] array = {};
		this.checkPermissionAndNotify((n % 2 == 0 ? (decryptWithKey("", array, false)) : (decryptWithKey("", array, false))).intern(), activity2, this.permissions);
	}

	private void checkPermissionAndNotify(final String s, final Activity activity, final List<String> list) {
		final int n = ActivityPermissionHandler.counterA + 117;
		ActivityPermissionHandler.counterB = n % 128;
		if (n % 2 == 0) {
			BridgeController.access$27700(activity, (List<String>)list);
			throw null;
		}
		if (BridgeController.access$27700(activity, (List<String>)list)) {
			// The combined name is built once and captured by the queued task, so the immediate
			// call and the deferred call report the same string and activity.
			final String string = (decryptWithKey("", new int[] {}, true)).intern() + s;
			BridgeController.access$23500(this.bridge, string, true, false, Collections.singletonList(activity));
			TaskExecutor.post(new QueuedTask() {
				public final void execute() {
					BridgeController.access$23500(ActivityPermissionHandler.this.bridge, string, false, false, Collections.singletonList(activity));
				}
			});
		}
		// Runs whether or not an event was sent, keeping counterA within 0 to 127.
		ActivityPermissionHandler.counterA = (ActivityPermissionHandler.counterB + 103) % 128;
	}

	// Decodes an obfuscated string constant; params holds start, length, shift and rotation.
	private static String decryptWithKey(String s, int[] params, boolean reverse) {
		try {
			byte[] bytes = (byte[])(s != null ? s.getBytes("") : (Object)s);
			String result;
			// The lock guards ShuffleCipherState.index, a static loop counter shared by all
			// callers.
			synchronized (ShuffleCipherState.lock) {
				int start = params[0];
				int length = params[1];
				int shift = params[2];
				int rotation = params[3];
				char[] keys = ActivityPermissionHandler.decodeKeys;
				char[] chars = new char[length];
				// Copies length characters from decodeKeys starting at start; a start or length
				// past the array's end throws ArrayIndexOutOfBoundsException.
				System.arraycopy(keys, start, chars, 0, length);
				if (bytes != null) {
					char[] decoded = new char[length];
					ShuffleCipherState.index = 0;
					char previous = '\0';
					while (ShuffleCipherState.index < length) {
						if (bytes[ShuffleCipherState.index] == 1) {
							// Each output char is twice the key char plus the input bit, minus the
							// previous output; for key chars 3 and 5 with bits 1 and 0 this gives
							// 2*3+1-0 = 7, then 2*5-7 = 3.
							decoded[ShuffleCipherState.index] = (char)((chars[ShuffleCipherState.index] << 1) + 1 - previous);
						} else {
							decoded[ShuffleCipherState.index] = (char)((chars[ShuffleCipherState.index] << 1) - previous);
						}
						previous = decoded[ShuffleCipherState.index];
						ShuffleCipherState.index++;
					}
					chars = decoded;
				}
				if (rotation > 0) {
					char[] copy = new char[length];
					System.arraycopy(chars, 0, copy, 0, length);
					// Rotates left by rotation places: for length 5 and rotation 2 the first two
					// chars move to the end, so abcde becomes cdeab.
					int split = length - rotation;
					System.arraycopy(copy, 0, chars, split, rotation);
					System.arraycopy(copy, rotation, chars, 0, split);
				}
				if (reverse) {
					char[] reversed = new char[length];
					ShuffleCipherState.index = 0;
					while (ShuffleCipherState.index < length) {
						reversed[ShuffleCipherState.index] = chars[length - ShuffleCipherState.index - 1];
						ShuffleCipherState.index++;
					}
					chars = reversed;
				}
				if (shift > 0) {
					ShuffleCipherState.index = 0;
					while (ShuffleCipherState.index < length) {
						// Subtracts params[2], the same value as shift, from every character.
						chars[ShuffleCipherState.index] = (char)(chars[ShuffleCipherState.index] - params[2]);
						ShuffleCipherState.index++;
					}
				}
				result = new String(chars);
			}
			return result;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T)thrown;
	}

	private static int counterA;
	final BridgeController bridge;
	private List permissions;
	private static int counterB = 1;

	/**
	 * Shared source table that decryptWithKey slices by start and length.
	 */
	private static char[] decodeKeys = {};
}
