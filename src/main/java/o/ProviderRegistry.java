/*
 * Builds a lookup from model class to its provider, filled once from a set of registrations when
 * constructed.
 */
package o;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ProviderRegistry {
    private final Map providers = new HashMap();

    public ProviderRegistry(Set<Registration> providerRegistrations) {
        for (Registration registration : providerRegistrations) {
            // If two registrations share a type, the one iterated last replaces the earlier one,
            // so with an unordered set the kept provider is not predictable.
            this.providers.put(registration.getType(), registration.getProvider());
        }
    }

    public static class Registration {
        private final Class type;
        private final BrowserActionsFallbackMenuUi provider;

        /**
         * The generic bound ties the provider to a subtype of the registered class at compile
         * time.
         */
        public <RemoteT extends RemoteModel> Registration(Class<RemoteT> type2, BrowserActionsFallbackMenuUi<? extends RemoteT> provider2) {
            this.type = type2;
            this.provider = provider2;
        }

        final Class getType() {
            return this.type;
        }

        final BrowserActionsFallbackMenuUi getProvider() {
            return this.provider;
        }
    }
}
