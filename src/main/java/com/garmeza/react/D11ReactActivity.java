/*
 * React Native host activity that adds a user-log lifecycle observer, window styling and shared
 * ReactScreenState hooks to the base ReactActivity. onCreate builds the observer, registers it on
 * the lifecycle, and onDestroy removes that same instance, so getUserLogObserver must not be
 * reached before onCreate sets it. The delegate takes its main component name from
 * ReactScreenState, and onResume records this activity there. Permission and activity results are
 * forwarded to callbacks read from the same object whenever they are non-null. Subclasses choose
 * the background through hasWhiteBackground.
 */
package com.garmeza.react;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.lifecycle.LifecycleObserver;

import com.garmeza.react.utils.UserLogLifecycleObserver;
import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import o.ReactScreenDelegate;
import o.UserLogSink;
import o.ReactScreenState;

public class D11ReactActivity extends ReactActivity {
	/**
	 * Assigned on each onCreate and removed from the lifecycle in onDestroy.
	 */
	public UserLogLifecycleObserver userLogObserver;

	/**
	 * If no observer was set, the property name goes to
	 * Intrinsics.throwUninitializedPropertyAccessException, which throws.
	 */
	public final UserLogLifecycleObserver getUserLogObserver() {
		final UserLogLifecycleObserver observer = this.userLogObserver;
		if (observer == null) {
			Intrinsics.throwUninitializedPropertyAccessException("userLogLifeCycleObsr");
		}

		return observer;
	}

	public final void setUserLogObserver(final UserLogLifecycleObserver observer) {
		Intrinsics.checkNotNullParameter(observer, "<set-?>");
		this.userLogObserver = observer;
	}

	@Override
	public ReactActivityDelegate createReactActivityDelegate() {
		final ReactActivity activity = (ReactActivity) this;
		final ReactScreenState callbacks = ReactScreenState.INSTANCE;
		final String mainComponent = ReactScreenState.getMainComponentName();
		// The delegate is built per call from this activity and the component name currently held
		// by ReactScreenState.
		return (ReactActivityDelegate) (new ReactScreenDelegate(activity, mainComponent));
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		// The saved bundle is not forwarded, so the base class always receives null here.
		super.onCreate((Bundle) null);
		// The observer is labelled with the runtime class, e.g. "D11ReactTransparentActivity" when
		// a subclass is running.
		final String simpleName = ((Class<?>) this.getClass()).getSimpleName();
		Intrinsics.checkNotNullExpressionValue(simpleName, "javaClass.simpleName");
		final Context appContext = this.getApplicationContext();
		// The application context is the log source only when it is an UserLogSink; otherwise
		// null is passed.
		UserLogSink userLogSource = appContext instanceof UserLogSink ? (UserLogSink) appContext : null;
		this.setUserLogObserver(new UserLogLifecycleObserver(simpleName, userLogSource));
		this.getLifecycle().addObserver((LifecycleObserver) this.getUserLogObserver());
		// This returns true in this class, so the white drawable applies unless a subclass returns
		// false.
		if (this.hasWhiteBackground()) {
			this.getWindow().setBackgroundDrawableResource(R.drawable.bg_white_no_corners);
		}

		// Only these nine route extras switch the keyboard to resize mode. A missing extra is null
		// and matches none, which leaves the window's default soft-input mode.
		if (Intrinsics.areEqual(this.getIntent().getStringExtra("route"), "GroupChatWindow") || Intrinsics
				.areEqual(this.getIntent().getStringExtra("route"), "DMChatWindow") || Intrinsics
				.areEqual(this.getIntent().getStringExtra("route"), "AddCashPayments") || Intrinsics
				.areEqual(this.getIntent().getStringExtra("route"), "PrivateContest") || Intrinsics
				.areEqual(this.getIntent().getStringExtra("route"), "UPCTextField") || Intrinsics
				.areEqual(this.getIntent().getStringExtra("route"), "Withdrawal") || Intrinsics
				.areEqual(this.getIntent().getStringExtra("route"), "MiniProfile") || Intrinsics
				.areEqual(this.getIntent().getStringExtra("route"), "GroupInfo") || Intrinsics
				.areEqual(this.getIntent().getStringExtra("route"), "CreateGroup")) {
			this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		}

		// The status bar colour is set on every creation, whatever the route or background.
		this.getWindow()
				.setStatusBarColor(this.getResources().getColor(R.color.black_status_bar));
	}

	@Override
	public void onResume() {
		super.onResume();
		final ReactScreenState callbacks = ReactScreenState.INSTANCE;
		final Activity activity = (Activity) this;
		// This runs on each resume, so ReactScreenState points at the activity that resumed most
		// recently.
		ReactScreenState.setCurrentActivity(activity);
	}

	@Override
	public void onPause() {
		// Any Throwable from the base pause is caught and printed, so onPause never passes an
		// exception to its caller.
		try {
			super.onPause();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
		Intrinsics.checkNotNullParameter(permissions, "permissions");
		Intrinsics.checkNotNullParameter(grantResults, "grantResults");
		// The base class handles the result first; the ReactScreenState callback runs only if one is
		// registered.
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		final ReactScreenState callbacks = ReactScreenState.INSTANCE;
		final Function3<Integer, String[], int[], Unit> callback = ReactScreenState.getPermissionCallback();
		if (callback != null) {
			callback.invoke(requestCode, permissions, grantResults);
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Removes the instance registered in onCreate; the getter throws if it was never set.
		this.getLifecycle().removeObserver((LifecycleObserver) this.getUserLogObserver());
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// Both result callbacks are optional. They run after the base class, the primary callback
		// first and then the general result callback, each with the same three arguments.
		super.onActivityResult(requestCode, resultCode, data);
		final ReactScreenState callbacks = ReactScreenState.INSTANCE;
		final Function3<Integer, Integer, Intent, Unit> callback = ReactScreenState.getPrimaryResultCallback();
		if (callback != null) {
			callback.invoke(requestCode, resultCode, data);
		}

		final ReactScreenState callbacks2 = ReactScreenState.INSTANCE;
		final Function3<Integer, Integer, Intent, Unit> secondaryCallback = ReactScreenState.getResultCallback();
		if (secondaryCallback != null) {
			secondaryCallback.invoke(requestCode, resultCode, data);
		}

	}

	/**
	 * onCreate reads this once; returning true keeps the white background drawable.
	 */
	public boolean hasWhiteBackground() {
		return true;
	}
}
