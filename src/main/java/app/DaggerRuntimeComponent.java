/*
 * Builds the runtime object graph from an Android Context. Builder collects the context, and
 * build() checks it before creating Impl, whose constructor wires every provider once. Some
 * factories are wrapped in SingletonProvider before they are stored; others are stored as created.
 * getEventStore and getTransportRuntime read from the wired providers, so they depend on
 * initialize having run, which the private constructor ensures.
 */
package app;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import java.util.concurrent.Executor;

import javax.inject.Provider;

final class DaggerRuntimeComponent {
    /**
     * Each call returns a new Builder with no context set.
     */
    public static RuntimeComponent.Builder builder() {
        return new Builder();
    }

    static final class Builder implements RuntimeComponent.Builder {
        private Context context;

        private Builder() {
        }

        @Override
        public RuntimeComponent.Builder applicationContext(Context context) {
            return setContext(context);
        }

        /**
         * The context passes through Checks.notNull before it is stored. The method returns this
         * Builder for chaining, and applicationContext delegates here.
         */
        public Builder setContext(Context context) {
            this.context = Checks.notNull(context);
            return this;
        }

        @Override
        public RuntimeComponent build() {
            // Checked before Impl is built, because every context-dependent provider is wired from
            // this value.
            Checks.requireSet(this.context, Context.class);
            return new Impl(this.context);
        }
    }

    static final class Impl extends RuntimeComponent {
        private Provider<Scheduler> hierarchyStateProvider;
        private Provider<String> stringProvider;
        private Provider<WorkScheduler> widthLimitProvider;
        private Provider<Executor> executorProvider;
        private Provider<TransportRuntime> closeModeProvider;
        private Provider<EventStoreImpl> frameProvider;
        private Provider<SchedulerConfig> schedulerConfigProvider;
        private Provider<Context> contextProvider;
        private Provider<WorkInitializer> overflowIconProvider;
        private Provider<Uploader> viewProvider;
        private final Impl self = this;
        private Provider callbackProvider;
        private Provider suspendProvider;
        private Provider fitProvider;

        @Override
        EventStore getEventStore() {
            return this.frameProvider.get();
        }

        @Override
        TransportRuntime getTransportRuntime() {
            return this.closeModeProvider.get();
        }

        /**
         * Order matters here: each provider is created after the providers it is given. For
         * example, frameProvider needs callbackProvider and stringProvider, and widthLimitProvider
         * needs frameProvider and the scheduler config factory. closeModeProvider comes last
         * because it takes the scheduler, uploader and work initializer providers.
         */
        private void initialize(Context context) {
            this.executorProvider = SingletonProvider.of(ExecutorFactory.create());
            this.contextProvider = InstanceProvider.of(context);
            // The assignment stores the factory in suspendProvider, and the cast keeps the same
            // object as its concrete type so it can be passed to BackendRegistryFactory.
            CreationContextFactoryProvider creationContextFactory = (CreationContextFactoryProvider) (this.suspendProvider = CreationContextFactoryProvider.create(this.contextProvider, EventClockFactory.create(), UptimeClockFactory.create()));
            this.fitProvider = SingletonProvider.of(BackendRegistryFactory.create(this.contextProvider, creationContextFactory));
            this.callbackProvider = SchemaManagerFactory.create(this.contextProvider, DbNameFactory.create(), SchemaVersionFactory.create());
            this.stringProvider = SingletonProvider.of(PackageNameFactory.create(this.contextProvider));
            // frameProvider holds the event store. getEventStore reads from it, and several later
            // factories receive it cast to a raw Provider, sometimes more than once in a single
            // call.
            this.frameProvider = SingletonProvider.of(EventStoreFactory.create(EventClockFactory.create(), UptimeClockFactory.create(), StoreConfigFactory.create(), this.callbackProvider, this.stringProvider));
            SchedulerConfigFactory schedulerConfigFactory = (SchedulerConfigFactory) (this.schedulerConfigProvider = SchedulerConfigFactory.create(EventClockFactory.create()));
            WorkSchedulerFactory workSchedulerFactory = (WorkSchedulerFactory) (this.widthLimitProvider = WorkSchedulerFactory.create(this.contextProvider, (Provider) this.frameProvider, schedulerConfigFactory, UptimeClockFactory.create()));
            this.hierarchyStateProvider = SchedulerFactory.create(this.executorProvider, this.fitProvider, workSchedulerFactory, (Provider) this.frameProvider, (Provider) this.frameProvider);
            this.viewProvider = UploaderFactory.create(this.contextProvider, this.fitProvider, (Provider) this.frameProvider, this.widthLimitProvider, this.executorProvider, (Provider) this.frameProvider, EventClockFactory.create(), UptimeClockFactory.create(), (Provider) this.frameProvider);
            this.overflowIconProvider = WorkInitializerFactory.create(this.executorProvider, (Provider) this.frameProvider, this.widthLimitProvider, (Provider) this.frameProvider);
            // Wired last because it takes hierarchyStateProvider, viewProvider and
            // overflowIconProvider; getTransportRuntime reads from it.
            this.closeModeProvider = SingletonProvider.of(TransportRuntimeFactory.create(EventClockFactory.create(), UptimeClockFactory.create(), (Provider) this.hierarchyStateProvider, this.viewProvider, this.overflowIconProvider));
        }

        /**
         * Private, so Impl instances come only from Builder.build(), and initialize has run before
         * any getter can be called.
         */
        private Impl(Context context) {
            initialize(context);
        }
    }
}
