/*
 * A transparent variant of the React activity. It fades in on creation and fades out when
 * finishing, drops the white background, and throttles back presses. Its nested valueOf type
 * builds an explicit intent for it, with extras taken from a RouteRequest.
 */
package com.garmeza.react;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import o.RouteRequest;
import o.RouteExtras;

public final class D11ReactTransparentActivity extends D11ReactActivity {
	/**
	 * The number of milliseconds that must pass after an accepted back press before another one is
	 * accepted.
	 */
	private final int backPressDelay = 1000;
	private long lastBackPressTime;
	public static final D11ReactTransparentActivity.valueOf values = new D11ReactTransparentActivity.valueOf((byte) 0);

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		// Sets the fade as the pending transition for this activity's entry.
		this.applyFadeTransition();
		super.onCreate((Bundle) null);
	}

	public final void applyFadeTransition() {
		this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}

	@Override
	public void onPause() {
		// The fade runs only when finishing, so the exit fades while an ordinary pause keeps the
		// default animation.
		if (this.isFinishing()) {
			this.applyFadeTransition();
		}

		super.onPause();
	}

	@Override
	public void onBackPressed() {
		// lastBackPressTime starts at 0, so the first press passes. After a press accepted at 5000
		// ms, a press at 5800 is ignored because 6000 < 5800 is false, and a press at 6001 is
		// handled.
		if (this.lastBackPressTime + (long) this.backPressDelay < System.currentTimeMillis()) {
			this.lastBackPressTime = System.currentTimeMillis();
			super.onBackPressed();
		}

	}

	@Override
	public boolean hasWhiteBackground() {
		return false;
	}

	public static final class valueOf {
		public static Intent createIntent(final Context context, final RouteRequest content) {
			Intrinsics.checkNotNullParameter(context, "context");
			final Intent intent = new Intent(context, D11ReactTransparentActivity.class);
			intent.putExtras(RouteExtras.toExtras(content));
			return intent;
		}

		private valueOf() {
		}

		public valueOf(final byte constructorMarker) {
			this();
		}
	}
}
