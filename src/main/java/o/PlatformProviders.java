/*
 * Exposes a fixed map from platform key to provider instance.
 */
package o;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class PlatformProviders {
	/**
	 * Built once when the class loads, with two keys ("linear" and "ios"); each getProviders call
	 * returns this same map.
	 */
	private static final Map<String, PlatformProvider> PROVIDERS = MapsKt.mapOf(TuplesKt.to("linear", new LinearProvider()), TuplesKt.to("ios", new IosProvider()));

	public static final Map<String, PlatformProvider> getProviders() {
		return PROVIDERS;
	}
}
