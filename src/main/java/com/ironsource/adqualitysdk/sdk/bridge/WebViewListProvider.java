/*
 * Finds web views by invoking a ScriptFunction with the value from BridgeController.access$21000,
 * the bridge, and a one-element list holding the definition. The invoke result's value is returned
 * as the list. Any Exception during the call or the cast is logged through SdkLogger, with the
 * suffix given at construction appended, and null is returned instead. The static counter and
 * index are shared by all instances.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

import java.util.Collections;
import java.util.List;

final class WebViewListProvider implements WebViewFinder {

	private BridgeController bridge;
	private ScriptFunction dispatcher;
	private String suffix;

	WebViewListProvider(final BridgeController bridge, final ScriptFunction dispatcher, final String suffix) {
		this.bridge = bridge;
		this.dispatcher = dispatcher;
		this.suffix = suffix;
	}

	@Override
	public final List<WebView> getWebViews(final Object definition) {
		int n = counter + 7;
		index = n % 128;
		List list;
		try {
			// The result is cast to a raw List, so element types are not checked here; a value
			// that is not a List throws ClassCastException, which the catch turns into null.
			list = (List)dispatcher.invoke(BridgeController.access$21000(bridge), bridge, Collections.singletonList(definition)).getValue();
			// An odd counter value takes the logging path below.
			if (n % 2 != 0) {
				throw null;
			}
		} catch (Exception e) {
			// Logs two decoded strings, the second followed by the stored suffix, and signals
			// failure by returning null rather than throwing.
			SdkLogger.log((WebViewListProvider.decryptString("", 16)).intern(), (WebViewListProvider.decryptString("", 28)).intern() + this.suffix);
			return null;
		}
		int n2 = counter + 81;
		index = n2 % 128;
		if (n2 % 2 != 0) {
			throw null;
		}
		return list;
	}

	private static int counter = 1;
	/**
	 * Round keys for decryptString, used together with keyB, keyC and keyD.
	 */
	private static char keyA = '\u98a4';
	private static int index;
	private static char keyB = '\u7b00';
	private static char keyC = '\ufb58';
	private static char keyD = '\u24fa';

	// Decodes an obfuscated string constant.
	private static String decryptString(String str, int len) {
		char[] buffer;
		char[] chars;
		synchronized (TeaCipherState.lock) {
			chars = (char[])(Object)(str != null ? str.toCharArray() : (Object)str);
			buffer = new char[chars.length];
			TeaCipherState.index = 0;
			char[] pair = new char[2];
			// Reads two chars per step, so the input length must be even and len must not exceed
			// it, or an index goes out of bounds.
			while (TeaCipherState.index < chars.length) {
				pair[0] = chars[TeaCipherState.index];
				pair[1] = chars[TeaCipherState.index + 1];
				// Each pair goes through 16 rounds; i starts at 58224 and drops by 40503 per
				// round, giving 58224, 17721, -22782 and so on.
				int i = 58224;
				int j = 0;
				while (j < 16) {
					// Because + binds tighter than ^, the terms (p << 4) + key, p + i and (p >>>
					// 5) + key are XORed together; the compound assignment cuts the result back to
					// a char.
					pair[1] -= ((pair[0] << 4) + keyA ^ pair[0] + i ^ (pair[0] >>> 5) + keyB);
					pair[0] -= ((pair[1] << 4) + keyC ^ pair[1] + i ^ (pair[1] >>> 5) + keyD);
					j++;
					i -= 40503;
				}
				buffer[TeaCipherState.index] = pair[0];
				buffer[TeaCipherState.index + 1] = pair[1];
				TeaCipherState.index += 2;
			}
			return new String(buffer, 0, len);
		}
	}
}
