/*
 * Factory that produces an EventsService by asking an EventsServiceModule for it. get delegates to
 * getService, which fetches a WeakReference<Context> from the Provider and passes it to the static
 * provideService. The module's result goes through ProvidedValues.requireProvided before it is
 * returned. No service is cached here, so each get asks the module again.
 */
package o;

import android.content.Context;

import com.garmeza.events.base.di.EventsServiceModule;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

public final class EventsServiceFactory implements ValueFactory<EventsService>
{
    private final EventsServiceModule module;
    private final Provider<WeakReference<Context>> provider;
    
    @Override
    public EventsService get() {
        return getService();
    }
    
    public EventsServiceFactory(final EventsServiceModule module, final Provider<WeakReference<Context>> provider) {
        this.module = module;
        this.provider = provider;
    }
    
    public EventsService getService() {
        return provideService(this.module, this.provider.get());
    }
    
    /**
     * Static creation entry point that does the same as calling the constructor.
     */
    public static EventsServiceFactory create(final EventsServiceModule module, final Provider<WeakReference<Context>> provider) {
        return new EventsServiceFactory(module, provider);
    }
    
    public static EventsService provideService(final EventsServiceModule eventsServiceModule, final WeakReference<Context> weakReference) {
        return ProvidedValues.requireProvided(eventsServiceModule.provideEventsService(weakReference));
    }
}
