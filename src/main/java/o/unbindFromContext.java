/*
 * A Dagger-style factory that builds a SharedSessionRepositoryImpl from seven providers. Each call
 * to get or create reads every provider once and passes the values to the static invoke, which
 * calls the constructor. Nothing is cached, so each call builds a new repository. The static
 * create only wraps the providers and calls none of them.
 */
package o;

import androidx.datastore.core.DataStore;

import com.google.firebase.sessions.SharedSessionRepositoryImpl;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class unbindFromContext implements ConnectionHolderWrapperFactory {

  private final Provider<areSplashScreensSupported> currentSessionProvider;

  private final Provider<PackageIdentityUtils> destinationProvider;

  private final Provider<CoroutineContext> ioScopeProcessorProvider;

  private final Provider<notifyMessageChannelReadyInternal> packageIdentityUtilsProvider;

  private final Provider<onNotifyMessageChannelReady> packageIdentityProvider;

  private final Provider<createMockSessionTokenForTesting> sessionProvider;

  private final Provider<DataStore<EngagementSignalsCallback>> sessionStorageProvider;

  public unbindFromContext(
      Provider<PackageIdentityUtils> destinationProvider,
      Provider<notifyMessageChannelReadyInternal> packageIdentityUtilsProvider,
      Provider<onNotifyMessageChannelReady> packageIdentityProvider,
      Provider<areSplashScreensSupported> appMetaProvider,
      Provider<DataStore<EngagementSignalsCallback>> sessionStorageProvider,
      Provider<createMockSessionTokenForTesting> sessionProvider,
      Provider<CoroutineContext> ioScopeProcessorProvider) {
    this.destinationProvider = destinationProvider;
    this.packageIdentityUtilsProvider = packageIdentityUtilsProvider;
    this.packageIdentityProvider = packageIdentityProvider;
    // appMetaProvider is stored in currentSessionProvider; create reads that field in fourth
    // position, which matches the appMeta parameter of invoke.
    this.currentSessionProvider = appMetaProvider;
    this.sessionStorageProvider = sessionStorageProvider;
    this.sessionProvider = sessionProvider;
    this.ioScopeProcessorProvider = ioScopeProcessorProvider;
  }

  /**
   * The interface method returns Object; it delegates to create, so callers through
   * ConnectionHolderWrapperFactory receive the repository.
   */
  @Override
  public Object get() {
    return create();
  }

  /**
   * Providers are read in the constructor's parameter order. Reordering these calls would pass
   * values to the wrong parameters wherever their types are compatible.
   */
  public SharedSessionRepositoryImpl create() {
    return invoke(
        destinationProvider.get(),
        packageIdentityUtilsProvider.get(),
        packageIdentityProvider.get(),
        currentSessionProvider.get(),
        sessionStorageProvider.get(),
        sessionProvider.get(),
        ioScopeProcessorProvider.get());
  }

  /**
   * Stores the providers without calling get on any of them, so no dependency is resolved until
   * get or create runs.
   */
  public static unbindFromContext create(
      Provider<PackageIdentityUtils> destinationProvider,
      Provider<notifyMessageChannelReadyInternal> packageIdentityUtilsProvider,
      Provider<onNotifyMessageChannelReady> packageIdentityProvider,
      Provider<areSplashScreensSupported> appMetaProvider,
      Provider<DataStore<EngagementSignalsCallback>> sessionStorageProvider,
      Provider<createMockSessionTokenForTesting> sessionProvider,
      Provider<CoroutineContext> ioScopeProcessorProvider) {
    return new unbindFromContext(
        destinationProvider,
        packageIdentityUtilsProvider,
        packageIdentityProvider,
        appMetaProvider,
        sessionStorageProvider,
        sessionProvider,
        ioScopeProcessorProvider);
  }

  /**
   * Builds the repository from values that are already resolved, passing them positionally in the
   * same order that create supplies them.
   */
  public static SharedSessionRepositoryImpl invoke(
      PackageIdentityUtils destination,
      notifyMessageChannelReadyInternal packageIdentityUtils,
      onNotifyMessageChannelReady packageIdentity,
      areSplashScreensSupported appMeta,
      DataStore<EngagementSignalsCallback> sessionStorage,
      createMockSessionTokenForTesting session,
      CoroutineContext ioScopeProcessor) {
    return new SharedSessionRepositoryImpl(
        destination,
        packageIdentityUtils,
        packageIdentity,
        appMeta,
        sessionStorage,
        session,
        ioScopeProcessor);
  }
}
