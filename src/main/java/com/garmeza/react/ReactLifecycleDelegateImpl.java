/*
 * Reports app, activity and fragment lifecycle changes to JavaScript as events through
 * JsEventSender, each with a map holding one "state" key set to an enum constant's name. Owner
 * callbacks send "app_state". Activity and fragment callbacks send "<route>_state", but only for
 * D11ReactActivity and D11ReactFragment instances, taking the route from the intent extra or the
 * fragment's initial-params bundle. Each send needs a ReactContext reached through the
 * constructor's application, and nothing is sent when that context is null.
 */
package com.garmeza.react;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.react.bridge.ReactContext;

import java.util.HashMap;

import o.KotlinChecks;
import o.JsEventSender;
import o.PairMaps;
import o.JsEventPayloads;
import o.Spread;
import o.KeyValuePairs;
import o.setCrossfade;

public final class ReactLifecycleDelegateImpl implements Spread {
	/**
	 * The source of the ReactContext for every event; set once in the constructor.
	 */
	private final setCrossfade application;

	private static ReactContext getReactContext(final setCrossfade application) {
		// A null application yields null, which makes every emitter skip sending.
		if (application == null) {
			return null;
		}
		else {
			return application.onXdkEvent().HaptikSDK$d().Instrument();
		}
	}

	@Override
	public void onCreate(final LifecycleOwner owner) {
		KotlinChecks.checkNotNullParameter(owner, "owner");
		this.emitAppState(AppState.Created);
	}

	@Override
	public void onResume(final LifecycleOwner owner) {
		KotlinChecks.checkNotNullParameter(owner, "owner");
		// Mask 1 has bit 0 set, so the state sent is Resumed and the null argument is never used.
		emitAppStateWithDefault(this, null, 1);
	}

	@Override
	public void onPause(final LifecycleOwner owner) {
		KotlinChecks.checkNotNullParameter(owner, "owner");
		this.emitAppPaused();
	}

	// Bit 0 of the mask selects the default state Resumed instead of the given one.
	static void emitAppStateWithDefault(final ReactLifecycleDelegateImpl impl, final AppState state, final int mask) {
		// For example, mask 2 has bit 0 clear and sends the given state, while mask 3 sends
		// Resumed.
		impl.emitAppState((mask & 1) != 0 ? AppState.Resumed : state);
	}

	private final void emitAppState(final AppState state) {
		final ReactContext cxt = getReactContext(this.application);
		if (cxt != null) {
			final HashMap map = PairMaps.of(KeyValuePairs.pair("state", state.toString()));
			final JsEventPayloads.Payload.MapPayload params = new JsEventPayloads.Payload.MapPayload(map);
			JsEventSender.send(cxt, "app_state", (JsEventPayloads.Payload) params, false);
		}
	}

	private final void emitAppPaused() {
		final ReactContext cxt = getReactContext(this.application);
		if (cxt != null) {
			// Builds the same payload that emitAppState(AppState.Paused) would.
			final HashMap map = PairMaps.of(KeyValuePairs.pair("state", AppState.Paused.toString()));
			final JsEventPayloads.Payload.MapPayload params = new JsEventPayloads.Payload.MapPayload(map);
			JsEventSender.send(cxt, "app_state", (JsEventPayloads.Payload) params, false);
		}
	}

	private final void emitActivityState(final Activity activity, final ActivityState state) {
		// Activities of any other type produce no event.
		if (!(activity instanceof D11ReactActivity)) return;

		else {
			final ReactContext cxt = getReactContext(this.application);
			if (cxt != null) {
				final Intent intent = activity.getIntent();
				// A null intent or a missing extra leaves the route empty, giving the event name
				// "_state". Route "Withdrawal" with state Paused sends "Withdrawal_state" with
				// {"state": "Paused"}.
				final String routeExtra = intent != null ? intent.getStringExtra("route") : null;
				final StringBuilder builder = new StringBuilder();
				String route;
				if (routeExtra != null) {
					route = routeExtra;
				} else {
					route = "";
				}

				final String public_event = builder.append(route).append("_state").toString();
				final HashMap map = PairMaps.of(KeyValuePairs.pair("state", state.toString()));
				final JsEventPayloads.Payload.MapPayload params = new JsEventPayloads.Payload.MapPayload(map);
				JsEventSender.send(cxt, public_event, (JsEventPayloads.Payload) params, false);
			}
		}
	}

	@Override
	public void InstrumentAction(final Activity activity) {
		KotlinChecks.checkNotNullParameter(activity, "activity");
		this.emitActivityState(activity, ActivityState.Resumed);
	}

	@Override
	public void $values(final Activity activity) {
		KotlinChecks.checkNotNullParameter(activity, "activity");
		this.emitActivityState(activity, ActivityState.Paused);
	}

	@Override
	public void Instrument(final Activity activity) {
		KotlinChecks.checkNotNullParameter(activity, "activity");
		this.emitActivityState(activity, ActivityState.Stopped);
	}

	@Override
	public void $values(final Fragment fragment) {
		KotlinChecks.checkNotNullParameter(fragment, "fragment");
		this.emitFragmentState(fragment, FragmentState.Resumed);
	}

	@Override
	public void valueOf(final Fragment fragment) {
		KotlinChecks.checkNotNullParameter(fragment, "fragment");
		this.emitFragmentState(fragment, FragmentState.Paused);
	}

	@Override
	public void InstrumentAction(final Fragment fragment) {
		KotlinChecks.checkNotNullParameter(fragment, "fragment");
		this.emitFragmentState(fragment, FragmentState.Stopped);
	}

	private final void emitFragmentState(final Fragment fragment, final FragmentState state) {
		// Fragments of any other type produce no event.
		if (!(fragment instanceof D11ReactFragment)) return;

		else {
			final ReactContext cxt = getReactContext(this.application);
			if (cxt != null) {
				// Missing arguments, a missing "arg_initial_params" bundle or a missing "route"
				// string all leave the route empty, which gives the event "_state".
				final Bundle args = fragment.getArguments();
				String routeArg = null;
				if (args != null) {
					final Bundle initialParams = args.getBundle("arg_initial_params");
					if (initialParams != null) {
						routeArg = initialParams.getString("route");
					}
				}

				final StringBuilder builder = new StringBuilder();
				String route;
				if (routeArg != null) {
					route = routeArg;
				} else {
					route = "";
				}

				final String public_event = builder.append(route).append("_state").toString();
				final HashMap map = PairMaps.of(KeyValuePairs.pair("state", state.toString()));
				final JsEventPayloads.Payload.MapPayload params = new JsEventPayloads.Payload.MapPayload(map);
				JsEventSender.send(cxt, public_event, (JsEventPayloads.Payload) params, false);
			}
		}
	}

	public ReactLifecycleDelegateImpl(final setCrossfade application) {
		KotlinChecks.checkNotNullParameter(application, "application");
		this.application = application;
	}

	/**
	 * Constant names become the "state" values through toString, e.g. "Stopped".
	 */
	public static enum ActivityState {
		Resumed,
		Paused,
		Stopped;

	}

	public static enum FragmentState {
		Resumed,
		Paused,
		Stopped;

	}

	/**
	 * The app-level values that the owner callbacks above send: Created, Resumed and Paused.
	 */
	public static enum AppState {
		Created,
		Resumed,
		Paused;

	}
}
