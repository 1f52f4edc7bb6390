/*
 * A Throwable carrying a message and a cause; the constructor null-checks both after passing them
 * to the superclass.
 */
package com.app.dream11.utils;

import o.NullChecks;

public final class D11DebugException extends Throwable {
	public D11DebugException(String msg, Throwable throwable) {
		super(msg, throwable);
		NullChecks.checkNotNullParameter(msg, "msg");
		NullChecks.checkNotNullParameter(throwable, "throwable");
	}
}
