/*
 * Factory that yields an EventsRepository from a DataModule: get, provide and the static
 * provideRepository all end in dataModule.provideRepository, with the result passed through
 * ProvisionChecks.checkProvided.
 */
package app;

import com.garmeza.events.base.di.DataModule;

public final class RepositoryProvider implements ValueFactory<EventsRepository> {
    private final DataModule module;

    /**
     * Each call asks the module again, since no result is cached here.
     */
    public final Object get() {
        return provide();
    }

    public RepositoryProvider(DataModule dataModule) {
        this.module = dataModule;
    }

    public EventsRepository provide() {
        return provideRepository(this.module);
    }

    public static RepositoryProvider newInstance(DataModule dataModule) {
        return new RepositoryProvider(dataModule);
    }

    public static EventsRepository provideRepository(DataModule dataModule) {
        return ProvisionChecks.checkProvided(dataModule.provideRepository());
    }
}
