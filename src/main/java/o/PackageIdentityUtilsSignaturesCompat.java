/*
 * Factory that builds a PackageIdentityUtilsApi28Implementation from three injected providers.
 * create() calls get on each Provider on every call and passes the results to newImplementation,
 * so every get() or create() returns a new implementation object. The static create and
 * newImplementation let callers build the factory, or the implementation itself, without going
 * through the provider fields.
 */
package o;

import androidx.datastore.core.DataStore;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class PackageIdentityUtilsSignaturesCompat implements ConnectionHolderWrapperFactory
{
    private final Provider<CoroutineContext> contextProvider;
    private final Provider<areSplashScreensSupported> supportedProvider;
    private final Provider<DataStore<getCertificateSHA256Fingerprint>> storeProvider;
    
    public PackageIdentityUtilsSignaturesCompat(final Provider<CoroutineContext> contextProvider, final Provider<areSplashScreensSupported> supportedProvider, final Provider<DataStore<getCertificateSHA256Fingerprint>> storeProvider) {
        this.contextProvider = contextProvider;
        this.supportedProvider = supportedProvider;
        this.storeProvider = storeProvider;
    }
    
    public static PackageIdentityUtilsSignaturesCompat create(final Provider<CoroutineContext> provider, final Provider<areSplashScreensSupported> provider2, final Provider<DataStore<getCertificateSHA256Fingerprint>> provider3) {
        return new PackageIdentityUtilsSignaturesCompat(provider, provider2, provider3);
    }
    
    public static PackageIdentityUtilsApi28Implementation newImplementation(final CoroutineContext coroutineContext, final areSplashScreensSupported areSplashScreensSupported, final DataStore<getCertificateSHA256Fingerprint> dataStore) {
        return new PackageIdentityUtilsApi28Implementation(coroutineContext, areSplashScreensSupported, dataStore);
    }
    
    public PackageIdentityUtilsApi28Implementation create() {
        // The providers are read in context, supported, store order, which matches the argument
        // order of the implementation's constructor.
        return newImplementation(this.contextProvider.get(), this.supportedProvider.get(), this.storeProvider.get());
    }
    
    @Override
    public Object get() {
        return this.create();
    }
}
