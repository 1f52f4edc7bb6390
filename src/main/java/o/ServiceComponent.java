/*
 * Builds, from one core component and two modules, a chain of providers that call a module method
 * on demand. ServiceFactory gets memoizing Lazy wrappers over them. build checks that all three
 * parts were set, and the constructor only wires lambdas, so no module method runs until a Lazy is
 * first read. Reading one then pulls its dependencies through the same providers. For example,
 * reading factory.device calls networkModule.valueOf on the context that
 * networkModule.InstrumentAction returns.
 */
package o;

import android.content.Context;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.core.service.HttpInterface;
import com.app.dream11.di.module.NetworkModule;
import com.app.dream11.di.services.ServiceModule;
import com.app.dream11.model.IEventDataProvider;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import retrofit2.Retrofit;

/**
 * The service graph's component, in the plainest form of what Dagger generates: it provides what NetworkModule and
 * ServiceModule provide (over the app's core component) and injects ServiceFactory's fields. Nothing is scoped: each
 * injected Lazy builds its own instance on first use.
 */
public final class ServiceComponent {
    /**
     * Each get on these providers calls its module method again. Only the DoubleCheck wrappers
     * made around them keep a result.
     */
    private final Provider<AppDevice> device;
    private final Provider<IEventDataProvider> eventData;
    private final Provider<AppHttpClient> httpClient;
    private final Provider<AppFeatureService> appService;
    private final Provider<PlatformService> platformService;
    private final Provider<EventServicesManager> eventsManager;
    private final ServiceModule serviceModule;

    private ServiceComponent(CoreComponent core, NetworkModule networkModule, ServiceModule serviceModule) {
        this.serviceModule = serviceModule;
        // The context and the event data come straight from the network module, and the facade
        // comes from the core component.
        Provider<Context> context = networkModule::InstrumentAction;
        this.device = () -> networkModule.valueOf(context.get());
        this.eventData = networkModule::Instrument;
        Provider<NetworkInfrastructure> facade = core::facade;
        // Calls the device provider again, so the module's device method runs once for each
        // network client built.
        Provider<AppNetworkClient> networkClient = () -> networkModule.$values(device.get(), facade.get());
        Provider<GraphQlClientFactory> graphQlProvider = () -> networkModule.values(facade.get());
        Provider<GraphQlClient> graphQlClient =
                () -> networkModule.values(graphQlProvider.get(), networkClient.get(), device.get());
        Provider<AppGraphQlService> graphQlService = () -> networkModule.Instrument(graphQlClient.get(), device.get());
        // Retrofit and the HTTP interface receive their inputs as Lazy values, so making them does
        // not yet build the network client or Retrofit. Each provider call makes a new wrapper, so
        // two Retrofit instances build two network clients.
        Provider<Retrofit> retrofit = () -> networkModule.InstrumentAction(DoubleCheck.lazy(networkClient));
        Provider<HttpInterface> httpInterface = () -> networkModule.$values(DoubleCheck.lazy(retrofit));
        // The default HTTP client takes the REST interface, the network client and the GraphQL
        // service lazily, and the result is then passed through networkModule.InstrumentAction.
        this.httpClient = () -> networkModule.InstrumentAction(new AppHttpClient.Default(
                DoubleCheck.lazy(httpInterface), DoubleCheck.lazy(networkClient), DoubleCheck.lazy(graphQlService)));
        this.appService = () -> serviceModule.provideMediaSessionToken(lazy(httpClient), lazy(device));
        this.platformService = () -> serviceModule.provideResultReceiver(lazy(device));
        this.eventsManager = () -> serviceModule.provideShuffleMode(lazy(device), lazy(appService), lazy(httpClient));
    }

    /**
     * Wraps a provider so that DoubleCheck keeps its first result and returns it on every later
     * read.
     */
    private static <T> dagger.Lazy<T> lazy(Provider<T> provider) {
        return DoubleCheck.lazy(provider);
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Fills ServiceFactory's injected fields. */
    public void inject(ServiceFactory factory) {
        // The fields can be read in any order. Each Lazy resolves its own dependencies on its
        // first get, and no module method runs during inject itself.
        factory.appService = lazy(appService);
        factory.experimentServices = lazy(() -> serviceModule.provideIcon(lazy(httpClient), lazy(device)));
        factory.eventServices = lazy(() -> serviceModule.provideEventService(lazy(device), lazy(eventData),
                lazy(appService), lazy(platformService), lazy(eventsManager)));
        factory.gameConfigService = lazy(() -> serviceModule.provideCustomAction(lazy(httpClient), lazy(device)));
        factory.externalServices = lazy(serviceModule::provideSetActions);
        factory.platformService = lazy(platformService);
        factory.eventServicesManager = lazy(eventsManager);
        factory.urlPreviewService = lazy(serviceModule::provideOnBackPressedCancellable);
        factory.chatService = lazy(() -> serviceModule.provideLifecycle(lazy(device), lazy(appService)));
        factory.device = lazy(device);
        factory.httpClient = lazy(httpClient);
    }

    public static final class Builder {
        private CoreComponent core;
        private NetworkModule networkModule;
        private ServiceModule serviceModule;

        private Builder() {
        }

        public Builder coreComponent(CoreComponent core) {
            this.core = core;
            return this;
        }

        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = networkModule;
            return this;
        }

        public Builder serviceModule(ServiceModule serviceModule) {
            this.serviceModule = serviceModule;
            return this;
        }

        /**
         * A missing part fails here rather than later, when a provider first runs.
         */
        public ServiceComponent build() {
            if (core == null || networkModule == null || serviceModule == null) {
                throw new IllegalStateException("the core component and both modules must be set");
            }
            return new ServiceComponent(core, networkModule, serviceModule);
        }
    }
}
