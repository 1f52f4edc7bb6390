/*
 * Process-wide singleton that hands out the ProviderSource held in an AtomicReference. getProvider
 * falls back to DEFAULT_PROVIDER, whose result is ProviderValues.DEFAULT, whenever that reference
 * is empty.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public final class ProviderHolder {
	private static final ProviderHolder INSTANCE = new ProviderHolder();
	private final AtomicReference<ProviderSource> provider = new AtomicReference<>();
	private static final ProviderHolder.DefaultProvider DEFAULT_PROVIDER = new ProviderHolder.DefaultProvider();

	static class DefaultProvider implements ProviderSource {
		private DefaultProvider() {
		}

		@Override
		public ProviderSource.Value getResult() {
			return ProviderValues.DEFAULT;
		}
	}

	public static ProviderHolder getInstance() {
		return INSTANCE;
	}

	public ProviderSource getProvider() {
		ProviderSource providerSource = provider.get();
		return providerSource != null ? providerSource : DEFAULT_PROVIDER;
	}
}
